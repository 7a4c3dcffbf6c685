package ru.pelrorex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.config.IRunnerFactory;
import ru.pelrorex.modules.core.ui.activities.ChooseCategoriesActivity;
import ru.pelrorex.modules.core.ui.activities.MainActivity;
import ru.pelrorex.modules.core.ui.activities.Splash2Activity;
import ru.pelrorex.modules.core.ui.activities.preferences.MainPreferencesActivity;
import ru.pelrorex.modules.core.ui.dialogs.AppReviewDialog;
import ru.pelrorex.modules.core.ui.view.ToolbarSwitcher;
import ru.pelrorex.modules.tour.config.TourTeamsRunnerFactory;
import ru.pelrorex.modules.tour.di.TourModule_Companion_ProvideTourRunnerFactoryToMapFactory;
import ru.pelrorex.modules.tour.ui.activities.TourActivity;

@RunWith(Launcher.HostRunner.class)
public class StartTest {

    @Test
    public void splashOpensTheTourOnAFirstRunAndTheMainScreenOnceTheTourIsDone() {
        Activity tour = Launcher.follow(Splash2Activity.class, 2, false);
        assertEquals(TourActivity.class, tour.getClass());
        // The tour's first page: its title and the button that goes on, with its word.
        assertTrue(Launcher.texts(tour.getWindow().getDecorView()).containsAll(List.of("Выберите любимый турнир", "[button] Далее")));
        // Going through the tour's pages ends it on the main screen; the next start skips the tour.
        Activity main = Launcher.follow(Splash2Activity.class, 3, false);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(MainActivity.class, Launcher.follow(Splash2Activity.class, 2, false).getClass());

        // The main screen: the index feed with the server's main news, and the sidebar with its sections,
        // open on the first start.
        List<String> shown = Launcher.texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("«Зенит» обыграл «Спартак» в дерби")));
        assertTrue(shown.toString(), shown.containsAll(List.of("Главная", "Моя лента", "Матчи", "Закладки", "Футбол")));
    }

    @Test
    public void aSportInTheSidebarOpensItsSectionWithTheSwitcherInTheToolbar() {
        Activity main = Launcher.follow(Splash2Activity.class, 3, false);
        sidebarRow(main, "Футбол").performClick();

        ViewGroup toolbar = main.findViewById(R.id.toolbar);
        assertTrue(Launcher.idleUntil(() -> switcher(toolbar) != null));
        assertEquals(List.of("Футбол", "Главная"), Launcher.texts(switcher(toolbar)));
    }

    @Test
    public void aStartThatAsksForTheFeedOpensItOverTheLastSectionWithTheSidebarBuiltOnce() {
        Activity main = Launcher.follow(Splash2Activity.class, 3, false);
        sidebarRow(main, "Футбол").performClick();
        assertTrue(Launcher.idleUntil(() -> switcher(main.findViewById(R.id.toolbar)) != null));

        // As a link to a section starts it while no main screen is up.
        Activity feed = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        assertTrue(Launcher.idleUntil(() -> Launcher.texts(feed.getWindow().getDecorView()).stream().anyMatch(text -> text.startsWith("«Зенит» обыграл «Спартак» в дерби"))));
        assertNull(switcher(feed.findViewById(R.id.toolbar)));
        assertEquals(sidebar(main).getAdapter().getItemCount(), sidebar(feed).getAdapter().getItemCount());
    }

    @Test
    public void eachSidebarEntryOpensAtEveryTapAndANewStartOpensTheMainScreen() {
        Activity main = Launcher.follow(Splash2Activity.class, 3, false);
        ViewGroup toolbar = main.findViewById(R.id.toolbar);
        // A sport right after the start, then Главная after it: neither row shares its id with the other.
        sidebarRow(main, "Хоккей").performClick();
        assertTrue(Launcher.idleUntil(() -> switcher(toolbar) != null && Launcher.texts(switcher(toolbar)).contains("Хоккей")));
        sidebarRow(main, "Главная").performClick();
        assertTrue(Launcher.idleUntil(() -> switcher(toolbar) == null));

        // Entries that open a screen of their own open it at each tap, and are not what the next start opens.
        for (Class<?> screen : List.of(ChooseCategoriesActivity.class, ChooseCategoriesActivity.class, MainPreferencesActivity.class, MainPreferencesActivity.class)) {
            sidebarRow(main, screen == MainPreferencesActivity.class ? "Настройки" : "Виды спорта").performClick();
            Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
            assertEquals(screen.getName(), opened == null ? null : opened.getComponent().getClassName());
        }
        assertEquals(MainActivity.class, Launcher.follow(Splash2Activity.class, 3, false).getClass());
    }

    @Test
    public void theReviewPopupOfTheRemoteConfigComesUpOnceOnTheMainScreenAndAFiveGoesToTheStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The device's store app, which opens an app's page.
        ComponentName storeApp = new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
        Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(storeApp);
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(storeApp, market);

        FragmentActivity main = (FragmentActivity) Launcher.follow(Splash2Activity.class, 3, false);
        assertTrue(Launcher.idleUntil(() -> popup(main) != null && popup(main).isResumed()));
        View popup = popup(main).getView();
        assertEquals(List.of("Нравится приложение?", "Оцените его в магазине приложений: это помогает нам делать его лучше.", "Позже"),
                Launcher.texts(popup));

        // A tap on the fifth star: the server's redirect for the popup is the store.
        ViewGroup stars = popup.findViewById(R.id.rating_bar);
        View fifth = stars.getChildAt(4);
        float x = fifth.getLeft() + fifth.getWidth() * 3 / 4f + 1;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            stars.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 1, 0));
        }
        Intent store = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertTrue(Launcher.idleUntil(() -> popup(main) == null));

        // Asked once this version: the next start's main screen shows no popup.
        assertNull(popup((FragmentActivity) Launcher.follow(Splash2Activity.class, 2, false)));
    }

    @Test
    public void aSecondStartOnTheSameDayKeepsTheDaysInARow() {
        SharedPreferences session = RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // The app was last used yesterday, the first day of the run.
        session.edit().putInt("num_days_in_a_row", 1).putLong("app_last_used_time", yesterday.getTimeInMillis() / 1000).commit();

        Launcher.follow(Splash2Activity.class, 1, false);
        assertEquals(2, session.getInt("num_days_in_a_row", 0));
        Launcher.follow(Splash2Activity.class, 1, false);
        assertEquals(2, session.getInt("num_days_in_a_row", 0));
    }

    @Test
    public void aSearchTypedJustBeforeTheTourClosesDoesNotCrashTheApp() {
        Activity tour = Launcher.follow(Splash2Activity.class, 2, false);
        SearchView search = tour.findViewById(ru.pelrorex.modules.tour.R.id.search_view);
        // Typed letter by letter, and the tour closed within the search's second of waiting.
        search.setQuery("Лига", false);
        search.setQuery("Лига ч", false);
        // What would end the app's process on a device.
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler device = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            Launcher.closeActivities();
            long end = System.currentTimeMillis() + 1_500;
            Launcher.idleUntil(() -> System.currentTimeMillis() > end);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(device);
        }
        assertEquals(List.of(), crashes);
    }

    /** The tour's entry in the runner-factory map that the start reads is the runner factory given to it. */
    @Test
    public void theTourMapEntryIsTheRunnerFactoryItIsGiven() {
        IRunnerFactory tour = new TourTeamsRunnerFactory();
        assertSame(tour, TourModule_Companion_ProvideTourRunnerFactoryToMapFactory.create(() -> tour).get());
    }

    private static Fragment popup(FragmentActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag(AppReviewDialog.class.getName());
    }

    /** The sidebar's row that shows this text, scrolled to from the sidebar's top. */
    public static View sidebarRow(Activity main, String text) {
        RecyclerView sidebar = sidebar(main);
        sidebar.scrollBy(0, -sidebar.computeVerticalScrollOffset());
        for (int step = 0; step < 10; step++, sidebar.scrollBy(0, sidebar.getHeight() / 2)) {
            for (int i = 0; i < sidebar.getChildCount(); i++) {
                if (Launcher.texts(sidebar.getChildAt(i)).contains(text)) return sidebar.getChildAt(i);
            }
        }
        throw new AssertionError("no sidebar row " + text + " in " + Launcher.texts(sidebar));
    }

    public static RecyclerView sidebar(Activity main) {
        return main.findViewById(main.getResources().getIdentifier("material_drawer_recycler_view", "id", main.getPackageName()));
    }

    private static ToolbarSwitcher switcher(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ToolbarSwitcher) return (ToolbarSwitcher) toolbar.getChildAt(i);
        }
        return null;
    }
}
