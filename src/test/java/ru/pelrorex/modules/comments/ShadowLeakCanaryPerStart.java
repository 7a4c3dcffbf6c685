package ru.pelrorex.modules.comments;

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
 * The host's part: on a device each start of the app is a new process that installs LeakCanary once.
 * The tests of one JVM share LeakCanary's static state while each creates SportsApplication anew, and a
 * second install throws; this forgets the previous application's watcher before the real install.
 */
@Implements(value = LeakCanary.class, isInAndroidSdk = false)
public class ShadowLeakCanaryPerStart {

    @Implementation
    protected static RefWatcher install(Application application) {
        LeakCanaryInternals.installedRefWatcher = null;
        return reflector(LeakCanaryReflector.class).install(application);
    }

    @ForType(LeakCanary.class)
    interface LeakCanaryReflector {
        @Static
        @Direct
        RefWatcher install(Application application);
    }
}
