/*
 * Loads the matches of one or more tournaments in a category for a date, converts them into Match
 * objects with favorite flags, and posts one Event per requested tournament instead of returning a
 * value. withParams must be called before run. run fetches the DTOs through MatchApi, groups them
 * by tournament, builds and sorts each group through toMatches, and posts the lists on the
 * TaskContext. onFailure posts a single Event with tournament id -1 that carries the error.
 */
package ru.pelrorex.modules.match.legacy.tasks.center;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.tasks.ITask;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.legacy.api.model.Match;
import ru.pelrorex.modules.match.legacy.api.model.MatchDTO;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchBuilder;
import ru.pelrorex.modules.storage.model.match.Favorite;

public class MatchesTask implements ITask<List<Match>> {

    private final MatchApi api;
    private final MatchBuilder builder;
    private final FavoritesManager favManager;
    /**
     * One comparator instance is used for every sort in run.
     */
    private final Match.Comparator comparator = new Match.Comparator();

    /**
     * Must be non-empty: when its length is not above one, run reads tournamentIds[0], so an empty
     * array throws there.
     */
    private long[] tournamentIds;
    private long categoryId;
    private Date date;

    @Inject
    public MatchesTask(MatchApi api, FavoritesManager favManager, MatchBuilder builder) {
        this.api = api;
        this.builder = builder;
        this.favManager = favManager;
    }

    public MatchesTask withParams(long categoryId, long[] ids, Date date) {
        this.tournamentIds = ids;
        this.categoryId = categoryId;
        this.date = date;
        return this;
    }

    @Override
    public List<Match> run(TaskContext c) throws Exception {
        MatchDTO[] dtos = api.getByTournaments(categoryId, tournamentIds, date);
        // A null response is treated as no matches, so every requested tournament still receives
        // an Event, with an empty list.
        if (dtos == null) dtos = new MatchDTO[0];

        Map<Long, List<MatchDTO>> map;

        if (tournamentIds.length > 1) {
            // если в параметрах несколько ID, то группируем матчи по ID турнира
            map = groupByTournament(dtos);
        } else {
            // 1 ID в параметрах, точно 1 турнир в результате
            map = Collections.singletonMap(tournamentIds[0], Arrays.asList(dtos));
        }

        // Loops over the requested ids rather than the map keys, so a tournament without matches
        // still gets an event and DTOs for tournaments that were not requested are never posted.
        // Example: ids {5, 9} with DTOs only for 5 posts a sorted list for 5 and an empty list for
        // 9.
        for (long tid : tournamentIds) {
            // The empty default is not sorted; only the mutable list built by toMatches is passed
            // to Collections.sort.
            List<Match> matches = Collections.emptyList();

            List<MatchDTO> list = map.get(tid);
            if (!CollectionUtils.emptyOrNull(list)) {
                matches = toMatches(list);
                Collections.sort(matches, comparator);
            }

            Event e = newEvent(tid);
            e.setValue(matches);

            c.post(e);
        }

        // Results leave only through the posted events, so the return value is null and onSuccess
        // has nothing to do.
        return null;
    }

    private Event newEvent(long tid) {
        return new Event(date, tid);
    }

    @Override
    public void onFailure(TaskContext c, Throwable t) {
        // An id of -1 marks the error event as tied to no single tournament, while the requested
        // date is still set so listeners can match the failure to their request.
        Event e = newEvent(-1);
        e.setThrowable(t);
        c.post(e);
    }

    @Override
    public void onSuccess(TaskContext c, List<Match> value) {
    }


    /**
     * Buckets the DTOs by getTournamentId, keeping the response order inside each bucket; the
     * first DTO of a tournament creates its list.
     */
    private Map<Long, List<MatchDTO>> groupByTournament(MatchDTO[] dtos) {
        Map<Long, List<MatchDTO>> map = new HashMap<>();

        for (MatchDTO dto : dtos) {
            List<MatchDTO> list = map.get(dto.getTournamentId());

            if (list == null) {
                list = new ArrayList<>(10);
                map.put(dto.getTournamentId(), list);
            }

            list.add(dto);
        }

        return map;
    }

    private List<Match> toMatches(List<MatchDTO> list) {
        List<Match> matches = new ArrayList<>(list.size());

        // типы избранного: 7 - матч, 1 - команда, 4 - турнир
        long[] matchIds = favManager.getIds(Favorite.TYPE_MATCH, categoryId, false);
        // toMatches runs once for each tournament that has matches, so these favorite ids are read
        // again for each of those tournaments.
        long[] favTeamIds = favManager.getIds(1, categoryId, true);
        long[] favTournamentIds = favManager.getIds(Favorite.TYPE_TOURNAMENT, categoryId, false);

        // Arrays.binarySearch below requires sorted input; an unsorted array could miss ids that
        // are present.
        Arrays.sort(favTournamentIds);
        Arrays.sort(matchIds);
        Arrays.sort(favTeamIds);

        for (MatchDTO dto : list) {
            Match match = builder.build(dto);
            // DTOs the builder cannot turn into a Match (null) are dropped, so the result can be
            // shorter than the input list.
            if (match != null) {

                // проставляем признаки избранности матчам

                // матч
                match.setFavorite(Arrays.binarySearch(matchIds, match.getId()) >= 0);

                // турнир
                Match.Tournament tournament = match.getTournament();
                tournament.setFavorite(Arrays.binarySearch(favTournamentIds, tournament.getId()) >= 0);

                Match.Team home = match.getHomeTeam();
                Match.Team guest = match.getGuestTeam();

                // команда
                home.setFavorite(Arrays.binarySearch(favTeamIds, home.getTagId()) >= 0);
                guest.setFavorite(Arrays.binarySearch(favTeamIds, guest.getTagId()) >= 0);

                matches.add(match);
            }
        }

        return matches;
    }

    /**
     * Carries the request date and the tournament id so that listeners can tell which tournament
     * each posted list belongs to, or see -1 on failure.
     */
    public static class Event extends BaseEvent<List<Match>> {

        public final Date date;

        public final long tournamentId;

        public Event(Date date, long tournamentId) {
            this.date = date;
            this.tournamentId = tournamentId;
        }
    }

}
