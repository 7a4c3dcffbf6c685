package ru.pelrorex.modules.match.ui;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.ui.activities.TeamActivity;
import ru.pelrorex.modules.match.ui.fragments.team.TeamLineUpFragment;
import ru.pelrorex.modules.match.ui.fragments.team.TeamStatsFragment;
import ru.pelrorex.start.Launcher;

/** Job 7: a team's page from the server: its name, its feed tab with news and matches, its calendar, squad and stats tabs with its leader. */
@RunWith(Launcher.HostRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class TeamActivityTest {


    @Test
    public void teamPageShowsTheTeamItsFeedAndItsCalendar() {
        // Zenit, tag 2001 in the server's data file.
        TeamActivity activity = Robolectric.buildActivity(TeamActivity.class,
                TeamActivity.createIntent(RuntimeEnvironment.getApplication(), 2001L)).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);

        View feedPage = pager.getChildAt(0);
        assertTrue(Launcher.idleUntil(() -> Launcher.allTexts(feedPage, false).stream().anyMatch(t -> t.startsWith("«Зенит» обыграл «Спартак» в дерби"))));
        assertTrue(Launcher.allTexts(activity.findViewById(R.id.headerTitle), false).contains("Зенит"));
        // The feed opens with the team's matches: the derby it won 2:1.
        List<String> feed = Launcher.allTexts(feedPage, false);
        assertTrue(feed.toString(), feed.contains("Спартак") && feed.contains("2:1"));

        // The calendar tab: its past matches and, on its second page, the next one.
        TabLayout tabs = activity.findViewById(R.id.tabs);
        tabs.getTabAt(2).select();
        assertTrue(Launcher.idleUntil(() -> Launcher.allTexts(activity.getWindow().getDecorView(), false).contains("Краснодар - Зенит")));
        assertTrue(Launcher.allTexts(activity.getWindow().getDecorView(), false).contains("Зенит - Спартак"));

        // The squad tab: the coach and the players by role; the stats tab: a player's row with his games, goals and assists.
        assertTrue(Launcher.idleUntil(() -> fragmentTexts(activity, TeamLineUpFragment.class).containsAll(Arrays.asList("Сергей Семак", "Вендел"))));
        assertTrue(Launcher.idleUntil(() -> {
            List<String> stats = fragmentTexts(activity, TeamStatsFragment.class);
            return Collections.indexOfSubList(stats, Arrays.asList("Вендел", "12", "6", "4")) >= 0;
        }));
        // Its leader card: his goals and passes, 6 + 4, under their name.
        List<String> stats = fragmentTexts(activity, TeamStatsFragment.class);
        assertTrue(stats.toString(), Collections.indexOfSubList(stats, Arrays.asList("Вендел", "Гол+пас", "10")) >= 0);
    }

    private static List<String> fragmentTexts(TeamActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return Launcher.allTexts(f.getView(), false);
        }
        return Collections.emptyList();
    }
}
