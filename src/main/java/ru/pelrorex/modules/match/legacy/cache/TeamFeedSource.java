/*
 * Loads a team's feed through the tag feed API and puts the team's matches at the top of its first
 * page. Cache and preference keys come from the params. Lists and single items come from FeedApi,
 * and team info comes from TeamApi on the io scheduler. appendMatchesToStart turns each match into
 * a list item and marks the ones found among the user's match favorites from FavoritesManager. It
 * can also insert a bookmaker block after one match, and the run of matches ends there.
 */
package ru.pelrorex.modules.match.legacy.cache;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.util.DateTimeUtils;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.api.model.Feed;
import ru.pelrorex.modules.feed.api.model.FeedWrapper;
import ru.pelrorex.modules.feed.cache.FeedCacheManager;
import ru.pelrorex.modules.feed.legacy.cache.AbstractFeedDataSource;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.TeamApi;
import ru.pelrorex.modules.match.legacy.api.model.MatchStatus;
import ru.pelrorex.modules.match.legacy.api.model.team.TeamInfo;
import ru.pelrorex.modules.match.legacy.ui.builders.CalendarMatchItemBuilder;
import ru.pelrorex.modules.match.sources.params.TeamParams;
import ru.pelrorex.modules.match.ui.items.bookmaker.BookmakerSmallBlockItem;
import ru.pelrorex.modules.match.ui.items.calendar.CalendarSectionItem;
import ru.pelrorex.modules.match.ui.items.teamfeed.FeedMatchItem;
import ru.pelrorex.modules.match.ui.items.teamfeed.FlagmanFeedMatchItem;
import ru.pelrorex.modules.storage.model.match.Favorite;

import rx.Observable;
import rx.schedulers.Schedulers;

public class TeamFeedSource extends AbstractFeedDataSource<TeamFeedParams> {

    private Context ctx;
    private FeedApi api;
    private TeamApi teamApi;
    private CalendarMatchItemBuilder calendarBuilder;
    private FavoritesManager favoritesManager;

    @Inject
    public TeamFeedSource(Context ctx, FeedApi api, TeamApi teamApi, FeedItemBuilder feedBuilder,
                          FeedCacheManager cacheManager, FavoritesManager favoritesManager,
                          CalendarMatchItemBuilder calendarBuilder,
                          ShowAdHolder showAdHolder) {
        super(feedBuilder, cacheManager, showAdHolder);
        this.ctx = ctx;
        this.api = api;
        this.teamApi = teamApi;
        this.calendarBuilder = calendarBuilder;
        this.favoritesManager = favoritesManager;
    }

    @Override
    public String getCacheKey(TeamFeedParams params) {
        // The key varies only with mainOnly and tag id, so params with the same tag and mainOnly
        // value share one cache entry whatever their teamId or category.
        return String.format(Locale.US, "team_feed_cache_%d_tag_id_%d",
                params.getMainOnly(),
                params.getTagId());
    }

    @Override
    public String getPreferencesKey(TeamFeedParams params) {
        // Uses the same two values as getCacheKey, so each cache entry has exactly one
        // last-cache-time preference.
        return String.format(Locale.US, "key_team_feed_last_cache_time_%d_tag_id_%d",
                params.getMainOnly(),
                params.getTagId());
    }

    @Override
    public Observable<List<Feed>> getLoadListObservable(final TeamFeedParams params) {
        // Pages the tag feed by the params' last item timestamp, requests all feed types, and
        // unwraps the response into a plain list.
        return api.getTagFeed(params.getTagId(),
                        30,
                        params.getLastItemTimestamp(),
                        FeedApi.typesAll,
                        params.getMainOnly(),
                        2)
                .map(FeedWrapper::unwrap);
    }

    @Override
    public Observable<Feed> getLoadItemObservable(TeamFeedParams params) {
        // Each supported doc type maps to its own endpoint, and the loaded feed gets that type's
        // id set on it, so the item carries the type it was requested as. Any other doc type
        // returns an error observable instead of throwing, so the failure reaches the subscriber.
        switch (params.getDocType()) {
            case NEWS:
                return api.getFeedContent("news", params.getId())
                        .map((Feed feed) -> {
                            feed.setDocTypeId(DocType.NEWS.getId());
                            return feed;
                        });
            case MATERIAL:
                return api.getFeedContent("material", params.getId())
                        .map((Feed feed) -> {
                            feed.setDocTypeId(DocType.MATERIAL.getId());
                            return feed;
                        });
            case BLOG_POST:
                return api.getBlogPostContent(params.getId())
                        .map((Feed feed) -> {
                            feed.setDocTypeId(DocType.BLOG_POST.getId());
                            return feed;
                        });
            default:
                return Observable.error(new IllegalStateException("can not load feed content, wrong doc type specified: " + params.getDocType().getTypeName()));
        }
    }

    public Observable<TeamInfo> getTeamInfo(TeamParams params) {
        // Only the subscription moves to the io scheduler; the thread that receives the result is
        // left to the caller.
        return teamApi.getInfo(params.getTeamTagId()).subscribeOn(Schedulers.io());
    }

    /**
     * Returns feedItems itself, unchanged, unless offset is 0 and matches is non-empty, so matches
     * appear only at the top of the first page. Otherwise it builds an optional header, then the
     * match items, an optional bookmaker block, and then every feed item.
     */
    public List<Item> appendMatchesToStart(List<Item> feedItems, BookmakerSmallBlockItem bookmakerItem,
                                           TeamFeedParams params, boolean calendarMode,
                                           boolean addHeader) {
        if (CollectionUtils.emptyOrNull(params.getMatches()) || params.getOffset() != 0) {
            return feedItems;
        }
        int feedSize = CollectionUtils.notEmpty(feedItems) ? feedItems.size() : 0;
        TeamInfo.Match[] matches = params.getMatches();
        // The capacity covers all feed items, every match and the optional header.
        List<Item> result = new ArrayList<>(feedSize + matches.length + 1);
        if (addHeader) {
            result.add(new CalendarSectionItem(ctx.getString(R.string.actual_games)));
        }
        // Favorites are looked up once for all matches, and the last match in the array decides
        // whether the lookup runs at all.
        Set<Long> favorites = getFavoriteMatchesIds(matches[matches.length - 1], params.getCategoryId());
        feedItems:
        for (TeamInfo.Match match : matches) {
            Long matchId = match.getId();
            Item matchItem;
            if (calendarMode) {
                matchItem = calendarBuilder.buildTeamFeedMatchItem(match);
            } else {
                matchItem = buildMatchItem(match, params.getTagId());
            }
            // Any item from calendarBuilder that is not a FeedMatchItem is cast to
            // FlagmanFeedMatchItem, so that builder must return one of those two types.
            if (matchItem != null) {
                if (matchItem instanceof FeedMatchItem) {
                    ((FeedMatchItem) matchItem).setFavorite(favorites.contains(matchId));
                } else {
                    ((FlagmanFeedMatchItem) matchItem).setFavorite(favorites.contains(matchId));
                }
            }
            result.add(matchItem);
            // A match without its own bookmaker block moves straight on to the next match.
            if (bookmakerItem == null || bookmakerItem.getMatchId() != match.getId()) {
                continue;
            }

            // When the bookmaker block belongs to this match, it goes right after the match and
            // the match's divider is hidden. The loop then stops, so any later matches are
            // dropped. Example: matches A, B, C with the block for B give header, A, B, block,
            // then the feed items; C is left out.
            result.add(bookmakerItem);
            if (matchItem instanceof FeedMatchItem) {
                ((FeedMatchItem) matchItem).setShowDivider(false);
            } else {
                ((FlagmanFeedMatchItem) matchItem).setShowDivider(false);
            }

            break feedItems;
        }
        result.addAll(feedItems);
        return result;
    }

    /**
     * Copies the match fields and both teams' fields into a FeedMatchItem. The penalty-win flags
     * become 1 or 0, and the team tag id is set to the feed's tag.
     */
    private FeedMatchItem buildMatchItem(TeamInfo.Match match, long tag) {
        FeedMatchItem matchItem = new FeedMatchItem();
        matchItem.setMatchStatus(MatchStatus.forValue(match.getStatusId()));
        matchItem.setStatusName(match.getStatusName());
        matchItem.setId(match.getId());
        matchItem.setResult(match.getResult());
        matchItem.setState(match.getState());
        matchItem.setStateId(match.getStateId());
        matchItem.setTime(match.getTime());
        matchItem.setTournamentName(match.getTournamentName());
        matchItem.setTeam1Name(match.getCommand1().getName());
        matchItem.setTeam1Score(match.getCommand1().getScore());
        matchItem.setTeam1PenaltyWin(match.getCommand1().isPenaltyWin() ? 1 : 0);
        matchItem.setTeam1Logo(match.getCommand1().getLogo());
        matchItem.setTeam2Name(match.getCommand2().getName());
        matchItem.setTeam2Score(match.getCommand2().getScore());
        matchItem.setTeam2PenaltyWin(match.getCommand2().isPenaltyWin() ? 1 : 0);
        matchItem.setTeam2Logo(match.getCommand2().getLogo());
        matchItem.setTeam1TagId(match.getCommand1().getTagId());
        matchItem.setTeam2TagId(match.getCommand2().getTagId());
        matchItem.setTeam1PenaltyScore(match.getCommand1().getPenaltyScore());
        matchItem.setTeam2PenaltyScore(match.getCommand2().getPenaltyScore());
        matchItem.setTeamTagId(tag);
        return matchItem;
    }

    /**
     * When the last match is before the start of today in UTC, the favorites query is skipped and
     * an empty set is returned, so no match is marked as a favorite.
     */
    private Set<Long> getFavoriteMatchesIds(TeamInfo.Match lastMatch, long categoryId) {
        Set<Long> result = new HashSet<>();
        Calendar startCal = DateTimeUtils.startOfCurrentDay(TimeZone.getTimeZone("UTC"));

        // The match time is in seconds and is scaled to milliseconds before the comparison; for
        // example, 1,700,000,000 becomes 1,700,000,000,000 ms.
        if (lastMatch.getTime() * 1000L < startCal.getTimeInMillis()) {
            return result;
        }

        return loadFavoriteMatchIds(startCal, categoryId);
    }

    private Set<Long> loadFavoriteMatchIds(Calendar startCal, long categoryId) {
        Set<Long> favoriteMatchIds = new HashSet<>();
        // Fetches match favorites for the category, passing the start of the UTC day in
        // milliseconds, and keeps only their object ids; the set collapses any duplicates.
        for (Favorite favorite : favoritesManager.getFavorites(Favorite.TYPE_MATCH, categoryId, startCal.getTimeInMillis())) {
            favoriteMatchIds.add(favorite.getObjectId());
        }
        return favoriteMatchIds;
    }
}
