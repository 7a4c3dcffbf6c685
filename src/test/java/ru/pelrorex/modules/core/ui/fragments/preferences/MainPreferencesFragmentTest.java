package ru.pelrorex.modules.core.ui.fragments.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.SwitchPreferenceCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.activities.preferences.MainPreferencesActivity;
import ru.pelrorex.start.Launcher;

/** Settings: the main screen's dark theme switch. */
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
}
