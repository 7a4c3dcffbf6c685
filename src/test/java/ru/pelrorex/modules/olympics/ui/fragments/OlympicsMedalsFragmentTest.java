/*
 * Hosts OlympicsMedalsFragment in ContainerActivity, waits for a country's row and checks its
 * cells in order, then follows the row's click to OlympicsTeamActivity. row walks the view tree
 * down to the first RecyclerView that holds a child with the text. The click's intent is taken
 * from the application's shadow, and a real activity is built from it to check that the team
 * screen loads the country's results.
 */
package ru.pelrorex.modules.olympics.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.pelrorex.modules.core.ui.activities.ContainerActivity;
import ru.pelrorex.modules.olympics.ui.activities.OlympicsTeamActivity;
import ru.pelrorex.start.Launcher;

/**
 * The Games' medal table shows the countries' medals that the server counts from its events' results,
 * and a country's row opens its team, whose screen lists the country's results.
 */
@RunWith(Launcher.HostRunner.class)
public class OlympicsMedalsFragmentTest {

    @Test
    public void aCountrysRowShowsItsMedalsAndOpensItsTeam() {
        Intent intent = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(), new OlympicsMedalsFragment());
        Activity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // A RecyclerView's rows exist only once laid out, so finding the row means the server's
        // table is bound.
        assertTrue(Launcher.idleUntil(() -> row(activity.getWindow().getDecorView(), "Россия") != null));

        // The row is looked up again because the one found inside the wait is not kept; the total
        // checks out as 1 + 3 + 0 = 4.
        View russia = row(activity.getWindow().getDecorView(), "Россия");
        // place, country, gold, silver, bronze, total
        assertEquals(Arrays.asList("1", "Россия", "1", "3", "0", "4"), Launcher.allTexts(russia, true));

        russia.performClick();
        // Robolectric records the started intent without launching anything, so the screen is
        // built from it by hand two lines below.
        Intent team = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(team);
        assertEquals(OlympicsTeamActivity.class.getName(), team.getComponent().getClassName());
        Activity teamScreen = Robolectric.buildActivity(OlympicsTeamActivity.class, team).setup().get();
        // The team screen loads on its own, so this waits for one of the country's results to
        // appear.
        assertTrue(Launcher.idleUntil(() -> Launcher.allTexts(teamScreen.getWindow().getDecorView(), true).contains("Анна Смирнова")));
    }

    /** The row of a list that shows the text. */
    private static View row(View view, String text) {
        // Only a RecyclerView's direct children count as rows, and a match deeper inside one
        // returns its enclosing child. A RecyclerView with no matching child ends that branch,
        // since its children are not searched further. Other groups are searched depth-first, and
        // the first hit wins.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Launcher.allTexts(list.getChildAt(i), true).contains(text)) return list.getChildAt(i);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Null means no laid-out row holds the text yet, which keeps the wait's condition false.
        return null;
    }
}
