/*
 * Opens the interface settings and follows the font size entry into a ContainerActivity holding
 * the size fragment. Tapping the large option must store "large" under new_text_size_key in the
 * default shared preferences. The container is built from the intent that the preference click
 * recorded.
 */
package ru.pelrorex.modules.core.ui.fragments.preferences;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.activities.ContainerActivity;
import ru.pelrorex.modules.core.ui.activities.preferences.UiPreferencesActivity;
import ru.pelrorex.start.Launcher;

/** Settings: the interface screen's font size entry, where the chosen size is kept. */
@RunWith(Launcher.HostRunner.class)
public class UiPreferencesFragmentTest {

    @Test
    public void chosenFontSizeIsStored() {
        UiPreferencesActivity ui = Robolectric.buildActivity(UiPreferencesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UiPreferencesActivity.class)).setup().get();
        UiPreferencesFragment fragment = (UiPreferencesFragment) ui.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // The click only records an intent. The next line takes it, and it is null if nothing was
        // started.
        fragment.findPreference("$font_size").performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, started).setup().get();
        // The title comes from the intent, so it shows whether the right screen was requested.
        assertEquals("Размер шрифта", container.getTitle().toString());
        Fragment fontSize = container.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // requireView throws if the fragment has no view, so the fragment must be created and
        // shown by setup.
        fontSize.requireView().findViewById(R.id.large).performClick();

        // A default of null makes a missing write fail the equality check.
        assertEquals("large", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("new_text_size_key", null));
    }
}
