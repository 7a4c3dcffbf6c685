/*
 * Shadows LeakCanary.install under Robolectric: each call clears LeakCanary's static installed
 * watcher, then passes the application on to the library's own install and returns the watcher
 * that install gives back.
 */
package ru.pelrorex.start;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;

import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.leakcanary.internal.LeakCanaryInternals;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * The host's part: on a device every start of the app is a new process, so LeakCanary is installed once per
 * process. Under Robolectric the tests of one JVM share LeakCanary's static state while each test creates
 * SportsApplication anew; this forgets the watcher of the previous test's application before the real
 * install runs. Registered for all tests in robolectric.properties.
 */
@Implements(value = LeakCanary.class, isInAndroidSdk = false)
public class ShadowLeakCanary {

    @Implementation
    protected static RefWatcher install(Application application) {
        // Cleared before every install, so the real install never finds the watcher that belongs
        // to an application from an earlier test.
        LeakCanaryInternals.installedRefWatcher = null;
        // The @Direct reflector call reaches LeakCanary's own code, because calling install
        // plainly would land in this shadow again and recurse.
        return reflector(LeakCanaryReflector.class).install(application);
    }

    @ForType(LeakCanary.class)
    interface LeakCanaryReflector {
        @Static
        @Direct
        RefWatcher install(Application application);
    }
}
