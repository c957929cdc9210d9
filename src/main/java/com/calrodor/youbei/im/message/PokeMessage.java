/*
 * Poke message content holding a single string. obtain builds it for sending, encode writes it as
 * UTF-8 JSON through Gson, and the byte[] constructor parses that JSON back.
 */
package com.calrodor.youbei.im.message;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 结交（戳一下）消息：附带的一句话，以 JSON 传输
 */
@MessageTag(value = "YB:PokeMsg", flag = MessageTag.ISCOUNTED)
public class PokeMessage extends MessageContent {
    private String content;

    public static PokeMessage obtain(String content) {
        PokeMessage message = new PokeMessage();
        message.content = content;
        return message;
    }

    private PokeMessage() {
    }

    public PokeMessage(byte[] data) {
        // Gson builds a throwaway PokeMessage through the private constructor, and only its
        // content is copied out.
        content = new Gson().fromJson(new String(data, StandardCharsets.UTF_8), PokeMessage.class).content;
    }

    @Override
    public byte[] encode() {
        return new Gson().toJson(this).getBytes(StandardCharsets.UTF_8);
    }

    public String getContent() {
        return content;
    }
}
