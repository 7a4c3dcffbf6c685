/*
 * Produces the list items for a tournament's standings table by joining a network request with a
 * locally cached copy of the table. getList works out the cache keys from the season id and builds
 * a network stream that stores each fetched table through the cache manager before converting it
 * with the builder. It also builds a cache stream that reads from the same key. The cache
 * manager's expiry check then decides whether the cache serves only as an error fallback or is
 * emitted after the network result.
 */
package ru.pelrorex.modules.tour.repository;

import java.util.List;
import java.util.Locale;

import ru.pelrorex.modules.core.api.sources.DataSource;
import ru.pelrorex.modules.core.api.sources.params.Params;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.tour.api.TourApiTournament;
import ru.pelrorex.modules.tour.managers.TournamentTeamsCacheManager;
import ru.pelrorex.modules.tour.ui.util.TourTeamsBuilder;

import rx.Observable;
import rx.schedulers.Schedulers;

public class TourTeamsRepository extends DataSource<Item, Params> {

    private final TourApiTournament api;
    private final TourTeamsBuilder builder;
    private final TournamentTeamsCacheManager manager;

    public TourTeamsRepository(TourApiTournament api,
                               TourTeamsBuilder builder,
                               TournamentTeamsCacheManager manager) {
        this.api = api;
        this.builder = builder;
        this.manager = manager;
    }

    @Override
    public Observable<List<Item>> getList(Params params) {
        TournamentTableParams tableParams = (TournamentTableParams) params;

        // The keys include the season id, so season 42 gives "tournament_table_cache_42". With
        // season id 0 both keys end in 0, so the latest-season table loaded below is cached under
        // the "_0" keys.
        final String cacheKey = String.format(Locale.US, "tournament_table_cache_%d", tableParams.getSeasonId());
        final String cacheTimeKey = String.format(Locale.US, "key_tournament_table_last_cache_time_%d", tableParams.getSeasonId());

        Observable<List<Item>> resultNetwork;

        if (tableParams.getSeasonId() != 0) {
            resultNetwork = api.getTable(tableParams.getSeasonId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .map(table -> {
                        manager.cacheTable(cacheKey, cacheTimeKey, table);
                        return table;
                    })
                    .map(builder::build);
        } else {
            // No season given: load the table of the last season of the tournament
            resultNetwork = api.getSeasons(tableParams.getTournamentId())
                    .subscribeOn(Schedulers.io())
                    .sorted()
                    .map(seasons -> seasons.get(seasons.size() - 1))
                    .flatMap(season -> api.getTable(season.getId()))
                    .map(table -> {
                        manager.cacheTable(cacheKey, cacheTimeKey, table);
                        return table;
                    })
                    .map(builder::build);
        }

        Observable<List<Item>> resultCache = manager.queryTournamentTableCache(cacheKey)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(builder::build);

        // Expired cache: the network result is used, and only a network error falls back to the
        // cache. If the cache stream yields nothing after transformEmptyList, the original network
        // error is passed on.
        if (manager.expired(cacheTimeKey)) {
            return resultNetwork.onErrorResumeNext(throwable -> resultCache.compose(RxUtils.transformEmptyList())
                    .switchIfEmpty(Observable.error(throwable)));
        } else {
            // Fresh cache: concat subscribes to the cache only after the network stream completes.
            // A network error therefore ends the stream before any cached items are emitted.
            return Observable.concat(resultNetwork, resultCache);
        }
    }
}
