/*
 * Runs a paginated list of a teams header, a stats item with an optional ad banner, a section
 * title and pages of past matches. bind(MatchOnline) builds the adapter, restoring items kept by
 * onDestroyView, and adds the header plus a progress item. bind(TeamsMatches) then swaps the
 * progress item for the stats item once and appends each page. Scrolling near the end asks
 * Callback.loadMatches for the next page, with loading and canLoadNext allowing one request at a
 * time and stopping after an empty page. The banner view follows onResume, onPause and
 * onDestroyView, and reset clears state for a fresh load.
 */
package ru.pelrorex.modules.match.legacy.ui.delegates;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.ads.DfpBannerItem;
import ru.pelrorex.modules.core.ads.unitead.AdaptiveBannerType;
import ru.pelrorex.modules.core.ads.unitead.UniteAdSizeHelper;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.ui.view.assist.SimpleListDividerDecorator;
import ru.pelrorex.modules.core.ui.view.listeners.OverscrollOnScrollListener;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.legacy.api.model.TeamsMatches;
import ru.pelrorex.modules.match.legacy.ui.activities.MatchActivity;
import ru.pelrorex.modules.match.legacy.ui.adapters.match.TeamsMatchesAdapter;
import ru.pelrorex.modules.match.legacy.ui.builders.CalendarMatchItemBuilder;
import ru.pelrorex.modules.match.legacy.ui.items.LegacyCalendarMatchItem;
import ru.pelrorex.modules.match.legacy.ui.items.ProgressItem;
import ru.pelrorex.modules.match.legacy.ui.items.match.TeamsItem;
import ru.pelrorex.modules.match.legacy.ui.items.match.TeamsStatItem;
import ru.pelrorex.modules.match.ui.activities.TeamActivity;
import ru.pelrorex.modules.match.ui.items.calendar.CalendarSectionItem;
import ru.pelrorex.modules.utils.ui.Views;

public class TeamsMatchesDelegate {

    private final ShowAdHolder showAd;
    private final CalendarMatchItemBuilder itemBuilder;
    private final ImageLoader imageLoader;
    private final ApplicationConfig appConfig;

    protected TeamsMatchesAdapter adapter;
    protected LinearLayoutManager layoutManager;
    protected RecyclerView recyclerView;

    /**
     * True from the first bind(MatchOnline) or from loadMoreMatches until bind(TeamsMatches)
     * delivers a page.
     */
    protected boolean loading;
    /**
     * Cleared by a page with no matches and set again by a non-empty one; reset leaves it
     * unchanged.
     */
    protected boolean canLoadNext = true;

    private Lifecycle lifecycle;
    private Callback callback;
    /**
     * Holds the adapter contents while the view is destroyed so buildAdapter can restore them on
     * the next bind.
     */
    private List<Item> items;
    /**
     * Only the most recently created banner view is kept, since loadBanner overwrites it.
     */
    private AdManagerAdView bannerView;

    /**
     * These three flags are cleared only by reset, so they survive view recreation and stop the
     * header, stats and section from being added twice.
     */
    private boolean matchBinded;
    private boolean statBinded;
    private boolean sectionAdded;

    @Inject
    public TeamsMatchesDelegate(CalendarMatchItemBuilder itemBuilder, ImageLoader imageLoader, ShowAdHolder showAd,
                                ApplicationConfig appConfig) {
        this.showAd = showAd;
        this.itemBuilder = itemBuilder;
        this.imageLoader = imageLoader;
        this.appConfig = appConfig;
    }

    public void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public TeamsMatchesDelegate setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Must run before any bind, since both bind methods return early while recyclerView is null.
     */
    public void onViewCreated(View view) {
        recyclerView = Views.find(view, R.id.recycler_view);
        SwipeRefreshLayout swipeRefreshLayout = Views.find(view, R.id.swipe_refresh_layout);

        Context context = recyclerView.getContext();

        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SimpleListDividerDecorator(context, false));

        recyclerView.addOnScrollListener(new OverscrollOnScrollListener(layoutManager, swipeRefreshLayout) {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging, so pulling back toward the top never
                // loads.
                if (dy > 0) {
                    onScrolledDown();
                }
            }

            void onScrolledDown() {
                // Loading starts when the last visible position is within 2 of the end, e.g. position
                // 8 of 10 items.
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                if (lastVisiblePosition == RecyclerView.NO_POSITION) {
                    return;
                }

                if (!canLoadNext) {
                    return;
                }

                if (loading) {
                    return;
                }

                if (lastVisiblePosition + 2 >= layoutManager.getItemCount()) {
                    loadMoreMatches();
                }
            }
        });
    }

    public void onResume() {
        if (bannerView != null) {
            bannerView.resume();
        }
    }

    public void onPause() {
        if (bannerView != null) {
            bannerView.pause();
        }
    }

    /**
     * Keeps the list contents without a trailing progress item and clears loading, so a recreated
     * view starts with no spinner and can request a page again.
     */
    public void onDestroyView() {
        recyclerView = null;
        layoutManager = null;

        if (adapter != null) {
            items = adapter.getItems();
            int lastIndex = items.size() - 1;
            // Compared by identity, because the progress item is a shared singleton.
            if (lastIndex >= 0 && items.get(lastIndex) == ProgressItem.INSTANCE) {
                items.remove(lastIndex);
            }
            adapter = null;
        }

        loading = false;

        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }

    /**
     * Needs a live view, since recyclerView is dereferenced; afterwards the next binds add the
     * header and the stats item again.
     */
    public void reset() {
        recyclerView.setVisibility(View.GONE);
        if (adapter != null) {
            recyclerView.swapAdapter(null, true);
            adapter = null;
        }
        items = null;

        loading = false;

        matchBinded = false;
        statBinded = false;
        sectionAdded = false;
    }

    /**
     * Stays true until a stats item has been bound, so a recreated view with restored items does
     * not request the first page again.
     */
    public boolean shouldLoadMatches() {
        return !statBinded;
    }

    /**
     * Works only while no adapter exists; later calls with an adapter in place change nothing,
     * including the header.
     */
    public void bind(MatchOnline match) {
        if (recyclerView == null) {
            return;
        }

        if (adapter == null) {
            adapter = buildAdapter(recyclerView.getContext(), items);
            rebuildSavedBanner();
            if (!matchBinded) {
                adapter.addItems(
                        new TeamsItem(match),
                        ProgressItem.INSTANCE
                );
                matchBinded = true;
                // Marks the first page as in flight so scrolling cannot start a second request
                // before it arrives.
                loading = true;
            }
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs the adapter built by bind(MatchOnline), since adapter is used without a null check.
     */
    public void bind(TeamsMatches teamsMatches) {
        if (recyclerView == null) {
            return;
        }

        Context context = recyclerView.getContext();

        // check progress
        Object lastItem = adapter.getLastItem();
        if (lastItem == ProgressItem.INSTANCE) {
            adapter.removeLastItem();
        }

        // check stats
        if (!statBinded) {
            TeamsMatches.FirstMatch firstMatch = teamsMatches.getFirstMatch();
            // The start is given in seconds and converted to milliseconds, e.g. 100 becomes
            // 100,000.
            String firstMatchTime = firstMatch != null ? formatFirstMatchTime(context, firstMatch.getStart() * 1000L) : null;
            adapter.addItem(new TeamsStatItem(teamsMatches, firstMatchTime));

            // The banner is built with the stats item, rebuilt for a recreated view, and its view
            // kept so onResume, onPause and onDestroyView can control it.
            if (showAd.get()) {
                DfpBannerItem bannerItem = new DfpBannerItem(
                        appConfig.getBannerAd(),
                        UniteAdSizeHelper.getSizesForAdaptiveBanner(context, AdaptiveBannerType.ANCHORED)
                );
                // The view is loaded before the item is added so the item already holds its ad
                // view when bound.
                loadBanner(bannerItem);
                adapter.addItem(bannerItem);
            }

            statBinded = true;
        }

        // check matches
        if (!CollectionUtils.emptyOrNull(teamsMatches.getMatches())) {
            canLoadNext = true;

            // check section title
            if (!sectionAdded) {
                Resources res = context.getResources();
                adapter.addItem(new CalendarSectionItem(res.getString(R.string.previous_games)));
                sectionAdded = true;
            }

            adapter.addItems(buildItems(teamsMatches.getMatches()));

        } else {
            canLoadNext = false;
        }

        loading = false;
    }

    /**
     * onDestroyView destroyed the old banner view, so each restored banner item gets a new view
     * and counts as not ready until its load succeeds.
     */
    private void rebuildSavedBanner() {
        if (items == null) {
            return;
        }
        for (Item item : items) {
            if (item instanceof DfpBannerItem) {
                DfpBannerItem bannerItem = (DfpBannerItem) item;
                bannerItem.setAdReady(false);
                loadBanner(bannerItem);
            }
        }
    }

    private void loadBanner(DfpBannerItem bannerItem) {
        // createBanner already stores the view in bannerView, so this assignment stores the same
        // instance.
        bannerView = createBanner(bannerItem);
        bannerView.loadAd(new AdManagerAdRequest.Builder().build());
        bannerItem.setAdView(bannerView);
    }

    private AdManagerAdView createBanner(DfpBannerItem item) {
        bannerView = new AdManagerAdView(recyclerView.getContext());
        bannerView.setAdUnitId(item.getAdUnitId());
        bannerView.setAdSizes(item.getSizes());
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                item.setAdReady(true);
                // The whole list is refreshed because the banner item's position is not tracked.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                item.setAdReady(false);
                adapter.notifyDataSetChanged();
            }
        });
        return bannerView;
    }

    /**
     * Uses the time of the last match item, converted to seconds, as the page cursor, e.g.
     * 5,000,000 ms gives 5,000; if the last item is not a match, null is sent. The progress item
     * is added after the request.
     */
    private void loadMoreMatches() {
        loading = true;

        Long lastMatchId = null;
        Item lastItem = adapter.getLastItem();
        if (lastItem instanceof LegacyCalendarMatchItem) {
            lastMatchId = ((LegacyCalendarMatchItem) lastItem).getTime() / 1000L;
        }

        callback.loadMatches(lastMatchId, 5);
        adapter.addItem(ProgressItem.INSTANCE);
    }

    private TeamsMatchesAdapter buildAdapter(Context context, List<Item> items) {
        TeamsMatchesAdapter adapter;
        adapter = new TeamsMatchesAdapter(context, adapterCallback, imageLoader, lifecycle);
        // An empty or null saved list leaves the adapter empty for bind(MatchOnline) to fill.
        if (!CollectionUtils.emptyOrNull(items)) {
            adapter.setItems(items);
        }
        return adapter;
    }

    private List<Item> buildItems(TeamsMatches.Match[] matches) {
        List<Item> items = new ArrayList<>(matches.length);
        for (TeamsMatches.Match match : matches) {
            items.add(itemBuilder.build(match));
        }
        return items;
    }

    private static String formatFirstMatchTime(Context context, long timeMillis) {
        // Flags 0 leave the date format to the DateUtils defaults, and the result is inserted into
        // the first-match string pattern.
        String time = DateUtils.formatDateTime(context, timeMillis, 0);
        return context.getString(R.string.pattern_first_match_time, time);
    }

    private TeamsMatchesAdapter.Callback adapterCallback = new TeamsMatchesAdapter.Callback() {
        @Override
        public void onMatchClick(int position) {
            // The match id comes from the item at the clicked adapter position.
            long matchId = adapter.getItem(position).getId();
            MatchActivity.start(recyclerView.getContext(), matchId);
        }

        @Override
        public void onTeamClick(long teamId) {
            TeamActivity.start(recyclerView.getContext(), teamId);
        }

        @Override
        public void onCalendarIconClick(int position) {
            // not necessary
        }

        @Override
        public void onSubscribeButtonClick(int position) {
            // not necessary
        }

        @Override
        public void bindHeader(View view, int position) {
            // not necessary
        }
    };

    /**
     * endId is a cursor in seconds or null, and count is the page size, which is always 5 here.
     */
    public interface Callback {

        void loadMatches(Long endId, int count);

    }

}
