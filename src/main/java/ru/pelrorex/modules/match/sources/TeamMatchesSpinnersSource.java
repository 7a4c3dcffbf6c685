/*
 * Loads a team's seasons and turns each one into a season item mapped to its tournament items, led
 * by an "all tournaments" entry. It then wraps the list in HeaderSpinnersData along with the
 * previously saved season and tournament ids. Those ids live in default preferences under keys
 * built from the team tag id. The save methods write the same keys, so a choice saved for a team
 * is restored on its next load, and -1 comes back when nothing was saved.
 */
package ru.pelrorex.modules.match.sources;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.user.PreferencesAdapter;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.api.TeamApi;
import ru.pelrorex.modules.match.api.model.team.TeamSeason;
import ru.pelrorex.modules.match.entities.HeaderSpinnersData;
import ru.pelrorex.modules.match.sources.params.TeamParams;
import ru.pelrorex.modules.match.ui.items.HeaderSpinnerItem;

import rx.Observable;

public class TeamMatchesSpinnersSource extends HeaderSpinnersDataSource<TeamParams> {

    private Context ctx;
    private TeamApi api;
    private PreferencesAdapter prefs;

    @Inject
    public TeamMatchesSpinnersSource(Context ctx, TeamApi api) {
        this.ctx = ctx;
        this.api = api;
        this.prefs = PreferencesAdapter.forDefault(ctx);
    }

    @Override
    public Observable<HeaderSpinnersData> getSpinnersData(TeamParams params) {
        // A non-empty response passes through; otherwise an empty list takes its place, so
        // flatMapIterable emits nothing and the spinners data is filled with no seasons.
        return api.getTeamSeasons(params.getTeamTagId())
                .map(list -> {
                    if (CollectionUtils.notEmpty(list)) return list;
                    else return CollectionUtils.<TeamSeason>emptyList();
                })
                .flatMapIterable(list -> list)
                .map(teamSeason -> {
                    // One single-entry map per season; toList collects them in response order for
                    // HeaderSpinnersData.fill.
                    Map<HeaderSpinnerItem, List<HeaderSpinnerItem>> teamSeasonMap = new LinkedHashMap<>();
                    HeaderSpinnerItem seasonItem = new HeaderSpinnerItem(teamSeason.getId(), teamSeason.getName());
                    List<HeaderSpinnerItem> tournamentItems = CollectionUtils.convert(teamSeason.getTournaments(),
                            tournament -> new HeaderSpinnerItem(tournament.getId(), tournament.getName()));
                    String allTournaments = ctx.getString(R.string.all_tournaments);
                    // Inserted at index 0 so the "all tournaments" option comes first, with id 0
                    // as its marker.
                    tournamentItems.add(0, new HeaderSpinnerItem(0L, allTournaments));
                    teamSeasonMap.put(seasonItem, tournamentItems);
                    return teamSeasonMap;
                })
                .toList()
                .map(list -> {
                    HeaderSpinnersData headerSpinnersData = new HeaderSpinnersData();
                    headerSpinnersData.fill(list);
                    headerSpinnersData.setFirstSpinnerSelectedItemId(getSelectedSeasonId(params));
                    headerSpinnersData.setSecondSpinnerSelectedItemId(getSelectedTournamentId(params));
                    return headerSpinnersData;
                })
                .compose(RxUtils.applySchedulers());
    }

    private long getSelectedSeasonId(TeamParams params) {
        // Locale.US keeps the digits ASCII on any device locale; team tag id 42 gives
        // "team_42_selected_season_id".
        String key = String.format(Locale.US, "team_%d_selected_season_id", params.getTeamTagId());
        return prefs.get(key, -1L);
    }

    private long getSelectedTournamentId(TeamParams params) {
        String key = String.format(Locale.US, "team_%d_selected_tournament_id", params.getTeamTagId());
        return prefs.get(key, -1L);
    }

    @Override
    public void saveFirstSpinnerSelectedItemId(TeamParams params, long id) {
        // Must match the key read by getSelectedSeasonId, or the saved choice is never restored.
        String key = String.format(Locale.US, "team_%d_selected_season_id", params.getTeamTagId());
        prefs.put(key, id);
    }

    @Override
    public void saveSecondSpinnerSelectedItemId(TeamParams params, long id) {
        String key = String.format(Locale.US, "team_%d_selected_tournament_id", params.getTeamTagId());
        prefs.put(key, id);
    }
}
