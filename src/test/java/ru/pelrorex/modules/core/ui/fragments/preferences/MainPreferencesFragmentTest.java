/*
 * Covers three settings paths. The dark theme switch stores its flag and sets the night mode. From
 * the main screen's sidebar, the our-apps page shows its buttons, and the about screen opens the
 * debug screen after ten taps on its logo. On the football push settings page, two seeded match
 * subscriptions are deleted in quick succession. The recursive row helper finds a subscription by
 * its title text anywhere in the window.
 */
package ru.pelrorex.modules.core.ui.fragments.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.time.Duration;
import java.util.List;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.categories.Categories;
import ru.pelrorex.modules.core.ui.activities.AboutAppActivity;
import ru.pelrorex.modules.core.ui.activities.DebugActivity;
import ru.pelrorex.modules.core.ui.activities.Splash2Activity;
import ru.pelrorex.modules.core.ui.activities.preferences.MainPreferencesActivity;
import ru.pelrorex.modules.core.ui.activities.preferences.SinglePushPreferencesActivity;
import ru.pelrorex.modules.core.util.DateTimeUtils;
import ru.pelrorex.modules.storage.model.match.Favorite;
import ru.pelrorex.modules.storage.model.match.Favorite_Table;
import ru.pelrorex.start.Launcher;
import ru.pelrorex.start.StartTest;

/** Settings: the main screen's dark theme switch; our apps and about from the sidebar, the debug screen behind about's logo. */
@RunWith(Launcher.HostRunner.class)
public class MainPreferencesFragmentTest {

    @Test
    public void darkThemeSwitchStoresAndAppliesNightMode() {
        MainPreferencesActivity activity = Robolectric.buildActivity(MainPreferencesActivity.class,
                MainPreferencesActivity.pushIntent(RuntimeEnvironment.getApplication())).setup().get();
        MainPreferencesFragment fragment = (MainPreferencesFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        SwitchPreferenceCompat darkTheme = fragment.findPreference("$dark_theme");
        assertTrue(darkTheme.isVisible());

        // performClick on a switch preference toggles it and runs its change handling, which is
        // expected to store the flag and switch the night mode.
        darkTheme.performClick();

        assertTrue(darkTheme.isChecked());
        // The flag is read from the preference adapter under its raw key with a default of false,
        // so a missing write fails the test.
        assertTrue(fragment.appPreferences.getAdapter().get("dark_theme_enabled", false));
        // The default night mode is a static of AppCompatDelegate, so it keeps this value for
        // anything later in the same process.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void ourAppsShowTheirButtonsAndAboutLeadsToTheDebugScreen() {
        // follow runs the app's start and returns the screen it lands on, which is the one holding
        // the sidebar.
        Activity main = Launcher.follow(Splash2Activity.class, 3, false);
        StartTest.sidebarRow(main, "Наши приложения").performClick();
        View screen = main.getWindow().getDecorView();
        // All three texts must appear somewhere in the window, and the wait polls until they all
        // do.
        assertTrue(Launcher.idleUntil(() -> Launcher.texts(screen).containsAll(List.of("Футбол онлайн", "Открыть", "Google Play"))));

        StartTest.sidebarRow(main, "О приложении").performClick();
        // The about screen's intent is taken from the main activity's shadow, because the sidebar
        // started it from there.
        Intent about = shadowOf(main).getNextStartedActivity();
        AboutAppActivity activity = Robolectric.buildActivity(AboutAppActivity.class, about).setup().get();
        View logo = activity.findViewById(R.id.app_logo);
        // The logo has to be laid out and visible before it is tapped.
        assertTrue("the logo shows", logo.isShown() && logo.getHeight() > 0);
        // The ten taps are expected to start DebugActivity, which the next lines check.
        for (int tap = 0; tap < 10; tap++) logo.performClick();
        Intent debug = shadowOf(activity).getNextStartedActivity();
        assertEquals(DebugActivity.class.getName(), debug.getComponent().getClassName());
        // Building DebugActivity only checks that it sets up without throwing.
        Robolectric.buildActivity(DebugActivity.class, debug).setup();
    }

    /** Push settings: the user deletes two match subscriptions, the second before the first one's snackbar closes; both go. */
    @Test
    public void deletingTwoMatchSubscriptionsInARowRemovesBoth() {
        // Two football match favourites are saved straight to DBFlow with unique names, which row
        // later searches for.
        for (long id : new long[] {9001, 9002}) {
            Favorite match = new Favorite();
            match.setType(Favorite.TYPE_MATCH);
            match.setCategoryId(Categories.FOOTBALL.id);
            match.setObjectId(id);
            match.setName("Матч " + id);
            // Each match is timed at the start of the current day.
            match.setTime(DateTimeUtils.startOfCurrentDay().getTimeInMillis());
            match.save();
        }
        SinglePushPreferencesActivity activity = Robolectric.buildActivity(SinglePushPreferencesActivity.class,
                SinglePushPreferencesActivity.pushIntent(RuntimeEnvironment.getApplication(), Categories.FOOTBALL.id)).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The subscriptions come last on the page, below the switches.
        RecyclerView list = ((PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).getListView();
        // Each poll scrolls to the last adapter position so the subscription rows get bound into
        // the view tree. Otherwise they sit below the switches, off screen, where row cannot see
        // them.
        assertTrue(Launcher.idleUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return row(screen, "Матч 9001") != null && row(screen, "Матч 9002") != null;
        }));

        // The icon deletes the row. One second later the second delete comes while the first one's
        // snackbar is still showing.
        row(screen, "Матч 9001").findViewById(android.R.id.icon).performClick();
        // idleFor advances the looper clock and runs the delayed work that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(screen, "Матч 9002").findViewById(android.R.id.icon).performClick();
        // Five more seconds, one at a time, let the snackbars time out and any delayed removals
        // run.
        for (int second = 0; second < 5; second++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The query selects only match favourites, so an empty result means both deletions reached
        // the table.
        assertTrue("both subscriptions are gone", Launcher.idleUntil(() -> SQLite.select().from(Favorite.class)
                .where(Favorite_Table.type.eq(Favorite.TYPE_MATCH)).queryList().isEmpty()));
    }

    /** The subscription row whose title is the given text. */
    private static View row(View view, String title) {
        // The search is depth first, and the first title view with equal text wins. Its
        // grandparent is taken as the preference row, which relies on the title sitting exactly
        // two levels below the row.
        if (view.getId() == android.R.id.title && view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            return (View) view.getParent().getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }
}
