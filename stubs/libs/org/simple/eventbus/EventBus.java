// Stand-in for AndroidEventBus (org.simple.eventbus), not served on Maven Central: register finds
// an object's @Subscriber methods by reflection; post hands an event to every registered method
// whose parameter type takes it and whose tag matches, on the thread the method's mode names.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventBus {

    /** The tag of post(event) and of a @Subscriber that names none. */
    static final String DEFAULT_TAG = "default_tag";

    private static final String TAG = "EventBus";

    private static volatile EventBus sDefaultBus;

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    private Handler mainHandler;
    private ExecutorService asyncExecutor;

    public static EventBus getDefault() {
        if (sDefaultBus == null) {
            synchronized (EventBus.class) {
                if (sDefaultBus == null) {
                    sDefaultBus = new EventBus();
                }
            }
        }
        return sDefaultBus;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (this) {
            for (Subscription subscription : subscriptions) {
                if (subscription.subscriber == subscriber) {
                    return;
                }
            }
            List<Method> found = new ArrayList<>();
            for (Class<?> type = subscriber.getClass(); type != null && !isSystemClass(type.getName());
                    type = type.getSuperclass()) {
                for (Method method : type.getDeclaredMethods()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    if (annotation == null || method.getParameterTypes().length != 1
                            || isOverridden(method, found)) {
                        continue;
                    }
                    method.setAccessible(true);
                    found.add(method);
                    subscriptions.add(new Subscription(subscriber, method, annotation.tag(), annotation.mode()));
                }
            }
        }
    }

    private static boolean isOverridden(Method method, List<Method> found) {
        for (Method other : found) {
            if (other.getName().equals(method.getName())
                    && Arrays.equals(other.getParameterTypes(), method.getParameterTypes())) {
                return true;
            }
        }
        return false;
    }

    private static boolean isSystemClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (this) {
            for (Subscription subscription : subscriptions) {
                if (subscription.subscriber == subscriber) {
                    subscription.active = false;
                    subscriptions.remove(subscription);
                }
            }
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            Log.e(TAG, "The event object is null");
            return;
        }
        for (final Subscription subscription : subscriptions) {
            if (!subscription.tag.equals(tag)
                    || !subscription.method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            deliver(subscription, event);
        }
    }

    private void deliver(final Subscription subscription, final Object event) {
        Runnable call = new Runnable() {
            @Override
            public void run() {
                if (subscription.active) {
                    subscription.invoke(event);
                }
            }
        };
        switch (subscription.mode) {
            case POST:
                call.run();
                break;
            case ASYNC:
                synchronized (this) {
                    if (asyncExecutor == null) {
                        asyncExecutor = Executors.newSingleThreadExecutor();
                    }
                }
                asyncExecutor.execute(call);
                break;
            default:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    call.run();
                } else {
                    synchronized (this) {
                        if (mainHandler == null) {
                            mainHandler = new Handler(Looper.getMainLooper());
                        }
                    }
                    mainHandler.post(call);
                }
                break;
        }
    }

    private static final class Subscription {

        final Object subscriber;
        final Method method;
        final String tag;
        final ThreadMode mode;
        volatile boolean active = true;

        Subscription(Object subscriber, Method method, String tag, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
            this.mode = mode;
        }

        void invoke(Object event) {
            try {
                method.invoke(subscriber, event);
            } catch (IllegalAccessException e) {
                Log.e(TAG, "Cannot call " + method, e);
            } catch (InvocationTargetException e) {
                Log.e(TAG, method + " failed on " + event, e.getCause());
            }
        }
    }
}
