package ru.pelrorex.modules.match.ui;

import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.ui.activities.MatchActivity;
import ru.pelrorex.modules.match.legacy.ui.delegates.match.MatchTabsId;
import ru.pelrorex.start.Launcher;

/** Job 6: one match from the server on its online tab: the board with teams, score and status, and its events. */
@RunWith(Launcher.HostRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class MatchActivityTest {


    @Test
    public void matchScreenShowsTheTeamsAndTheEvents() {
        // Zenit - Spartak 2:1, ended, match 8001 in the server's data file.
        MatchActivity activity = Robolectric.buildActivity(MatchActivity.class,
                MatchActivity.buildIntent(RuntimeEnvironment.getApplication(), 8001L, MatchTabsId.ONLINE)).setup().get();
        View pager = activity.findViewById(R.id.match_view_pager);

        assertTrue(Launcher.idleUntil(() -> Launcher.allTexts(pager, false).contains("Мостовой выводит «Зенит» вперёд!")));
        List<String> shown = Launcher.allTexts(pager, false);
        assertTrue(shown.toString(), shown.contains("Зенит") && shown.contains("Спартак") && shown.contains("2:1"));
        assertTrue(shown.toString(), shown.contains("Матч завершён") && shown.contains("Гол! Вендел открывает счёт."));
        // The events are newest first.
        assertTrue(shown.indexOf("78’") < shown.indexOf("23’"));
    }
}
