/*
 * Holds one table row as mutable fields that a builder fills through setters after it picks the
 * layout in the constructor. The view type is fixed for each instance. The row's list id is its
 * tagId, so rows of the same team stay matched when the list is recomputed. Every other field
 * keeps Java's default, 0 or null, until it is set.
 */
package ru.pelrorex.modules.match.ui.items.teamtable;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;

/**
 * A team's row of a team's tournament table: the team, its place, the colour of its zone and its
 * numbers (wins and losses in regular time and in overtime for hockey). The view type picks the
 * layout: the team's own table, a tournament's, or a KHL/NHL one.
 */
public class TableItem extends Item {

    /**
     * Layout resource ids used as view types; the constructor takes one of them, and getViewType
     * returns it unchanged.
     */
    public static final int VIEW_TYPE_TEAM = R.layout.item_table_team;
    public static final int VIEW_TYPE_TOURNAMENT = R.layout.item_table_tournament;
    public static final int VIEW_TYPE_TOURNAMENT_KHL_NHL = R.layout.item_match_tournament_team_khl_nhl;

    /**
     * Final and set only in the constructor, so a row cannot switch layout later; the other fields
     * stay mutable.
     */
    private final int viewType;
    private int tagId;
    private int color;
    private String teamLogo;
    private String teamName;
    private int place;
    private int gamesPlayed;
    private int gamesWon;
    private int gamesDraw;
    private int gamesLost;
    /**
     * Win and loss totals in overtime; they default to 0 and only matter to the layouts that show
     * them.
     */
    private int gamesWinsOtTotal;
    private int gamesLostOtTotal;
    /**
     * Goals scored and goals conceded are stored separately; any difference shown is left to
     * whoever reads them.
     */
    private int goals;
    private int concededGoals;
    private int points;

    public TableItem(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public long getId() {
        return tagId;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public int getPlace() {
        return place;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public int getGamesPlayed() {
        return gamesPlayed;
    }

    public void setGamesPlayed(int gamesPlayed) {
        this.gamesPlayed = gamesPlayed;
    }

    public int getGamesWon() {
        return gamesWon;
    }

    public void setGamesWon(int gamesWon) {
        this.gamesWon = gamesWon;
    }

    public int getGamesDraw() {
        return gamesDraw;
    }

    public void setGamesDraw(int gamesDraw) {
        this.gamesDraw = gamesDraw;
    }

    public int getGamesLost() {
        return gamesLost;
    }

    public void setGamesLost(int gamesLost) {
        this.gamesLost = gamesLost;
    }

    public int getGamesWinsOtTotal() {
        return gamesWinsOtTotal;
    }

    public void setGamesWinsOtTotal(int gamesWinsOtTotal) {
        this.gamesWinsOtTotal = gamesWinsOtTotal;
    }

    public int getGamesLostOtTotal() {
        return gamesLostOtTotal;
    }

    public void setGamesLostOtTotal(int gamesLostOtTotal) {
        this.gamesLostOtTotal = gamesLostOtTotal;
    }

    public int getGoals() {
        return goals;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public int getConcededGoals() {
        return concededGoals;
    }

    public void setConcededGoals(int concededGoals) {
        this.concededGoals = concededGoals;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

}
