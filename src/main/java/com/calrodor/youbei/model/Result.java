package com.calrodor.youbei.model;

/**
 * The {code, msg, result} envelope: code 200 is success.
 */
public class Result<T> {
    public int code;
    public String msg;
    public T result;
}
