/*
 * Red-envelope message content for RongIM. obtain fills seven string fields for sending, encode
 * turns the whole object into UTF-8 JSON with Gson, and the byte[] constructor parses that JSON
 * and copies every field back. The field names become the JSON keys, so renaming one changes the
 * wire format and stops messages sent by other clients from decoding into it.
 */
package com.calrodor.youbei.im.message;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 红包消息：红包 id、祝福语、金额、个数和发送人（id、昵称、头像），以 JSON 传输
 */
@MessageTag(value = "YB:RedEnvelopeMsg", flag = MessageTag.ISCOUNTED)
public class RedEnvelopeMessage extends MessageContent {
    /**
     * All values, money and quantity included, are kept as strings exactly as given; nothing here
     * parses or checks them.
     */
    private String gift_id;
    private String info;
    private String money;
    private String quantity;
    private String user_id;
    private String name;
    private String user_logo_thumb;

    public static RedEnvelopeMessage obtain(String giftId, String info, String money, String quantity,
                                            String userId, String name, String userLogoThumb) {
        RedEnvelopeMessage message = new RedEnvelopeMessage();
        message.gift_id = giftId;
        message.info = info;
        message.money = money;
        message.quantity = quantity;
        message.user_id = userId;
        message.name = name;
        message.user_logo_thumb = userLogoThumb;
        return message;
    }

    private RedEnvelopeMessage() {
    }

    public RedEnvelopeMessage(byte[] data) {
        // A key missing from the JSON leaves that field null, and malformed JSON makes Gson throw
        // out of this constructor.
        RedEnvelopeMessage decoded = new Gson().fromJson(new String(data, StandardCharsets.UTF_8), RedEnvelopeMessage.class);
        gift_id = decoded.gift_id;
        info = decoded.info;
        money = decoded.money;
        quantity = decoded.quantity;
        user_id = decoded.user_id;
        name = decoded.name;
        user_logo_thumb = decoded.user_logo_thumb;
    }

    @Override
    public byte[] encode() {
        return new Gson().toJson(this).getBytes(StandardCharsets.UTF_8);
    }

    public String getGift_id() {
        return gift_id;
    }

    public String getInfo() {
        return info;
    }

    public String getName() {
        return name;
    }

    public String getUser_logo_thumb() {
        return user_logo_thumb;
    }
}
