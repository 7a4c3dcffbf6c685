/*
 * Opens CalendarFragment for the biathlon category inside ContainerActivity and reads the window's
 * texts once the server's data has arrived. The wait is on a winner's name; the venue and race
 * type are then checked in one snapshot of the texts.
 */
package ru.pelrorex.modules.common.ui.fragments;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.pelrorex.modules.core.categories.Categories;
import ru.pelrorex.modules.core.ui.activities.ContainerActivity;
import ru.pelrorex.start.Launcher;

/** The biathlon calendar (the sidebar's calendar of a race sport) shows the season's races from the server, with their winners. */
@RunWith(Launcher.HostRunner.class)
public class CalendarFragmentTest {

    @Test
    public void showsTheSeasonsRacesWithTheirWinners() {
        Intent intent = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(),
                CalendarFragment.Companion.newInstance(Categories.BIATHLON.id));
        Activity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();

        // A winner's name only appears once the season's races have been loaded and bound, so it
        // marks the screen as filled.
        assertTrue(Launcher.idleUntil(() -> Launcher.allTexts(activity.getWindow().getDecorView(), false).contains("Йоханнес Бё")));
        // The texts are read again after the wait, and texts.toString() in the messages shows
        // everything the screen held if a check fails.
        List<String> texts = Launcher.allTexts(activity.getWindow().getDecorView(), false);
        assertTrue(texts.toString(), texts.contains("Эстерсунд"));
        assertTrue(texts.toString(), texts.contains("Индивидуальная гонка"));
    }
}
