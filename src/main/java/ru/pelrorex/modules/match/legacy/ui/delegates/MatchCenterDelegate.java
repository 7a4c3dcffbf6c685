/*
 * Drives the match center list: onViewCreated builds a GamesAdapter and a banner-aware controller,
 * and the loader methods then push tournaments, favorite matches, the match of the day and
 * per-tournament matches into that controller. Item taps arrive through the adapter callbacks
 * implemented here and are turned into list changes or forwarded to Callback for navigation and
 * loading. Banners are inserted only once both tournaments and favorites have arrived, and reset
 * clears that state for a fresh load. setCategoryId and setCallback must come before onViewCreated
 * and any user taps, since buildMap and the click handlers use them without checks.
 */
package ru.pelrorex.modules.match.legacy.ui.delegates;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder;
import ru.pelrorex.modules.core.ads.special.SpecialTargetingHelper;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.bookmakers.Bookmaker;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.FunctionsConfig;
import ru.pelrorex.modules.core.ui.callbacks.LinkCallback;
import ru.pelrorex.modules.core.ui.callbacks.LoadImageCallback;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.ui.view.listeners.OverscrollOnScrollListener;
import ru.pelrorex.modules.core.util.FavoritesTaskManager;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.analytics.BookmakerEvent;
import ru.pelrorex.modules.match.legacy.analytics.LegacyEvents;
import ru.pelrorex.modules.match.legacy.api.model.Match;
import ru.pelrorex.modules.match.legacy.api.model.MatchOfDay;
import ru.pelrorex.modules.match.legacy.ui.adapters.GamesAdapterControllerWithBanners;
import ru.pelrorex.modules.match.legacy.ui.adapters.util.ItemAdapterDecoration;
import ru.pelrorex.modules.match.legacy.ui.items.MatchItem;
import ru.pelrorex.modules.match.legacy.ui.items.center.ExpandableItem;
import ru.pelrorex.modules.match.legacy.ui.items.center.MatchOfDayItem;
import ru.pelrorex.modules.match.legacy.ui.items.center.TournamentItem;
import ru.pelrorex.modules.match.legacy.util.MatchExtensions;
import ru.pelrorex.modules.match.legacy.util.MatchMerger;
import ru.pelrorex.modules.match.legacy.util.match.MatchItemCallback;
import ru.pelrorex.modules.match.ui.adapters.GamesAdapter;
import ru.pelrorex.modules.utils.text.StringUtils;
import ru.pelrorex.modules.utils.ui.Views;

public class MatchCenterDelegate implements MatchItemCallback, LinkCallback, LoadImageCallback {

    private final Context context;
    private final FunctionsConfig functionsConfig;
    private final Analytics analytics;
    private final Resources resources;
    private final FavoritesTaskManager favManager;
    private final CategoriesManager categoriesManager;
    private final ImageLoader imageLoader;
    private final ShowAdHolder showAdHolder;
    private final ApplicationConfig appConfig;
    private final AdRequestMapBuilder.Factory adRequestMapBuilderFactory;

    private Callback callback;
    private RecyclerView recyclerView;
    private GamesAdapterControllerWithBanners controller;
    private GamesAdapter adapter;

    /**
     * Created lazily and shared by favorite and tournament match merging until reset drops it.
     */
    private MatchMerger matchMerger;

    /**
     * These two flags gate banner insertion; whichever load finishes second triggers insertAd.
     */
    private boolean tournamentsLoaded = false;
    private boolean favoritesMatchesLoaded = false;

    /**
     * -1 until setCategoryId runs; buildMap looks the category up with whatever value is set when
     * the view is created.
     */
    private long categoryId = -1;

    /**
     * Null until a match of the day with a bookmaker id loads, and cleared by reset; the
     * match-of-day event name is derived from it.
     */
    private Bookmaker matchOfDayBookmaker = null;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void show(Match match);

        void toggleCalendarEvent(Match match);

        void loadMatches(long tournamentId);

        void showTournament(long tournamentId);
    }

    @Inject
    public MatchCenterDelegate(Context context, FunctionsConfig functionsConfig, Resources resources,
        FavoritesTaskManager favManager, CategoriesManager categoriesManager, ImageLoader imageLoader,
        Analytics analytics, ShowAdHolder showAdHolder, ApplicationConfig appConfig,
        AdRequestMapBuilder.Factory adRequestMapBuilderFactory) {
        this.context = context;
        this.functionsConfig = functionsConfig;
        this.analytics = analytics;
        this.resources = resources;
        this.favManager = favManager;
        this.categoriesManager = categoriesManager;
        this.imageLoader = imageLoader;
        this.showAdHolder = showAdHolder;
        this.appConfig = appConfig;
        this.adRequestMapBuilderFactory = adRequestMapBuilderFactory;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException.
     */
    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Must run before the loader, lifecycle and click methods, all of which use the adapter,
     * controller or recycler view created here.
     */
    public void onViewCreated(View view) {
        Context context = view.getContext();

        // This delegate is passed three times as the match item, link and image callbacks.
        adapter = new GamesAdapter(context, showAdHolder, functionsConfig, appConfig, this, this, this);
        // Ad targeting is built here from the current categoryId, so a later setCategoryId does
        // not affect this controller.
        controller = new GamesAdapterControllerWithBanners(context, adapter, appConfig, this.buildMap());

        recyclerView = Views.find(view, R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        OverscrollOnScrollListener listener = new OverscrollOnScrollListener(layoutManager);
        listener.setApplyAdditionalEventOnDargging(true);
        recyclerView.addOnScrollListener(listener);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);

        Drawable divider = ContextCompat.getDrawable(context, R.drawable.list_divider);
        recyclerView.addItemDecoration(new ItemAdapterDecoration(divider, false));
    }

    public void loadImage(String url, ImageView imageView) {
        imageLoader.load(url, imageView);
    }

    /**
     * Detaching the adapter lets the RecyclerView drop its adapter reference before the view is
     * gone.
     */
    public void onDestroyView() {
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        controller.onDestroyView();
    }

    public void onResume() {
        controller.onResume();
    }

    public void onPause() {
        controller.onPause();
    }

    @Override
    public void openWeb(String link, String matchId) {
        if (!StringUtils.emptyOrNull(matchId)) {
            logMatchOfDayEvent("click_" + matchId);
        }

        if (link != null && !link.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Needed because the injected context need not be an Activity, and starting an
            // activity from a non-Activity context requires a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(link));
            context.startActivity(intent);
        }
    }

    /**
     * Example: tournaments arrive first, so only the flag is set; when favorites arrive later,
     * favoriteMatchesLoaded sees the flag and inserts the banners.
     */
    public void onTournamentsLoaded(List<TournamentItem> tournaments) {
        tournamentsLoaded = true;
        controller.addTournaments(tournaments);
        recyclerView.scrollToPosition(0);

        if (favoritesMatchesLoaded) {
            insertAd();
        }
    }

    public void favoriteMatchesLoaded(List<Match> favoriteMatches) {
        favoritesMatchesLoaded = true;

        // Same lazy creation as onMatchesLoaded, so either load can be the first to need the
        // merger.
        if (matchMerger == null) {
            matchMerger = new MatchMerger();
        }

        List<Match> list = matchMerger.merge(favoriteMatches);

        controller.setHeadMatches(list);
        recyclerView.scrollToPosition(0);

        if (tournamentsLoaded) {
            insertAd();
        }
    }

    public void matchOfDayLoaded(MatchOfDay matchOfDay) {
        MatchOfDayItem item = new MatchOfDayItem(new MatchItem(MatchItem.VIEW_TYPE_MATCH_BETTING, matchOfDay));

        controller.addMatchOfDay(item);

        // A null bookmaker id keeps the earlier value, which after reset is null.
        Integer bookmakerId = matchOfDay.getBookmaker().getId();
        if (bookmakerId != null) {
            matchOfDayBookmaker = Bookmaker.getById(bookmakerId);
        }

        // Runs after the bookmaker is resolved so the view event uses this match's bookmaker.
        logMatchOfDayEvent("view_" + matchOfDay.getId());
    }


    /**
     * Answers Callback.loadMatches: merges the matches for tournament id and hands them to the
     * controller under that id.
     */
    public void onMatchesLoaded(long id, List<Match> matches) {
        if (matchMerger == null) {
            matchMerger = new MatchMerger();
        }

        List<Match> merged = matchMerger.merge(matches);

        controller.setTournamentMatches(id, merged);
    }

    private void insertAd() {
        // Banners are added only when showAdHolder allows ads.
        if (showAdHolder.get()) {
            controller.insertBanners();
        }
    }

    /**
     * Head items are searched first; a hit there also gets controller.notifyItemChanged, while the
     * match-list fallback only redraws its own row.
     */
    public void onCalendarEventChanged(long id, boolean inCalendar) {
        Pair<Integer, Match> pair = controller.findHeadItem(id);
        if (pair != null) {
            Match item = pair.second;
            item.setInCalendar(inCalendar);
            adapter.notifyItemChanged(pair.first);
            controller.notifyItemChanged(item);
        } else {
            pair = controller.findMatchItem(id);
            if (pair != null) {
                Match item = pair.second;
                item.setInCalendar(inCalendar);
                adapter.notifyItemChanged(pair.first);
            }
        }
    }

    /**
     * Empties the list and restores the pre-load state, so the next tournament and favorite loads
     * again decide when banners go in.
     */
    public void reset() {
        controller.removeAllItems();
        matchOfDayBookmaker = null;

        matchMerger = null;
        tournamentsLoaded = false;
        favoritesMatchesLoaded = false;
    }

    @Override
    public void onCalendarIconClick(int position) {
        Item item = controller.getItem(position);
        if (item instanceof MatchItem) {
            Match match = ((MatchItem) item).getMatch();
            callback.toggleCalendarEvent(match);
        }
    }

    /**
     * Flips the match's favorite state and updates storage through favManager.
     */
    @Override
    public void onSubscribeButtonClick(int position) {
        Item item = controller.getItem(position);
        if (item instanceof MatchItem) {
            MatchItem matchItem = (MatchItem) item;
            // Set before the change notifications below, which redraw this item.
            matchItem.setAnimateStar(true);

            Match match = matchItem.getMatch();
            long id = match.getId();

            boolean wasFavorite = match.isFavorite();
            match.setFavorite(!wasFavorite);

            if (wasFavorite) {
                favManager.remove(MatchExtensions.toFavorite(match, resources));

                // If neither the tournament nor a team is favorite, unsubscribing removes the
                // match from the head list; otherwise it stays and is only redrawn.
                if (!match.getTournament().isFavorite() && !hasFavoriteTeam(match)) {
                    controller.removeHeadItem(id);
                } else {
                    controller.notifyHeadItemChanged(id);
                }
            } else {
                // Only subscribing is tracked; unsubscribing sends no analytics event.
                analytics.track(LegacyEvents.SUBSCRIBE_TO_MATCH, id, "match_center");

                favManager.add(MatchExtensions.toFavorite(match, resources));

                // Mirrors the removal rule: a match with no favorite tournament or team is added
                // to the head list.
                if (!match.getTournament().isFavorite() && !hasFavoriteTeam(match)) {
                    controller.addHeadMatch(match);
                } else {
                    controller.notifyHeadItemChanged(id);
                }
            }
            // Runs in both branches so the match's row is refreshed however the head list changed.
            controller.notifyItemChanged(match);
        }
    }

    @Override
    public void onMatchClick(int position) {
        Item item = controller.getItem(position);
        if (item instanceof MatchItem) {
            MatchItem matchItem = (MatchItem) item;

            if (matchItem.getMatch() instanceof MatchOfDay) {
                // Match-of-day taps are logged as "click_<item id>/match" before navigation.
                logMatchOfDayEvent("click_" + matchItem.getId() + "/match");
            }

            callback.show(matchItem.getMatch());
        }
    }

    @Override
    public void onTournamentClick(int position) {
        Item item = controller.getItem(position);
        if (item instanceof TournamentItem) {
            callback.showTournament(item.getId());
        }
    }

    /**
     * Three cases: an expanded item collapses; a collapsed item with children expands; a collapsed
     * tournament with no children asks Callback to load its matches, which come back through
     * onMatchesLoaded.
     */
    @Override
    public void onExpandButtonClick(int position) {
        Item item = controller.getItem(position);
        if (item instanceof ExpandableItem) {
            ExpandableItem expandable = (ExpandableItem) item;
            if (expandable.isExpanded()) {
                controller.collapse(expandable, position);
            } else if (expandable.getItems().size() > 0) {
                controller.expand(expandable, position);
            } else if (item instanceof TournamentItem) {
                callback.loadMatches(expandable.getId());
            }
        }
    }

    @Override
    public void loadTeamLogo(String url, ImageView imageView) {
        imageLoader.loadTeamLogo(url, imageView);
    }

    /**
     * True when either team is a favorite; used with the tournament flag to decide head-list
     * membership.
     */
    private static boolean hasFavoriteTeam(Match match) {
        return match.getHomeTeam().isFavorite() || match.getGuestTeam().isFavorite();
    }

    /**
     * Builds the ad targeting map with standard fields plus section "stat", page "matchcenter" and
     * the sport name for the current category.
     */
    public HashMap<String, Object> buildMap() {
        String sportName = SpecialTargetingHelper.getSportName(categoriesManager.byId(categoryId));

        AdRequestMapBuilder builder = adRequestMapBuilderFactory.createWithStandardFields();

        builder.withSectionType("stat");
        builder.withPageType("matchcenter");
        builder.withSportName(sportName);

        return builder.build();
    }

    private void logMatchOfDayEvent(String string) {
        analytics.track(BookmakerEvent.MATCH_OF_DAY.getEventName(matchOfDayBookmaker), string);
    }
}
