/*
 * Plugs into EventBus as a subscriber index: for a non-public class it collects the class's own
 * qualifying @Subscribe methods, makes each accessible and wraps them in a SubscriberInfo built
 * afresh on every call.
 */
package ru.pelrorex.modules.core.events;

import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the {@code @Subscribe} methods of subscribers whose class is not public (the anonymous
 * {@link Subscriber}s of the screens) and opens them for reflection, since the JVM refuses the bus
 * a call into a non-public class otherwise. Public classes are left to the bus's own lookup.
 */
class AccessibleSubscriberIndex implements SubscriberInfoIndex {

    @Override
    public SubscriberInfo getSubscriberInfo(final Class<?> subscriberClass) {
        if (Modifier.isPublic(subscriberClass.getModifiers())) {
            return null;
        }
        List<SubscriberMethod> found = new ArrayList<>();
        // getDeclaredMethods lists only this class's methods, so inherited handlers are not part
        // of this info.
        for (Method method : subscriberClass.getDeclaredMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            // Methods must be public, non-bridge, non-synthetic and take exactly one parameter,
            // whose type becomes the event type; others are skipped without error.
            if (subscribe == null || method.isBridge() || method.isSynthetic()
                    || !Modifier.isPublic(method.getModifiers()) || method.getParameterTypes().length != 1) {
                continue;
            }
            method.setAccessible(true);
            // threadMode, priority and sticky are copied from the annotation unchanged.
            found.add(new SubscriberMethod(method, method.getParameterTypes()[0],
                    subscribe.threadMode(), subscribe.priority(), subscribe.sticky()));
        }
        final SubscriberMethod[] methods = found.toArray(new SubscriberMethod[0]);
        return new SubscriberInfo() {
            @Override
            public Class<?> getSubscriberClass() {
                return subscriberClass;
            }

            @Override
            public SubscriberMethod[] getSubscriberMethods() {
                return methods;
            }

            @Override
            public SubscriberInfo getSuperSubscriberInfo() {
                return null;
            }

            @Override
            public boolean shouldCheckSuperclass() {
                return true;
            }
        };
    }
}
