package ru.pelrorex.modules.match.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.entities.HeaderSpinnersData;
import ru.pelrorex.modules.match.sources.HeaderSpinnersDataSource;
import ru.pelrorex.modules.match.sources.params.TeamParams;
import ru.pelrorex.modules.match.ui.activities.TeamActivity;
import ru.pelrorex.modules.match.ui.delegates.HeaderSpinnersDelegate;
import ru.pelrorex.modules.match.ui.fragments.team.TeamFeedFragment;
import ru.pelrorex.modules.match.ui.fragments.team.TeamLineUpFragment;
import ru.pelrorex.modules.match.ui.fragments.team.TeamStatsFragment;
import ru.pelrorex.start.Launcher;

import rx.Observable;
import rx.subjects.PublishSubject;

/** A team's page from the server: its name, its feed tab with news and matches, its calendar, squad and stats tabs with its leader. */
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

    /** A link to a team's tab (here its stats, tab 3) opens the page on that tab, not on its feed. */
    @Test
    public void teamPageOpensOnTheTabItsIntentNames() {
        TeamActivity activity = Robolectric.buildActivity(TeamActivity.class,
                TeamActivity.createIntent(RuntimeEnvironment.getApplication(), 2001L, 3, false)).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        assertTrue(Launcher.idleUntil(() -> pager.getAdapter() != null));
        assertEquals(3, pager.getCurrentItem());
    }

    /** A basketball team's stats: a player's points, rebounds and assists a game keep their fraction (Adams: 420, 60 and 130 in 24 games). */
    @Test
    public void basketballTeamStatsShowAveragesWithTheirFraction() {
        // UNICS, tag 23102 in the server's data file.
        TeamActivity activity = Robolectric.buildActivity(TeamActivity.class,
                TeamActivity.createIntent(RuntimeEnvironment.getApplication(), 23102L)).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertTrue(Launcher.idleUntil(() -> tabs.getTabCount() > 3));
        tabs.getTabAt(3).select();
        assertTrue(Launcher.idleUntil(() -> fragmentTexts(activity, TeamStatsFragment.class).contains("24")));
        List<String> stats = fragmentTexts(activity, TeamStatsFragment.class);
        assertTrue(stats.toString(), Collections.indexOfSubList(stats, Arrays.asList("Джейлен Адамс", "24", "17.5", "2.5", "5.4")) >= 0);
    }

    /** The favourite star shows a shape that its colour tints: white, yellow once tapped, white again after a second tap. */
    @Test
    public void teamPageStarShowsItsStateInItsColour() {
        TeamActivity activity = Robolectric.buildActivity(TeamActivity.class,
                TeamActivity.createIntent(RuntimeEnvironment.getApplication(), 2001L)).setup().get();
        FloatingActionButton star = activity.findViewById(R.id.fab);
        assertTrue(Launcher.idleUntil(star::isShown));
        assertNotNull(star.getDrawable());
        ColorFilter white = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        ColorFilter yellow = new PorterDuffColorFilter(activity.getColor(R.color.star_yellow), PorterDuff.Mode.SRC_IN);
        assertTrue(white.equals(star.getColorFilter()));
        star.performClick();
        assertTrue(Launcher.idleUntil(() -> yellow.equals(star.getColorFilter())));
        star.performClick();
        assertTrue(Launcher.idleUntil(() -> white.equals(star.getColorFilter())));
    }

    /** The season selector of the team's table and stats, whose tab's view is made again: the seasons are handled once, for the new view. */
    @Test
    public void seasonsThatArriveAfterTheTabsViewWasMadeAgainAreHandledOnce() {
        TeamActivity activity = Robolectric.buildActivity(TeamActivity.class,
                TeamActivity.createIntent(RuntimeEnvironment.getApplication(), 2001L)).setup().get();
        PublishSubject<HeaderSpinnersData> seasons = PublishSubject.create();
        List<HeaderSpinnersData> handled = new ArrayList<>();
        HeaderSpinnersDelegate<TeamParams> spinners = new HeaderSpinnersDelegate<TeamParams>()
                .setSpinnersDataSource(new HeaderSpinnersDataSource<TeamParams>() {
                    @Override
                    public Observable<HeaderSpinnersData> getSpinnersData(TeamParams params) {
                        return seasons;
                    }

                    @Override
                    public void saveFirstSpinnerSelectedItemId(TeamParams params, long id) {}

                    @Override
                    public void saveSecondSpinnerSelectedItemId(TeamParams params, long id) {}
                })
                .setOnSpinnersDataChanged(handled::add);
        spinners.onCreate(activity);
        spinners.onCreateView(View.inflate(activity, R.layout.fragment_table, null));
        spinners.onDestroyView();
        spinners.onCreateView(View.inflate(activity, R.layout.fragment_table, null));

        seasons.onNext(new HeaderSpinnersData());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, handled.size());
    }

    /** The feed tab of a team's page turned with the device (its fragment kept) still redraws its rows when the text size changes. */
    @Test
    public void teamFeedRedrawsItsRowsOnATextSizeChangeAfterARotation() {
        ActivityController<TeamActivity> controller = Robolectric.buildActivity(TeamActivity.class,
                TeamActivity.createIntent(RuntimeEnvironment.getApplication(), 2001L)).setup();
        controller.recreate();
        TeamFeedFragment feed = null;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof TeamFeedFragment) feed = (TeamFeedFragment) f;
        }
        RecyclerView list = feed.requireView().findViewById(R.id.list);
        assertTrue(Launcher.redrawnOnTextSizeChange(list, feed.uiPrefs));
    }

    private static List<String> fragmentTexts(TeamActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return Launcher.allTexts(f.getView(), false);
        }
        return Collections.emptyList();
    }
}
