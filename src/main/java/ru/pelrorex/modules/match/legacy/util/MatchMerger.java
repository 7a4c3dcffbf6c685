/*
 * Deduplicates Match objects by id across merge calls through one map held for the object's
 * lifetime. The first object seen for an id becomes the canonical one. Later copies only push
 * their live fields (status, teams, winner, flags) into it, and the canonical object takes the
 * copy's place in the returned list. Because both lists end up holding the same instance, the
 * merger must be shared between them.
 */
package ru.pelrorex.modules.match.legacy.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.pelrorex.modules.match.legacy.api.model.Match;

/**
 * Keeps one instance of each match across the match centre's lists (the followed matches at the
 * head and the tournaments' matches), so following a match in one list shows in the other: a
 * match seen before is replaced by the instance first seen, which takes the newer state.
 */
public class MatchMerger {

    /**
     * Grows by every new id and is never cleared, so a match stays canonical for the merger's
     * whole life.
     */
    private final Map<Long, Match> matches = new HashMap<>();

    public List<Match> merge(List<Match> list) {
        List<Match> result = new ArrayList<>();
        // Null input gives a new empty list instead of null.
        if (list == null) {
            return result;
        }
        for (Match match : list) {
            Match known = matches.get(match.getId());
            if (known == null) {
                matches.put(match.getId(), match);
                result.add(match);
            } else {
                known.setStatus(match.getStatus());
                known.setStatusText(match.getStatusText());
                known.setStarted(match.isStarted());
                known.setEnded(match.isEnded());
                known.setLive(match.isLive());
                known.setWinner(match.getWinner());
                known.setHomeTeam(match.getHomeTeam());
                known.setGuestTeam(match.getGuestTeam());
                // The favorite flag is sticky: known true and incoming false stays true, so a
                // later list can set it but never clear it.
                known.setFavorite(known.isFavorite() || match.isFavorite());
                result.add(known);
            }
        }
        return result;
    }
}
