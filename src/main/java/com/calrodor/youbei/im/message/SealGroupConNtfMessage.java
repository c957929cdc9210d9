/*
 * Notification content recording that one user performed an operation, optionally on a target
 * user. obtain sets the operator and the operation, the setters add the target id and name
 * afterwards, and encode and decode carry all four fields as UTF-8 JSON through Gson. It is tagged
 * ISPERSISTED, so it is stored but, unlike the other messages here, not counted as unread.
 */
package com.calrodor.youbei.im.message;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 会话通知消息：操作人、操作（如 "clickRedPack"）和被操作的用户（id、昵称），以 JSON 传输
 */
@MessageTag(value = "YB:GroupConNtf", flag = MessageTag.ISPERSISTED)
public class SealGroupConNtfMessage extends MessageContent {
    private String operatorUserId;
    private String operation;
    private String targetUserId;
    private String targetName;

    public static SealGroupConNtfMessage obtain(String operatorUserId, String operation) {
        SealGroupConNtfMessage message = new SealGroupConNtfMessage();
        message.operatorUserId = operatorUserId;
        message.operation = operation;
        return message;
    }

    private SealGroupConNtfMessage() {
    }

    public SealGroupConNtfMessage(byte[] data) {
        SealGroupConNtfMessage decoded = new Gson().fromJson(new String(data, StandardCharsets.UTF_8), SealGroupConNtfMessage.class);
        operatorUserId = decoded.operatorUserId;
        operation = decoded.operation;
        targetUserId = decoded.targetUserId;
        targetName = decoded.targetName;
    }

    @Override
    public byte[] encode() {
        return new Gson().toJson(this).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Must be set before encode if the notice names a target. Left unset, Gson leaves the null
     * field out of the JSON and decoding gives null again.
     */
    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }
}
