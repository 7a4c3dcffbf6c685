package ru.pelrorex.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.util.ReflectionHelpers;

import ru.pelrorex.modules.core.config.ServerConfig;
import ru.pelrorex.modules.core.ui.activities.Splash2Activity;
import ru.pelrorex.modules.core.user.TextSizeFamily;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.tour.new_tour.ui.activities.NewTourActivity;
import ru.pelrorex.modules.tour.ui.activities.TourActivity;
import ru.pelrorex.modules.tour.ui.fragments.TourFragment;
import ru.pelrorex.stubs.server.StubServer;

/**
 * The host's part of a start, as Android would do it from the launcher: starts the stand-in server
 * (stubs/server), points the app's API address at it, lets Robolectric create SportsApplication from the
 * manifest, starts the launcher activity, lets its initialisation run and follows it to the screens that
 * it opens, printing what each one shows. README: "Start".
 */
public class Launcher {

    public static void main(String[] args) throws Exception {
        System.out.println("Server stand-in: " + server().getBaseUrl());
        Result result;
        try {
            result = new JUnitCore().run(Host.class);
        } finally {
            server().stop();
        }
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static StubServer server;

    /**
     * The stand-in server that this JVM's app talks to, started once, on the first call; each call points the
     * app's API address at it (other tests may have set it elsewhere). For the launcher and HostRunner: a test
     * body runs under Robolectric's class loader, with its own copy of this class, and would start a second one.
     */
    public static synchronized StubServer server() throws IOException {
        if (server == null) {
            server = StubServer.start();
        }
        System.setProperty(ServerConfig.API_BASE_URL_PROPERTY, server.getBaseUrl());
        return server;
    }

    /**
     * Starts the launcher activity and follows the screens it opens, each once started, up to the given
     * count; the user goes through the tour's pages as one who skips them. Returns the last screen.
     */
    public static Activity follow(Class<? extends Activity> launcher, int screens, boolean print) {
        Activity activity = Robolectric.buildActivity(launcher, new Intent(Intent.ACTION_MAIN)).setup().get();
        for (int i = 1; ; i++) {
            boolean tour = activity instanceof TourActivity || activity instanceof NewTourActivity;
            Intent next = waitForNextActivity(tour ? 2_000 : 10_000);
            if (print) print(activity);
            if (next == null && activity instanceof TourActivity && i < screens) next = goThroughTour((TourActivity) activity);
            if (next == null && activity instanceof NewTourActivity && i < screens) next = goThroughNewTour((NewTourActivity) activity);
            if (next == null || i >= screens) return activity;
            activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
        }
    }

    /** Presses each tour page's next button, or its skip text where it has none, until the tour opens a screen. */
    private static Intent goThroughTour(TourActivity tour) {
        for (int page = 0; page < 10; page++) {
            for (Fragment fragment : tour.getSupportFragmentManager().getFragments()) {
                if (!(fragment instanceof TourFragment) || !fragment.isResumed()) continue;
                View next = fragment.getView().findViewById(ru.pelrorex.modules.tour.R.id.next_button);
                if (next == null || next.getVisibility() != View.VISIBLE) {
                    next = fragment.getView().findViewById(ru.pelrorex.modules.tour.R.id.skip_text);
                }
                next.performClick();
                break;
            }
            Intent started = waitForNextActivity(1_000);
            if (started != null) return started;
        }
        return null;
    }

    /**
     * The new tour (the remote config's group "new_onboarding"): presses the shown step's next button, or
     * its skip or save button, once its entry animations have shown it, until the tour opens a screen.
     */
    private static Intent goThroughNewTour(NewTourActivity tour) {
        View[] button = new View[1];
        for (int page = 0; page < 10 && idleUntil(() -> (button[0] = newTourButton(tour)) != null); page++) {
            button[0].performClick();
            Intent started = waitForNextActivity(1_000);
            if (started != null) return started;
        }
        return null;
    }

    private static View newTourButton(NewTourActivity tour) {
        Fragment step = tour.getSupportFragmentManager().findFragmentById(ru.pelrorex.modules.tour.R.id.fragment_container);
        if (step == null || !step.isResumed()) return null;
        for (int id : new int[] {ru.pelrorex.modules.tour.R.id.button_next, ru.pelrorex.modules.tour.R.id.button_skip, ru.pelrorex.modules.tour.R.id.button_save, ru.pelrorex.modules.tour.R.id.skip}) {
            View button = step.getView().findViewById(id);
            if (button != null && button.isShown()) return button;
        }
        return null;
    }

    /** Runs the main looper while the app's background work goes on, until the condition holds or 10 s pass. */
    public static boolean idleUntil(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** Runs the main looper while the app's background work goes on, until a screen is started or the time passes. */
    private static Intent waitForNextActivity(long millis) {
        Application app = RuntimeEnvironment.getApplication();
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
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
        for (String text : texts(activity.getWindow().getDecorView())) System.out.println("  " + text);
    }

    /** The visible texts of a view and the views in it, in order; a button's text is marked "[button] ". */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** Whether the rows of a feed's list, once shown, are redrawn when the title text size changes. */
    public static boolean redrawnOnTextSizeChange(RecyclerView list, UIPreferences uiPrefs) {
        assertTrue(idleUntil(() -> list.getChildCount() > 0));
        boolean[] redrawn = {false};
        list.setRecyclerListener(holder -> redrawn[0] = true);
        uiPrefs.getTextSize().get(TextSizeFamily.TITLE).onNext(22);
        return redrawn[0];
    }

    /** The text of each text view under {@code view}, trimmed, hidden ones too unless {@code visibleOnly}. */
    public static List<String> allTexts(View view, boolean visibleOnly) {
        List<String> out = new ArrayList<>();
        if (visibleOnly && view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(allTexts(group.getChildAt(i), visibleOnly));
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add((view instanceof Button ? "[button] " : "") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /**
     * Ends each screen that the test started and left open, through its Robolectric controller (which the activity's
     * shadow keeps in a private field), as Android ends them with their process: the event bus is a static of the
     * JVM, and a screen left registered on it would take a later test's task events, whose tokens start again with
     * each test's application.
     */
    public static void closeActivities() {
        for (Stage stage : Stage.values()) {
            if (stage == Stage.DESTROYED) continue;
            for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                ActivityController<?> controller = ReflectionHelpers.getField(Shadows.shadowOf(activity), "controller");
                if (controller != null) controller.close();
            }
        }
    }

    /**
     * The device's part before the app starts: Android gives every device an ANDROID_ID, Robolectric none;
     * and the app's backend, here the stand-in server.
     */
    public static class HostRunner extends RobolectricTestRunner {
        public HostRunner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            server();
            ClassLoader loader = sandbox.getRobolectricClassLoader();
            loader.loadClass("android.provider.Settings$Secure")
                .getMethod("putString", loader.loadClass("android.content.ContentResolver"), String.class, String.class)
                .invoke(null, null, "android_id", Long.toHexString(new Random().nextLong()));
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }

        /** And after the test, its screens end (closeActivities, in the test's sandbox), before its application does. */
        @Override
        protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
            try {
                bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass(Launcher.class.getName())
                    .getMethod("closeActivities").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            } finally {
                super.afterTest(method, bootstrappedMethod);
            }
        }
    }

    @RunWith(HostRunner.class)
    public static class Host {
        @Test
        public void start() {
            follow(Splash2Activity.class, 3, true);
        }
    }
}
