/*
 * Puts PodcastsFragment, made by its companion factory, into ContainerActivity and checks the
 * listed titles against the country filter. It waits for one Russian podcast title. Then, on one
 * snapshot of the window's texts, it expects a second Russian title to be present and another
 * country's title to be absent.
 */
package ru.pelrorex.modules.podcasts.ui.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.pelrorex.modules.core.ui.activities.ContainerActivity;
import ru.pelrorex.start.Launcher;

/** The podcasts section lists the server's podcasts of the user's country (Russia here). */
@RunWith(Launcher.HostRunner.class)
public class PodcastsFragmentTest {

    @Test
    public void listsThePodcastsOfTheCountry() {
        Intent intent = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(), PodcastsFragment.Companion.newInstance());
        Activity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();

        // The check for the absent title means something only after this wait, because before
        // loading every title is absent.
        assertTrue(Launcher.idleUntil(() -> Launcher.allTexts(activity.getWindow().getDecorView(), false).contains("Футбольный вторник")));
        List<String> texts = Launcher.allTexts(activity.getWindow().getDecorView(), false);
        assertTrue(texts.toString(), texts.contains("Подкаст о КХЛ и НХЛ"));
        // Belarus's
        assertFalse(texts.toString(), texts.contains("Беларускі футбол"));
    }
}
