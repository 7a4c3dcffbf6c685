package ru.pelrorex.modules.match.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import ru.pelrorex.modules.core.ui.activities.ContainerActivity;
import ru.pelrorex.modules.feed.ui.fragments.TagFeedFragment;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.ui.activities.PlayerActivity;
import ru.pelrorex.modules.match.ui.activities.TournamentActivity;
import ru.pelrorex.modules.match.ui.fragments.player.PlayerCareerFragment;
import ru.pelrorex.modules.match.ui.fragments.player.PlayerStatFragment;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentFeedFragment;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentTableFragment;
import ru.pelrorex.start.Launcher;

/** A player's page with his career tab (a hockey player's in hockey columns), a tournament's page with its table tab and its favourite star, from the server's data. */
@RunWith(Launcher.HostRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class PlayerAndTournamentPagesTest {

    @Test
    public void playerPageShowsThePlayerAndHisCareer() {
        // Vendel of Zenit, tag 3002 in the server's data file; tab 2 is his career.
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class,
                PlayerActivity.createIntent(RuntimeEnvironment.getApplication(), 3002L, 2, false)).setup().get();
        assertTrue(Launcher.idleUntil(() -> Launcher.texts(activity.getWindow().getDecorView()).contains("Вендел")));
        // His season at Zenit in the Premier League: 12 games, 6 goals, 4 assists.
        assertTrue(Launcher.idleUntil(() -> texts(activity, PlayerCareerFragment.class).contains("Зенит")));
        List<String> career = texts(activity, PlayerCareerFragment.class);
        int row = career.indexOf("Зенит");
        assertEquals(Arrays.asList("Зенит", "Премьер-лига", "2024/2025", "12", "6", "4"), career.subList(row, row + 6));
    }

    @Test
    public void hockeyPlayerPageShowsHisCardAndCareerInHockeyColumns() {
        // Vladimir Tkachyov of Avangard, tag 23111: a hockey forward with two earlier seasons in the data file.
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class,
                PlayerActivity.createIntent(RuntimeEnvironment.getApplication(), 23111L, 2, false)).setup().get();
        assertTrue(Launcher.idleUntil(() -> texts(activity, PlayerCareerFragment.class).contains("2022/2023")));
        // His card: games, goals plus passes (12 + 21) and plus-minus.
        List<String> card = Launcher.texts(activity.getWindow().getDecorView());
        assertEquals(Arrays.asList("30", "Матчи", "33", "Гол+пас", "9", "+/-"), card.subList(card.indexOf("Матчи") - 1, card.indexOf("Матчи") + 5));
        // A season: games, goals, passes; the totals of his three seasons.
        List<String> career = texts(activity, PlayerCareerFragment.class);
        int row = career.indexOf("2022/2023");
        assertEquals(Arrays.asList("Авангард", "КХЛ", "2022/2023", "64", "21", "40"), career.subList(row - 2, row + 4));
        int total = career.indexOf("Всего");
        assertEquals(Arrays.asList("Всего", "160", "58", "100"), career.subList(total, total + 4));
    }

    @Test
    @Config(qualifiers = "+land")
    public void playerPagesInLandscapeShowEachHeadingAndTotalOverTheirRowsColumns() {
        // Demchenko, Avangard's goalkeeper (tag 23113): games, save percent and shutouts a season, and their totals.
        PlayerActivity keeper = Robolectric.buildActivity(PlayerActivity.class,
                PlayerActivity.createIntent(RuntimeEnvironment.getApplication(), 23113L, 2, false)).setup().get();
        assertTrue(Launcher.idleUntil(() -> texts(keeper, PlayerCareerFragment.class).contains("Всего")));
        List<String> career = texts(keeper, PlayerCareerFragment.class);
        int heading = career.indexOf("Сезон"), total = career.indexOf("Всего");
        assertEquals(Arrays.asList("Сезон", "Игры", "% отражённых", "Сухие матчи"), career.subList(heading, heading + 4));
        assertEquals(Arrays.asList("Всего", "65", "92.4", "9"), career.subList(total, total + 4));
        // His Статистика in a skater's six columns, the minutes last, over and beside his matches'.
        List<String> stats = texts(keeper, PlayerStatFragment.class);
        assertEquals(Arrays.asList("Штраф", "Минуты"), stats.subList(stats.indexOf("Матч") + 5, stats.indexOf("Матч") + 7));
        assertEquals(Arrays.asList("0", "1480"), stats.subList(stats.indexOf("Всего") + 5, stats.indexOf("Всего") + 7));

        // Vendel's (tag 3002) Статистика: a match row's five columns under five labels, beside five totals.
        PlayerActivity forward = Robolectric.buildActivity(PlayerActivity.class,
                PlayerActivity.createIntent(RuntimeEnvironment.getApplication(), 3002L, 1, false)).setup().get();
        assertTrue(Launcher.idleUntil(() -> texts(forward, PlayerStatFragment.class).contains("Всего")));
        stats = texts(forward, PlayerStatFragment.class);
        assertEquals(Arrays.asList("Матч", "Жёлтые", "Красные", "Минуты", "Голы", "Передачи"), stats.subList(0, 6));
        assertEquals(Arrays.asList("Всего", "2", "0", "980", "6", "4"), stats.subList(stats.indexOf("Всего"), stats.indexOf("Всего") + 6));
    }

    @Test
    public void tournamentPageShowsTheTable() {
        // The Premier League, tag 1001, opened on its calendar (tab 2), beside its table (tab 1).
        TournamentActivity activity = Robolectric.buildActivity(TournamentActivity.class,
                TournamentActivity.createIntent(RuntimeEnvironment.getApplication(), 1001L, true, 2, false)).setup().get();
        assertTrue(Launcher.idleUntil(() -> Launcher.texts(activity.getWindow().getDecorView()).contains("Премьер-лига")));
        assertTrue(Launcher.idleUntil(() -> texts(activity, TournamentTableFragment.class).contains("Краснодар")));
        List<String> table = texts(activity, TournamentTableFragment.class);
        assertTrue(table.toString(), table.containsAll(Arrays.asList("Спартак", "ЦСКА", "2024/2025")));
        // Zenit heads it: two games, two wins, six points, from the ended matches of the season.
        int row = table.indexOf("Зенит");
        assertEquals(Arrays.asList("1", "Зенит", "2", "2", "0", "0", "6"), table.subList(row - 1, row + 6));

        // The feed tab, opened and left at once, takes its news while it has no list view and shows them when it is back.
        ViewPager pager = activity.findViewById(R.id.pager);
        pager.setCurrentItem(0, false);
        pager.setCurrentItem(3, false);
        long settled = System.currentTimeMillis() + 1000;
        Launcher.idleUntil(() -> System.currentTimeMillis() > settled);
        assertTrue(ShadowLog.getLogsForTag("EndlessListDelegate").isEmpty());
        pager.setCurrentItem(0, false);
        assertTrue(Launcher.idleUntil(() -> texts(activity, TagFeedFragment.class).stream().anyMatch(t -> t.startsWith("«Зенит» обыграл «Спартак» в дерби"))));

        // Its star adds the tournament to the favourites and turns yellow.
        View star = activity.findViewById(R.id.fab);
        ImageView icon = activity.findViewById(R.id.fabIcon);
        assertTrue(star.isShown() && star.getHeight() > 0);
        star.performClick();
        ColorFilter yellow = new PorterDuffColorFilter(activity.getColor(R.color.star_yellow), PorterDuff.Mode.SRC_IN);
        assertTrue(Launcher.idleUntil(() -> yellow.equals(icon.getColorFilter())));
    }

    /** A tournament's feed turned with the device (its fragment kept) still redraws its rows when the text size changes. */
    @Test
    public void tournamentFeedRedrawsItsRowsOnATextSizeChangeAfterARotation() {
        // The Premier League: tournament 51, tag 1001, football.
        ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class, ContainerActivity.createIntent(
                RuntimeEnvironment.getApplication(), TournamentFeedFragment.Companion.newInstance(51L, 1001L, 1L, false))).setup();
        controller.recreate();
        TournamentFeedFragment feed = (TournamentFeedFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView list = feed.requireView().findViewById(R.id.list);
        assertTrue(Launcher.redrawnOnTextSizeChange(list, feed.uiPrefs));
    }

    private static List<String> texts(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            View view = f.getView();
            if (type.isInstance(f) && view != null) return Launcher.texts(view);
        }
        return Collections.emptyList();
    }
}
