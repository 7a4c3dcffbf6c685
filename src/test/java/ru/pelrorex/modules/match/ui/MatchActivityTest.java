package ru.pelrorex.modules.match.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import io.reactivex.Single;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ru.pelrorex.modules.core.api.model.DocumentResponse;
import ru.pelrorex.modules.core.api.services.CoreApi;
import ru.pelrorex.modules.core.config.app.FunctionsConfig;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.ui.activities.LoginActivityTest;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.api.MatchApi;
import ru.pelrorex.modules.match.legacy.api.model.MatchArrangement;
import ru.pelrorex.modules.match.legacy.db.DbHelper;
import ru.pelrorex.modules.match.legacy.ui.activities.MatchActivity;
import ru.pelrorex.modules.match.legacy.ui.delegates.match.MatchTabsId;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchSetUpFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchStatsFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchTournamentFragment;
import ru.pelrorex.modules.match.legacy.ui.view.match.FootballGroundLayout;
import ru.pelrorex.modules.match.repository.BookmakerCoefsRepository;
import ru.pelrorex.modules.match.repository.BookmakerDocumentRepository;
import ru.pelrorex.modules.match.ui.items.builders.bookmaker.BookmakerBlockItemBuilder;
import ru.pelrorex.modules.match.ui.fragments.matchonline.MatchChatFragment;
import ru.pelrorex.modules.match.ui.fragments.matchonline.MatchOnlineFragment;
import ru.pelrorex.modules.match.ui.util.ChatHelper;
import ru.pelrorex.modules.match.ui.viewmodels.matchonline.BookmakerViewModel;
import ru.pelrorex.start.Launcher;

/**
 * One match from the server on its online tab: the board with teams, score and status, and its events;
 * on its tournament tab: its tournament and the tournament's table; a reader's vote on a chat event and forecast of the result;
 * the bookmaker block's tries of each bookmaker on every load.
 */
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

    @Test
    public void tournamentTabShowsTheMatchsTournamentAndItsTable() {
        // The same match opened on its tournament tab: the Premier League's card and its table.
        List<String> shown = tournamentTab(8001L, "Краснодар");
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Премьер-лига", "Спартак", "ЦСКА")));
        // Zenit heads it: two games, two wins, six points.
        int row = shown.indexOf("Зенит");
        assertEquals(Arrays.asList("1", "Зенит", "2", "2", "0", "0", "6"), shown.subList(row - 1, row + 6));
    }

    @Test
    public void basketballTableShowsGamesWinsLossesAndPercentage() {
        // UNICS - Lokomotiv-Kuban 88:79, match 23211 in the server's data file, on its tournament tab: the VTB League.
        List<String> shown = tournamentTab(23211L, "Локомотив-Кубань");
        // Under И, В, П, %: two games, two wins, no loss, 100 per cent; the blank first column shows nothing.
        assertEquals(Arrays.asList("И", "В", "П", "%"), shown.subList(shown.indexOf("И"), shown.indexOf("И") + 4));
        int row = shown.indexOf("УНИКС");
        assertEquals(Arrays.asList("1", "УНИКС", "2", "2", "0", "100"), shown.subList(row - 1, row + 5));
    }

    @Test
    public void aVoteOnAChatEventIsCountedAndMarked() {
        // CSKA - Krasnodar, live, match 8002: its chat shows its two goals, each with thumbs up and down.
        List<View> bars = chatVoteBars(8002L);
        bars.get(0).findViewById(R.id.vote_good_icon).performClick();
        assertTrue(Launcher.idleUntil(() -> ChatHelper.loadVotedChatEvents(8002L).size() == 1));
        bars.get(1).findViewById(R.id.vote_bad_icon).performClick();

        assertTrue(Launcher.idleUntil(() -> ChatHelper.loadVotedChatEvents(8002L).size() == 2));
        String error = RuntimeEnvironment.getApplication().getString(R.string.error_happened_try_later);
        assertFalse(Launcher.allTexts(bars.get(0).getRootView(), true).contains(error));
        // The chat opened again counts them: 1 and 0 beside the first goal, 0 and 1 beside the second.
        List<View> again = chatVoteBars(8002L);
        assertEquals(Arrays.asList("1", "0"), Launcher.allTexts(again.get(0), false));
        assertEquals(Arrays.asList("0", "1"), Launcher.allTexts(again.get(1), false));
    }

    @Test
    public void aForecastIsCountedAndTheNextVisitShowsTheCounts() {
        // A signed-in reader forecasts a home win in the live match 8002; it is the match's only forecast.
        LoginActivityTest.logIn("maria", "zenit2024");
        Button home = onlineTab(8002L).findViewById(R.id.vote_button_home);
        home.performClick();
        assertTrue(Launcher.idleUntil(() -> DbHelper.getVote(8002L) != 0));

        Button again = onlineTab(8002L).findViewById(R.id.vote_button_home);
        assertFalse(again.isEnabled());
        assertEquals("100%", again.getText().toString());
    }

    @Test
    public void aLaterBookmakerLoadStillTriesEachBookmaker() {
        // Fonbet and Winline are on; neither has odds for the match, so each load asks for both.
        Application app = RuntimeEnvironment.getApplication();
        AtomicInteger asked = new AtomicInteger();
        CoreApi coreApi = proxy(CoreApi.class, () -> Single.just(new DocumentResponse<>(
                JsonParser.parseString("{\"winlineapps\": {\"turned_on_fonbet\": true}}"))));
        MatchApi matchApi = proxy(MatchApi.class, () -> {
            asked.incrementAndGet();
            return Single.just(Collections.emptyList());
        });
        ILocaleHolder locale = proxy(ILocaleHolder.class, () -> null);
        FunctionsConfig config = new FunctionsConfig(true, false, new Long[]{1L, 2L}, "", true, 1, "", true, 1, true, 1,
                null, false, "", true, 3, false, false, false, "", "", true, "", "", true, false, 0, "", "");
        BookmakerViewModel viewModel = new BookmakerViewModel(new BookmakerDocumentRepository(coreApi),
                new BookmakerCoefsRepository(matchApi, locale), new AppPreferences(app), config,
                new BookmakerBlockItemBuilder(config, locale, app));

        viewModel.load(8002L, false);
        assertTrue(Launcher.idleUntil(() -> asked.get() == 2));
        viewModel.load(8002L, false);
        assertTrue(Launcher.idleUntil(() -> asked.get() == 4));
    }

    /** An API whose every method answers {@code answer}. */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> api, Supplier<Object> answer) {
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, (p, method, args) -> answer.get());
    }

    @Test
    public void setUpTabShowsTheLineUpAgainAfterARotation() {
        // The screen made again makes its tabs before the match is loaded again: the set-up tab asks for the line-up once it comes.
        ActivityController<MatchActivity> controller = Robolectric.buildActivity(MatchActivity.class,
                MatchActivity.buildIntent(RuntimeEnvironment.getApplication(), 8001L, MatchTabsId.ARRANGEMENT)).setup();
        assertTrue(Launcher.idleUntil(() -> tabTexts(controller.get(), MatchSetUpFragment.class).contains("Вендел")));
        controller.recreate();
        assertTrue(Launcher.idleUntil(() -> tabTexts(controller.get(), MatchSetUpFragment.class).contains("Вендел")));
    }

    @Test
    public void statsTabGoneBackToTakesARefreshedMatch() throws Exception {
        // The reader leaves the stats tab of match 8001 for the online tab and comes back; the server's shots go from 12 to 13 and he pulls to refresh.
        MatchActivity activity = Robolectric.buildActivity(MatchActivity.class,
                MatchActivity.buildIntent(RuntimeEnvironment.getApplication(), 8001L, MatchTabsId.STATS)).setup().get();
        assertTrue(Launcher.idleUntil(() -> tabTexts(activity, MatchStatsFragment.class).contains("12")));
        goAwayAndBack(activity);
        assertTrue(Launcher.idleUntil(() -> tabTexts(activity, MatchStatsFragment.class).contains("12")));
        try {
            setServersStat(8001L, 0, "value1", 13);
            ((MatchStatsFragment) tab(activity, MatchStatsFragment.class)).onRefresh();
            assertTrue(Launcher.idleUntil(() -> tabTexts(activity, MatchStatsFragment.class).contains("13")));
        } finally {
            setServersStat(8001L, 0, "value1", 12);
        }
    }

    @Test
    public void onlineTabGoneBackToShowsTheMatchAgain() {
        // The reader leaves the online tab of match 8001 for its last tab and comes back: its new view is filled by the next match update.
        MatchActivity activity = Robolectric.buildActivity(MatchActivity.class,
                MatchActivity.buildIntent(RuntimeEnvironment.getApplication(), 8001L, MatchTabsId.ONLINE)).setup().get();
        assertTrue(Launcher.idleUntil(() -> tabTexts(activity, MatchOnlineFragment.class).contains("Мостовой выводит «Зенит» вперёд!")));
        goAwayAndBack(activity);
        assertTrue(Launcher.idleUntil(() -> tabTexts(activity, MatchOnlineFragment.class).contains("Мостовой выводит «Зенит» вперёд!")));
    }

    @Test
    public void setUpTabGoneBackToAfterARotationShowsTheLineUp() {
        // Match 8001 opened on its stats tab; the reader pages to the set-up tab, turns the screen, and comes back to it.
        ActivityController<MatchActivity> controller = Robolectric.buildActivity(MatchActivity.class,
                MatchActivity.buildIntent(RuntimeEnvironment.getApplication(), 8001L, MatchTabsId.STATS)).setup();
        ViewPager pager = controller.get().findViewById(R.id.match_view_pager);
        assertTrue(Launcher.idleUntil(() -> pager.getAdapter().getCount() > 0));
        pager.setCurrentItem(1, false);
        assertTrue(Launcher.idleUntil(() -> tabTexts(controller.get(), MatchSetUpFragment.class).contains("Вендел")));
        controller.recreate();
        ViewPager again = controller.get().findViewById(R.id.match_view_pager);
        assertTrue(Launcher.idleUntil(() -> again.getCurrentItem() > 1));
        again.setCurrentItem(1, false);
        assertTrue(Launcher.idleUntil(() -> tabTexts(controller.get(), MatchSetUpFragment.class).contains("Вендел")));
    }

    @Test
    public void chatEndsItsProgressAfterARotation() {
        // The chat of match 8002 is kept through a rotation; the turned screen loads it again once the match comes.
        ActivityController<MatchActivity> controller = Robolectric.buildActivity(MatchActivity.class,
                MatchActivity.buildIntent(RuntimeEnvironment.getApplication(), 8002L, MatchTabsId.CHAT)).setup();
        assertTrue(Launcher.idleUntil(() -> tabTexts(controller.get(), MatchChatFragment.class).contains("Иван Петров: Вперёд, ЦСКА!")));
        controller.recreate();
        assertTrue(Launcher.idleUntil(() -> {
            Fragment chat = tab(controller.get(), MatchChatFragment.class);
            return chat != null && chat.requireView().findViewById(R.id.progress).getVisibility() != View.VISIBLE;
        }));
    }

    @Test
    public void theGroundOfANewLineUpShowsNoReserveOfTheOldOne() {
        // The pitch drawn again for a line-up whose home team has no reserve keeps none of the last one's.
        FootballGroundLayout ground = new FootballGroundLayout(RuntimeEnvironment.getApplication(), null);
        ground.scatter(lineUp("[{\"id\": 1, \"name\": \"Вендел\"}]", "[{\"id\": 4, \"name\": \"Маркус Ассис\"}]"), null);
        ground.scatter(lineUp("[]", "[{\"id\": 5, \"name\": \"Манфред Угальде\"}]"), null);
        assertFalse(Launcher.allTexts(ground, false).contains("Вендел"));
    }

    private static MatchArrangement lineUp(String homeReserve, String guestReserve) {
        return new Gson().fromJson("{\"command1\": {\"main\": [], \"reserve\": " + homeReserve
                + "}, \"command2\": {\"main\": [], \"reserve\": " + guestReserve + "}}", MatchArrangement.class);
    }

    /** The window of a match opened on its online tab, once its forecast buttons are shown. */
    private static View onlineTab(long matchId) {
        MatchActivity activity = Robolectric.buildActivity(MatchActivity.class,
                MatchActivity.buildIntent(RuntimeEnvironment.getApplication(), matchId, MatchTabsId.ONLINE)).setup().get();
        View window = activity.getWindow().getDecorView();
        assertTrue(Launcher.idleUntil(() -> window.findViewById(R.id.vote_button_home) != null));
        return window;
    }

    /** The vote bars (thumbs up, its count, thumbs down, its count) of a match opened on its chat tab, once shown. */
    private static List<View> chatVoteBars(long matchId) {
        MatchActivity activity = Robolectric.buildActivity(MatchActivity.class,
                MatchActivity.buildIntent(RuntimeEnvironment.getApplication(), matchId, MatchTabsId.CHAT)).setup().get();
        View window = activity.getWindow().getDecorView();
        assertTrue(Launcher.idleUntil(() -> !voteBars(window).isEmpty()));
        return voteBars(window);
    }

    private static List<View> voteBars(View view) {
        List<View> out = new ArrayList<>();
        if (view.getId() == R.id.vote_good_icon) out.add((View) view.getParent());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(voteBars(group.getChildAt(i)));
        }
        return out;
    }

    /** The texts of a match opened on its tournament tab, once its table shows {@code team}. */
    private static List<String> tournamentTab(long matchId, String team) {
        MatchActivity activity = Robolectric.buildActivity(MatchActivity.class,
                MatchActivity.buildIntent(RuntimeEnvironment.getApplication(), matchId, MatchTabsId.TOURNAMENT)).setup().get();
        assertTrue(Launcher.idleUntil(() -> tabTexts(activity, MatchTournamentFragment.class).contains(team)));
        return tabTexts(activity, MatchTournamentFragment.class);
    }

    /**
     * Sets a figure of a match's stats in the data of the server that the app talks to: the one of the test JVM,
     * which lives outside Robolectric's class loader (see Launcher.server), so it is reached through reflection.
     */
    private static void setServersStat(long matchId, int row, String side, int value) throws Exception {
        Object server = ClassLoader.getSystemClassLoader().loadClass(Launcher.class.getName()).getMethod("server").invoke(null);
        Object store = server.getClass().getMethod("getStore").invoke(server);
        Object match = store.getClass().getMethod("byId", String.class, long.class).invoke(store, "matches", matchId);
        Object stat = match.getClass().getMethod("getAsJsonArray", String.class).invoke(match, "stat");
        Object figure = stat.getClass().getMethod("get", int.class).invoke(stat, row);
        figure.getClass().getMethod("addProperty", String.class, Number.class).invoke(figure, side, value);
    }

    /** The texts of the tab of that class, while it has a view. */
    private static List<String> tabTexts(MatchActivity activity, Class<? extends Fragment> tab) {
        Fragment fragment = tab(activity, tab);
        return fragment != null ? Launcher.texts(fragment.getView()) : Collections.emptyList();
    }

    /** The tab of that class, while it has a view. */
    private static Fragment tab(MatchActivity activity, Class<? extends Fragment> tab) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment) && fragment.getView() != null) return fragment;
        }
        return null;
    }

    /** Pages to the tab farthest from the shown one, whose view the pager then drops, and back. */
    private static void goAwayAndBack(MatchActivity activity) {
        ViewPager pager = activity.findViewById(R.id.match_view_pager);
        int shown = pager.getCurrentItem();
        pager.setCurrentItem(shown == 0 ? pager.getAdapter().getCount() - 1 : 0, false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(shown, false);
    }
}
