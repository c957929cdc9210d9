/*
 * State of a Resource: SUCCESS carries data, ERROR carries a message, and LOADING carries neither.
 */
package com.calrodor.youbei.model;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
