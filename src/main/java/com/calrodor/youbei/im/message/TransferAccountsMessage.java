/*
 * Transfer message content. obtain fills six string fields, encode writes them as UTF-8 JSON with
 * Gson, and the byte[] constructor reads them back for the getters. The field names, including
 * targetID and account_id, are the JSON keys, so they must stay as they are for messages already
 * sent to decode.
 */
package com.calrodor.youbei.im.message;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 转账消息：type "1" 转账、"2" 收款，转账 id、收款方、金额、说明和发送人，以 JSON 传输
 */
@MessageTag(value = "YB:TransferAccountsMsg", flag = MessageTag.ISCOUNTED)
public class TransferAccountsMessage extends MessageContent {
    /**
     * Kept as the raw string. Nothing here checks it against "1" or "2", so readers get whatever
     * value was sent.
     */
    private String type;
    private String account_id;
    private String targetID;
    /**
     * Money is a string, so no rounding or number formatting happens in this class.
     */
    private String money;
    private String explain;
    private String user_id;

    public static TransferAccountsMessage obtain(String type, String accountId, String targetId, String money,
                                                 String explain, String userId) {
        TransferAccountsMessage message = new TransferAccountsMessage();
        message.type = type;
        message.account_id = accountId;
        message.targetID = targetId;
        message.money = money;
        message.explain = explain;
        message.user_id = userId;
        return message;
    }

    private TransferAccountsMessage() {
    }

    public TransferAccountsMessage(byte[] data) {
        TransferAccountsMessage decoded = new Gson().fromJson(new String(data, StandardCharsets.UTF_8), TransferAccountsMessage.class);
        type = decoded.type;
        account_id = decoded.account_id;
        targetID = decoded.targetID;
        money = decoded.money;
        explain = decoded.explain;
        user_id = decoded.user_id;
    }

    @Override
    public byte[] encode() {
        return new Gson().toJson(this).getBytes(StandardCharsets.UTF_8);
    }

    public String getType() {
        return type;
    }

    public String getAccount_id() {
        return account_id;
    }

    public String getTargetID() {
        return targetID;
    }

    public String getMoney() {
        return money;
    }

    public String getExplain() {
        return explain;
    }

    public String getUser_id() {
        return user_id;
    }
}
