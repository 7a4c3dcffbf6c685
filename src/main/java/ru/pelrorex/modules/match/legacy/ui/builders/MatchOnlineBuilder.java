/*
 * Builds a MatchOnline for a live match from a MatchOnlineDTO. The dto is kept on the match, and
 * the shared init is followed by the tournament, both teams, the winner, the favourite state, the
 * betting-button flag and an optional live link.
 */
package ru.pelrorex.modules.match.legacy.ui.builders;

import javax.inject.Inject;

import ru.pelrorex.modules.core.calendar.CalendarManager;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnlineDTO;
import ru.pelrorex.modules.match.legacy.util.MatchExtensions;
import ru.pelrorex.modules.storage.model.match.Favorite;
import ru.pelrorex.modules.utils.text.StringUtils;

public class MatchOnlineBuilder extends BaseMatchBuilder<MatchOnline> {

    private final FavoritesManager favManager;

    @Inject
    public MatchOnlineBuilder(FavoritesManager favManager, CalendarManager calendarManager) {
        super(calendarManager);
        this.favManager = favManager;
    }

    public MatchOnline build(MatchOnlineDTO dto) {
        MatchOnline match = new MatchOnline(dto);
        init(match, dto, dto.getCategoryId());
        match.setTournament(new MatchOnline.Tournament(dto.getTournament()));
        match.setHomeTeam(new MatchOnline.Team(dto.getCommand1()));
        match.setGuestTeam(new MatchOnline.Team(dto.getCommand2()));
        // Unlike MatchBuilder, winner and penalty win are set whatever the status, and the winner
        // is computed from the built match rather than the dto, so the teams must be set first.
        match.setWinner(MatchExtensions.getWinner(match));
        match.setPenaltyWin(MatchExtensions.isPenaltyWin(dto));
        match.setFavorite(favManager.isFavorite(Favorite.TYPE_MATCH, match.getId()));
        // The dto flag is an int, and only a value of exactly 1 turns the button on.
        match.setShowWinlineButton(dto.getShowWinlineButton() == 1);
        // A link is copied only when it is non-empty; otherwise the match keeps whatever live link
        // it already had.
        if (StringUtils.notEmpty(dto.getLiveLink())) {
            match.setLiveLink(dto.getLiveLink());
        }
        return match;
    }
}
