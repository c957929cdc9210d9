/*
 * Declares an empty class with no fields or methods.
 */
package com.calrodor.youbei.ui.lapu.find.friendcircle;

public class Event {
}
