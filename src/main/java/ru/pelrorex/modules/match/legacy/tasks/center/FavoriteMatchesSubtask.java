/*
 * A plain helper, not a task: load makes up to two MatchApi calls and merges their results by
 * match id through add.
 */
package ru.pelrorex.modules.match.legacy.tasks.center;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.pelrorex.modules.match.legacy.api.model.MatchDTO;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi;

/**
 * Loads the followed matches of a day: those followed themselves and those of followed teams,
 * each match once, in the order the server gives them.
 */
public class FavoriteMatchesSubtask {

    private final MatchApi api;

    @Inject
    public FavoriteMatchesSubtask(MatchApi api) {
        this.api = api;
    }

    public List<MatchDTO> load(long categoryId, long[] matchIds, long[] teamIds, Date date) throws Exception {
        // Keyed by id with insertion order kept. Matches [10, 12] plus team matches [12, 15] give
        // 10, 12, 15, and match 12 keeps the DTO from the first call.
        Map<Long, MatchDTO> byId = new LinkedHashMap<>();
        // An empty id array skips its request entirely.
        if (matchIds.length > 0) {
            add(byId, api.get(matchIds, date));
        }
        if (teamIds.length > 0) {
            add(byId, api.getByTeams(categoryId, teamIds, date));
        }
        return new ArrayList<>(byId.values());
    }

    private static void add(Map<Long, MatchDTO> byId, MatchDTO[] dtos) {
        // A null answer from either call counts as no matches.
        if (dtos == null) return;
        for (MatchDTO dto : Arrays.asList(dtos)) {
            if (!byId.containsKey(dto.getId())) {
                byId.put(dto.getId(), dto);
            }
        }
    }
}
