/*
 * Feed data source for a tournament, built on AbstractFeedDataSource. It supplies the cache and
 * preference keys, loads feed pages for the tournament's tags, and loads a single news, material
 * or blog post document. Separately, getMatches fetches the tournament's matches, builds a pager
 * item per match and returns them as one TournamentMatchesItem ordered by ascending time.
 */
package ru.pelrorex.modules.match.sources;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.api.model.Feed;
import ru.pelrorex.modules.feed.api.model.FeedWrapper;
import ru.pelrorex.modules.feed.cache.FeedCacheManager;
import ru.pelrorex.modules.feed.legacy.cache.AbstractFeedDataSource;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;
import ru.pelrorex.modules.match.api.TournamentApi;
import ru.pelrorex.modules.match.legacy.api.model.Match;
import ru.pelrorex.modules.match.legacy.api.model.MatchDTO;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchBuilder;
import ru.pelrorex.modules.match.sources.params.TournamentFeedParams;
import ru.pelrorex.modules.match.ui.items.tournament.TournamentMatchPagerItem;
import ru.pelrorex.modules.match.ui.items.tournament.TournamentMatchesItem;
import ru.pelrorex.modules.utils.CollectionUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TournamentFeedSource extends AbstractFeedDataSource<TournamentFeedParams> {

    private FeedApi api;
    private TournamentApi tournamentApi;
    private MatchBuilder matchBuilder;

    public TournamentFeedSource(FeedApi api, TournamentApi tournamentApi, MatchBuilder matchBuilder, FeedItemBuilder builder,
                                FeedCacheManager cacheManager, ShowAdHolder showAdHolder) {
        super(builder, cacheManager, showAdHolder);
        this.api = api;
        this.tournamentApi = tournamentApi;
        this.matchBuilder = matchBuilder;
    }

    @Override
    public String getCacheKey(TournamentFeedParams params) {
        // Keyed by tag id plus Arrays.toString of the feed types, so the same tag with a different
        // set or order of types gets its own cache entry.
        return String.format(Locale.US, "tournament_feed_cache_%d_%s", params.getTagId(), Arrays.toString(params.getFeedTypes()));
    }

    @Override
    public String getPreferencesKey(TournamentFeedParams params) {
        // Built from the same parts as getCacheKey, so each cache entry has its own
        // last-cache-time preference.
        return String.format(Locale.US, "key_tournament_feed_last_cache_time_%d_%s", params.getTagId(), Arrays.toString(params.getFeedTypes()));
    }

    @Override
    public Observable<List<Feed>> getLoadListObservable(TournamentFeedParams params) {
        List<Long> tagsList = params.getTagsList();
        // Pages by the last item's timestamp in chunks of FeedApi.CHUNK_SIZE; FeedWrapper::unwrap
        // pulls the feed list out of the response.
        return api.getTagListFeed(tagsList, FeedApi.CHUNK_SIZE, params.getLastItemTimestamp(), params.getFeedTypes(), 0, 2).map(FeedWrapper::unwrap);
    }

    public Observable<List<TournamentMatchesItem>> getMatches(TournamentFeedParams params, String matchName) {
        // Matches are sorted newest first and then reversed to oldest first by buildMatchItems.
        // Errors turn into an empty stream, and an item without matches is filtered out.
        // Subscribers therefore receive, on the main thread, a list holding zero or one
        // TournamentMatchesItem, and never an error.
        return tournamentApi.getMatches(params.getTournamentId(), params.getCategoryId(), matchName).subscribeOn(Schedulers.io())
                .flatMapIterable(newMatchDTOs -> newMatchDTOs)
                .map(this::buildMatch)
                .sorted((match1, match2) -> (int) (match2.getTime() - match1.getTime()))
                .toList()
                .map(this::buildMatchItems)
                .onErrorResumeNext(Observable.empty())
                .filter(this::filterEmpty)
                .toList()
                .observeOn(AndroidSchedulers.mainThread());
    }

    private TournamentMatchPagerItem buildMatch(MatchDTO dto) {
        // MatchBuilder turns the DTO into a Match, and the item copies status, teams, scores,
        // time, tournament name and result from it.
        Match match = matchBuilder.build(dto);
        TournamentMatchPagerItem item = new TournamentMatchPagerItem();
        item.setId(match.getId());
        item.setMatchStatus(match.getStatus());
        item.setTeam1Logo(match.getHomeTeam().getLogoUrl());
        item.setTeam2Logo(match.getGuestTeam().getLogoUrl());
        item.setTeam1Name(match.getHomeTeam().getName());
        item.setTeam2Name(match.getGuestTeam().getName());
        item.setTeam1Score(match.getHomeTeam().getScore());
        item.setTeam2Score(match.getGuestTeam().getScore());
        item.setTeam1PenaltyScore(match.getHomeTeam().getPenaltyScore());
        item.setTeam2PenaltyScore(match.getGuestTeam().getPenaltyScore());
        // 1 when that team won on penalties (higher penalty score), else 0.
        item.setTeam1PenaltyWin(match.getHomeTeam().getPenaltyScore() > match.getGuestTeam().getPenaltyScore() ? 1 : 0);
        // Equal penalty scores, including both zero, leave both flags at 0.
        item.setTeam2PenaltyWin(match.getGuestTeam().getPenaltyScore() > match.getHomeTeam().getPenaltyScore() ? 1 : 0);
        item.setTime(match.getTime());
        item.setStateId(match.getStatus().getValue());
        item.setTournamentName(match.getTournament().getName());
        // Stored as the enum constant name of the match result.
        item.setResult(match.getResult().name());
        return item;
    }

    private TournamentMatchesItem buildMatchItems(List<TournamentMatchPagerItem> matches) {
        // reverse the descending order by time into ascending
        CollectionUtils.reverse(matches);
        TournamentMatchesItem tournamentMatchesItem = new TournamentMatchesItem();
        tournamentMatchesItem.setMatches(matches);
        return tournamentMatchesItem;
    }

    private Boolean filterEmpty(Item item) {
        // In getMatches only TournamentMatchesItem instances reach this filter, so the cast holds
        // there; an item passes only with at least one match.
        return ((TournamentMatchesItem) item).getMatches().size() > 0;
    }

    @Override
    public Observable<Feed> getLoadItemObservable(TournamentFeedParams params) {
        // News and material share getFeedContent with a type string, while blog posts use their
        // own endpoint; each branch sets the loaded Feed's doc type id to the requested type.
        Observable<Feed> observable;
        switch (params.getDocType()) {
            case NEWS:
                observable = api.getFeedContent("news", params.getId())
                        .map(value -> {
                            value.setDocTypeId(DocType.NEWS.getId());
                            return value;
                        });
                break;
            case MATERIAL:
                observable = api.getFeedContent("material", params.getId())
                        .map(value -> {
                            value.setDocTypeId(DocType.MATERIAL.getId());
                            return value;
                        });
                break;
            case BLOG_POST:
                observable = api.getBlogPostContent(params.getId())
                        .map(value -> {
                            value.setDocTypeId(DocType.BLOG_POST.getId());
                            return value;
                        });
                break;
            default:
                // Any other doc type returns an error observable instead of throwing, so the
                // failure reaches the subscriber through onError.
                observable = Observable.error(
                        new IllegalStateException("can not load feed content, wrong doc type specified: " + params.getDocType().getTypeName()));
        }
        return observable;
    }
}
