// Stand-in for RongCloud IMLib's Message: a content in a conversation, with its local id, shared uid,
// sender, local extra and the expansion map both sides share.
package io.rong.imlib.model;

import java.util.HashMap;

public class Message {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private MessageContent content;
    private int messageId;
    private String uId;
    private String senderUserId;
    private String extra;
    private boolean canIncludeExpansion;
    private HashMap<String, String> expansion;
    private String[] directedUserIds;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    /** The copy the other side keeps: same uid, its own local id, the peer as target. */
    public Message copyFor(String targetId, int messageId, MessageContent content) {
        Message copy = obtain(targetId, conversationType, content);
        copy.messageId = messageId;
        copy.uId = uId;
        copy.senderUserId = senderUserId;
        copy.canIncludeExpansion = canIncludeExpansion;
        copy.expansion = expansion == null ? null : new HashMap<>(expansion);
        copy.directedUserIds = directedUserIds;
        return copy;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getContent() {
        return content;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean getCanIncludeExpansion() {
        return canIncludeExpansion;
    }

    public void setCanIncludeExpansion(boolean canIncludeExpansion) {
        this.canIncludeExpansion = canIncludeExpansion;
    }

    public HashMap<String, String> getExpansion() {
        return expansion;
    }

    public void setExpansion(HashMap<String, String> expansion) {
        this.expansion = expansion;
    }

    /** The users a directional message is shown to; null for everyone in the conversation. */
    public String[] getDirectedUserIds() {
        return directedUserIds;
    }

    public void setDirectedUserIds(String[] directedUserIds) {
        this.directedUserIds = directedUserIds;
    }
}
