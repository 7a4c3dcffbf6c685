/*
 * Starts PlayoffActivity with a bare intent and waits for the bracket's team names and a stage
 * title. It then clicks a match view and follows the resulting intent into MatchSeriesActivity.
 * Robolectric does not launch started activities by itself, so the series screen is built from the
 * recorded intent.
 */
package ru.pelrorex.modules.playoff.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.pelrorex.modules.playoff.R;
import ru.pelrorex.modules.playoff.ui.activities.MatchSeriesActivity;
import ru.pelrorex.start.Launcher;

/** The playoff screen, opened as the sidebar's runner opens it, draws the server's bracket, and a long series opens its matches. */
@RunWith(Launcher.HostRunner.class)
public class PlayoffActivityTest {

    @Test
    public void showsTheServersBracketAndASeriesMatches() {
        // PlayoffSidebarRunner's intent: no tournament given, the server answers its playoff tournament (Кубок Гагарина).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayoffActivity.class);
        Activity activity = Robolectric.buildActivity(PlayoffActivity.class, intent).setup().get();

        // One team name is the sign that the bracket has loaded; the other texts are then checked
        // on a single snapshot.
        assertTrue(Launcher.idleUntil(() -> Launcher.allTexts(activity.getWindow().getDecorView(), false).contains("Металлург Мг")));
        List<String> texts = Launcher.allTexts(activity.getWindow().getDecorView(), false);
        assertTrue(texts.toString(), texts.contains("СКА"));
        assertTrue(texts.toString(), texts.contains("Финал"));

        // a series of three matches opens the whole series
        activity.findViewById(R.id.matchClickView).performClick();
        // findViewById returns the first matchClickView in the hierarchy, so the clicked series is
        // whichever one that view belongs to.
        Intent series = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(series);
        assertEquals(MatchSeriesActivity.class.getName(), series.getComponent().getClassName());
        Activity seriesScreen = Robolectric.buildActivity(MatchSeriesActivity.class, series).setup().get();
        // The series container is read right after setup without waiting, so its match texts must
        // be present as soon as setup returns.
        List<String> matches = Launcher.allTexts(seriesScreen.findViewById(R.id.matchesContainer), false);
        // containsAll ignores order and duplicates, so this only checks that each of the four
        // texts appears somewhere in the container.
        assertTrue(matches.toString(), matches.containsAll(List.of("3", "1", "4", "2")));
    }
}
