/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.calrodor.youbei.model;

public class ChatRoomResult {
}
