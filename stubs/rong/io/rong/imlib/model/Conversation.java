// Stand-in for RongCloud IMLib's Conversation: only its type, with the SDK's numeric values.
package io.rong.imlib.model;

import java.util.Locale;

public class Conversation {
    public enum ConversationType {
        PRIVATE(1), GROUP(3), CHATROOM(4);

        private final int value;

        ConversationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** The name used in conversation URIs ("private", "group", ...). */
        public String getName() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
