// Stand-in for RongCloud IMLib's RongIMClient. There is no IM server: the connected user is the one
// the token names, the server's users are those the backend registers, and conversations live in
// memory in this process. A sent message is kept once
// for its conversation with a new uid; each user who reads the conversation gets a local copy
// (decoded from the encoded content, with its own message id and extra). Callbacks run on the
// main thread, as the SDK's do.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.PublicServiceProfile;
import io.rong.imlib.model.PublicServiceProfileList;
import io.rong.imlib.model.UserInfo;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Map<Class<?>, Constructor<? extends MessageContent>> decoders = new HashMap<>();
    private final Map<String, List<Message>> sent = new HashMap<>();
    private final Map<String, List<Message>> local = new HashMap<>();
    private final List<PublicServiceProfile> publicServices = new ArrayList<>();
    private final Map<String, UserInfo> users = new HashMap<>();
    private String currentUserId;
    private int lastMessageId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** The start of the client in a process: no user, no known users, no messages, no registered types. */
    public static void init(Context context, String appKey) {
        synchronized (INSTANCE) {
            INSTANCE.decoders.clear();
            INSTANCE.sent.clear();
            INSTANCE.local.clear();
            INSTANCE.publicServices.clear();
            INSTANCE.users.clear();
            INSTANCE.currentUserId = null;
        }
    }

    /** The stand-in's token is the IM user id to connect as. */
    public static void connect(String token, ConnectCallback callback) {
        synchronized (INSTANCE) {
            INSTANCE.currentUserId = token;
        }
        // Every token succeeds here, and the token itself goes to onSuccess as the user id; the
        // SDK checks the token with the IM server and can report a failed connection instead.
        if (callback != null) {
            MAIN.post(() -> callback.onSuccess(token));
        }
    }

    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    public synchronized void registerMessageType(Class<? extends MessageContent> type) throws AnnotationNotFoundException {
        if (type.getAnnotation(MessageTag.class) == null) {
            throw new AnnotationNotFoundException(type.getName() + " has no @MessageTag");
        }
        try {
            decoders.put(type, type.getConstructor(byte[].class));
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(type.getName() + " has no (byte[]) constructor", e);
        }
    }

    /**
     * pushContent and pushData are ignored in this stub; the SDK passes them on for the push
     * notification that offline receivers get.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        send(message, callback);
    }

    public void sendDirectionalMessage(Conversation.ConversationType type, String targetId, MessageContent content, String[] userIds,
                                       String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        Message message = Message.obtain(targetId, type, content);
        message.setDirectedUserIds(userIds);
        send(message, callback);
    }

    private void send(Message message, IRongCallback.ISendMessageCallback callback) {
        boolean connected;
        synchronized (this) {
            connected = currentUserId != null;
            if (connected) {
                message.setSenderUserId(currentUserId);
                message.setUId(UUID.randomUUID().toString());
                message.setMessageId(++lastMessageId);
                MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
                if (tag != null && (tag.flag() & MessageTag.ISPERSISTED) != 0) {
                    list(sent, sentKey(message.getConversationType(), message.getTargetId())).add(message);
                    if (visible(message)) {
                        list(local, localKey(message.getConversationType(), message.getTargetId())).add(message);
                    }
                }
            }
        }
        if (callback == null) {
            return;
        }
        // Both callbacks come in one post, right after each other; in the SDK onAttached comes
        // once the message is stored locally, and onSuccess only after the server has answered.
        if (connected) {
            MAIN.post(() -> {
                callback.onAttached(message);
                callback.onSuccess(message);
            });
        } else {
            MAIN.post(() -> callback.onError(message, ErrorCode.NOT_CONNECTED));
        }
    }

    /** The current user's messages of a conversation, oldest first, taking in what others sent. */
    public synchronized List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        if (currentUserId == null) {
            return new ArrayList<>();
        }
        List<Message> mine = list(local, localKey(type, targetId));
        List<Message> synced = new ArrayList<>();
        for (Message message : list(sent, sentKey(type, targetId))) {
            if (!visible(message)) {
                continue;
            }
            Message copy = find(mine, message.getUId());
            if (copy == null) {
                copy = message.copyFor(targetId, ++lastMessageId, decode(message.getContent()));
            }
            synced.add(copy);
        }
        mine.clear();
        mine.addAll(synced);
        return synced;
    }

    public void getMessageByUid(String uid, ResultCallback<Message> callback) {
        Message found = null;
        synchronized (this) {
            for (Map.Entry<String, List<Message>> entry : local.entrySet()) {
                if (entry.getKey().startsWith(currentUserId + "|") && found == null) {
                    found = find(entry.getValue(), uid);
                }
            }
        }
        Message message = found;
        MAIN.post(() -> {
            if (message != null) {
                callback.onSuccess(message);
            } else {
                callback.onError(ErrorCode.MESSAGE_NOT_FOUND);
            }
        });
    }

    public void setMessageExtra(int messageId, String value, ResultCallback<Boolean> callback) {
        boolean found = false;
        synchronized (this) {
            for (Map.Entry<String, List<Message>> entry : local.entrySet()) {
                if (!entry.getKey().startsWith(currentUserId + "|")) {
                    continue;
                }
                for (Message message : entry.getValue()) {
                    if (message.getMessageId() == messageId) {
                        message.setExtra(value);
                        found = true;
                    }
                }
            }
        }
        boolean result = found;
        if (callback != null) {
            MAIN.post(() -> callback.onSuccess(result));
        }
    }

    /** Merges the map into the expansion of every copy of the message, on both sides. */
    public void updateMessageExpansion(Map<String, String> expansion, String messageUId, OperationCallback callback) {
        ErrorCode error = ErrorCode.MESSAGE_NOT_FOUND;
        synchronized (this) {
            List<List<Message>> lists = new ArrayList<>(sent.values());
            lists.addAll(local.values());
            for (List<Message> list : lists) {
                Message message = find(list, messageUId);
                if (message == null) {
                    continue;
                }
                if (!message.getCanIncludeExpansion()) {
                    error = ErrorCode.EXPANSION_NOT_ALLOWED;
                    break;
                }
                if (message.getExpansion() == null) {
                    message.setExpansion(new HashMap<>());
                }
                message.getExpansion().putAll(expansion);
                error = null;
            }
        }
        ErrorCode result = error;
        if (callback != null) {
            MAIN.post(() -> {
                if (result == null) {
                    callback.onSuccess();
                } else {
                    callback.onError(result);
                }
            });
        }
    }

    /** The public service accounts are configured on the IM server: whoever plays that server adds them here. */
    public synchronized void addPublicService(PublicServiceProfile profile) {
        publicServices.add(profile);
    }

    /** The IM server's users: whoever plays the app's backend registers each user it creates here, as a backend does when it asks for the user's token. */
    public synchronized void addUser(UserInfo user) {
        users.put(user.getUserId(), user);
    }

    /** The user as the IM server knows it, or null. */
    public synchronized UserInfo getUser(String userId) {
        return users.get(userId);
    }

    /** The public service accounts whose names contain the keyword. */
    public void searchPublicService(SearchType searchType, String keyword, ResultCallback<PublicServiceProfileList> callback) {
        // searchType is ignored here, so every search matches by substring of the name, as FUZZY
        // does; the SDK's SearchType also has EXACT, which this stub does not offer.
        ArrayList<PublicServiceProfile> found = new ArrayList<>();
        synchronized (this) {
            for (PublicServiceProfile profile : publicServices) {
                if (profile.getName().contains(keyword)) {
                    found.add(profile);
                }
            }
        }
        MAIN.post(() -> callback.onSuccess(new PublicServiceProfileList(found)));
    }

    private boolean visible(Message message) {
        String[] users = message.getDirectedUserIds();
        return users == null || Arrays.asList(users).contains(currentUserId);
    }

    private MessageContent decode(MessageContent content) {
        Constructor<? extends MessageContent> decoder = decoders.get(content.getClass());
        if (decoder == null) {
            return content;
        }
        try {
            return decoder.newInstance((Object) content.encode());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Message find(List<Message> messages, String uid) {
        for (Message message : messages) {
            if (message.getUId().equals(uid)) {
                return message;
            }
        }
        return null;
    }

    private static List<Message> list(Map<String, List<Message>> map, String key) {
        List<Message> list = map.get(key);
        if (list == null) {
            list = new ArrayList<>();
            map.put(key, list);
        }
        return list;
    }

    /** A private conversation is the same for both users: keyed by the pair. */
    private String sentKey(Conversation.ConversationType type, String targetId) {
        if (type == Conversation.ConversationType.PRIVATE) {
            String[] pair = {currentUserId, targetId};
            Arrays.sort(pair);
            return type + "|" + pair[0] + "|" + pair[1];
        }
        return type + "|" + targetId;
    }

    private String localKey(Conversation.ConversationType type, String targetId) {
        return currentUserId + "|" + type + "|" + targetId;
    }

    /**
     * Only three codes, each with a message but no numeric value; the SDK's ErrorCode has many
     * more, each also carrying an int from getValue().
     */
    public enum ErrorCode {
        NOT_CONNECTED("not connected"),
        MESSAGE_NOT_FOUND("message not found"),
        EXPANSION_NOT_ALLOWED("message cannot include expansion");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public enum SearchType {
        FUZZY
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
    }
}
