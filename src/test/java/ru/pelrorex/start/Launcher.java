package ru.pelrorex.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.internal.bytecode.Sandbox;

import ru.pelrorex.modules.core.config.ServerConfig;
import ru.pelrorex.modules.core.ui.activities.Splash2Activity;
import ru.pelrorex.stubs.server.StubServer;

/**
 * The host's part of a start, as Android would do it from the launcher: starts the stand-in server
 * (stubs/server), points the app's API address at it, lets Robolectric create SportsApplication from the
 * manifest, starts the launcher activity, lets its initialisation run and follows it to the screens that
 * it opens, printing what each one shows. README: "Start".
 */
public class Launcher {

    public static void main(String[] args) throws Exception {
        StubServer server = StubServer.start();
        System.setProperty(ServerConfig.API_BASE_URL_PROPERTY, server.getBaseUrl());
        System.out.println("Server stand-in: " + server.getBaseUrl());
        Result result;
        try {
            result = new JUnitCore().run(Host.class);
        } finally {
            server.stop();
        }
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Starts the launcher activity and returns the activities it opened, in order, each once started. */
    public static Activity follow(Class<? extends Activity> launcher, int screens, boolean print) {
        Activity activity = Robolectric.buildActivity(launcher, new Intent(Intent.ACTION_MAIN)).setup().get();
        for (int i = 0; ; i++) {
            Intent next = waitForNextActivity();
            if (print) print(activity);
            if (next == null || i + 1 >= screens) return activity;
            activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
        }
    }

    /** Runs the main looper while the app's background work goes on, until a screen is started or 10 s pass. */
    private static Intent waitForNextActivity() {
        Application app = RuntimeEnvironment.getApplication();
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // Activities and the application start activities through the one instrumentation.
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return null;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Prints the visible texts and buttons of an activity's window. */
    public static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println((view instanceof Button ? "  [button] " : "  ") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }

    /** The device's part before the app starts: Android gives every device an ANDROID_ID, Robolectric none. */
    public static class HostRunner extends RobolectricTestRunner {
        public HostRunner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            ClassLoader loader = sandbox.getRobolectricClassLoader();
            loader.loadClass("android.provider.Settings$Secure")
                .getMethod("putString", loader.loadClass("android.content.ContentResolver"), String.class, String.class)
                .invoke(null, null, "android_id", Long.toHexString(new Random().nextLong()));
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    @RunWith(HostRunner.class)
    public static class Host {
        @Test
        public void start() {
            follow(Splash2Activity.class, 2, true);
        }
    }
}
