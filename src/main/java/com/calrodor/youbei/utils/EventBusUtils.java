/*
 * Thin wrappers over the default EventBus instance, plus a message type that carries an int code
 * for subscribers to read.
 */
package com.calrodor.youbei.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's events on the default EventBus.
 */
public class EventBusUtils {

    /**
     * EventBus throws when the same subscriber is registered twice, so each register needs exactly
     * one matching unregister.
     */
    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(EventMessage<?> message) {
        EventBus.getDefault().post(message);
    }

    public static class EventMessage<T> {
        private final int code;

        public EventMessage(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
