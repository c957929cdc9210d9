// Stand-in for the EventBus 2.x that RongCloud IMKit repackages: subscribers are found by the 2.x
// naming convention (public onEvent / onEventMainThread with one parameter); onEventMainThread runs
// on the main thread, onEvent on the posting thread.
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

    public synchronized void register(Object subscriber) {
        if (handlers(subscriber.getClass()).isEmpty()) {
            throw new IllegalArgumentException("Subscriber " + subscriber.getClass() + " has no public methods called onEvent");
        }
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
            for (Method method : handlers(subscriber.getClass())) {
                if (!method.getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                if (method.getName().equals("onEventMainThread") && !onMain) {
                    MAIN.post(() -> invoke(method, subscriber, event));
                } else {
                    invoke(method, subscriber, event);
                }
            }
        }
    }

    private static List<Method> handlers(Class<?> type) {
        List<Method> methods = new ArrayList<>();
        for (Method method : type.getMethods()) {
            if ((method.getName().equals("onEvent") || method.getName().equals("onEventMainThread"))
                    && method.getParameterTypes().length == 1) {
                methods.add(method);
            }
        }
        return methods;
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
