package ru.pelrorex.modules.core.ui.fragments.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.SwitchPreferenceCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.activities.AboutAppActivity;
import ru.pelrorex.modules.core.ui.activities.DebugActivity;
import ru.pelrorex.modules.core.ui.activities.Splash2Activity;
import ru.pelrorex.modules.core.ui.activities.preferences.MainPreferencesActivity;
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

        darkTheme.performClick();

        assertTrue(darkTheme.isChecked());
        assertTrue(fragment.appPreferences.getAdapter().get("dark_theme_enabled", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void ourAppsShowTheirButtonsAndAboutLeadsToTheDebugScreen() {
        Activity main = Launcher.follow(Splash2Activity.class, 3, false);
        StartTest.sidebarRow(main, "Наши приложения").performClick();
        View screen = main.getWindow().getDecorView();
        assertTrue(Launcher.idleUntil(() -> Launcher.texts(screen).containsAll(List.of("Футбол онлайн", "Открыть", "Google Play"))));

        StartTest.sidebarRow(main, "О приложении").performClick();
        Intent about = shadowOf(main).getNextStartedActivity();
        AboutAppActivity activity = Robolectric.buildActivity(AboutAppActivity.class, about).setup().get();
        View logo = activity.findViewById(R.id.app_logo);
        assertTrue("the logo shows", logo.isShown() && logo.getHeight() > 0);
        for (int tap = 0; tap < 10; tap++) logo.performClick();
        Intent debug = shadowOf(activity).getNextStartedActivity();
        assertEquals(DebugActivity.class.getName(), debug.getComponent().getClassName());
        Robolectric.buildActivity(DebugActivity.class, debug).setup();
    }
}
