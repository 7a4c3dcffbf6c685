/*
 * Holds one match as flat mutable fields, with Lombok generating a getter and a setter for each,
 * so a builder fills it field by field before it goes into TournamentMatchesItem's list of pages.
 */
package ru.pelrorex.modules.match.ui.items.tournament;

import lombok.Getter;
import lombok.Setter;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.MatchStatus;

/**
 * A page of the tournament feed's match pager: one match, flattened for its card (team 1 is the
 * home team).
 */
@Getter
@Setter
public class TournamentMatchPagerItem extends Item {

    public static final int VIEW_TYPE = R.layout.item_tournament_feed_match;

    private long id;
    private MatchStatus matchStatus;
    private String team1Logo;
    private String team2Logo;
    private String team1Name;
    private String team2Name;
    private int team1Score;
    private int team2Score;
    /**
     * Penalty scores and penalty wins are separate ints for each team and default to 0 when not
     * set.
     */
    private int team1PenaltyScore;
    private int team2PenaltyScore;
    private int team1PenaltyWin;
    private int team2PenaltyWin;
    private long time;
    private int stateId;
    private String tournamentName;
    private String result;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
