// Stand-in for the EventBus 2.x that RongCloud IMKit repackages: subscribers are found by the 2.x
// naming convention (public onEventMainThread with one parameter), which runs on the main thread.
package io.rong.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<Object> subscribers = new ArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /**
     * EventBus 2.x throws on registering one object twice; here a twice-added object gets each
     * event twice.
     */
    public synchronized void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        for (Object subscriber : targets) {
            for (Method method : subscriber.getClass().getMethods()) {
                // EventBus 2.x also delivers to onEvent, onEventBackgroundThread and onEventAsync;
                // only onEventMainThread is matched here.
                if (method.getName().equals("onEventMainThread") && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    if (onMain) {
                        invoke(method, subscriber, event);
                    } else {
                        MAIN.post(() -> invoke(method, subscriber, event));
                    }
                }
            }
        }
    }

    private static void invoke(Method method, Object subscriber, Object event) {
        try {
            method.invoke(subscriber, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }
}
