/*
 * Holds one match of the lists as Gson reads it. It adds the tournament, category, display flags,
 * link, stadium and betting data to the fields of BaseMatch. Its two sides use the nested Command
 * type, which fixes BaseMatch's type parameter. BaseMatch's calendar title therefore reads
 * command1 and command2 from here. The setters let builders adjust a parsed match, for example
 * turning its time into milliseconds through setTime.
 */
package ru.pelrorex.modules.match.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import ru.pelrorex.modules.core.api.model.bookmakers.BookmakersData;

/**
 * A match of the match lists as the API sends it (matches.json and the index feed).
 */
public class MatchDTO extends BaseMatch<MatchDTO.Command> {

    /**
     * A missing numeric key leaves 0 and a missing boolean key leaves false, so absence cannot be
     * told apart from a real 0 or false.
     */
    @SerializedName("category_id")
    private long categoryId;
    @SerializedName("tournament_id")
    private long tournamentId;
    @SerializedName("tournament_name")
    private String tournamentName;
    @SerializedName("playoff_type")
    private int playoffType;
    @SerializedName("priority")
    private int priority;
    @SerializedName("show_center")
    private boolean showCenter;
    @SerializedName("show_teaser")
    private boolean showTeaser;
    @SerializedName("link")
    private String link;
    /**
     * The command1 and command2 keys are the same names that getCommand1 and getCommand2 expose to
     * BaseMatch.
     */
    @SerializedName("command1")
    private Command command1;
    @SerializedName("command2")
    private Command command2;
    @SerializedName("stadium")
    private Stadium stadium;
    /**
     * The bookmaker and odds stay null when the match has no betting data.
     */
    @SerializedName("bookmaker")
    private BookmakersData.Bookmaker bookmaker;
    @SerializedName("odds")
    private BookmakersData.Odds odds;

    /**
     * A no-arg constructor lets Gson create the object before it fills the fields.
     */
    public MatchDTO() {
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getTournamentId() {
        return tournamentId;
    }

    public void setTournamentId(long tournamentId) {
        this.tournamentId = tournamentId;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }

    public int getPlayoffType() {
        return playoffType;
    }

    public void setPlayoffType(int playoffType) {
        this.playoffType = playoffType;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isShowCenter() {
        return showCenter;
    }

    public void setShowCenter(boolean showCenter) {
        this.showCenter = showCenter;
    }

    public boolean isShowTeaser() {
        return showTeaser;
    }

    /** For Kotlin callers, which read the flag as a property. */
    public boolean getShowTeaser() {
        return showTeaser;
    }

    /**
     * Returns the same value as isShowCenter under the get prefix.
     */
    public boolean getShowCenter() {
        return showCenter;
    }

    public void setShowTeaser(boolean showTeaser) {
        this.showTeaser = showTeaser;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * This covariant return type satisfies BaseMatch's abstract method with C set to Command.
     */
    public Command getCommand1() {
        return command1;
    }

    public void setCommand1(Command command1) {
        this.command1 = command1;
    }

    public Command getCommand2() {
        return command2;
    }

    public void setCommand2(Command command2) {
        this.command2 = command2;
    }

    public Stadium getStadium() {
        return stadium;
    }

    public void setStadium(Stadium stadium) {
        this.stadium = stadium;
    }

    public BookmakersData.Bookmaker getBookmaker() {
        return bookmaker;
    }

    public void setBookmaker(BookmakersData.Bookmaker bookmaker) {
        this.bookmaker = bookmaker;
    }

    public BookmakersData.Odds getOdds() {
        return odds;
    }

    public void setOdds(BookmakersData.Odds odds) {
        this.odds = odds;
    }


    /**
     * Adds nothing to MatchCommand; it exists so BaseMatch can be typed with it.
     */
    public static class Command extends MatchCommand {
        public Command() {
        }
    }
}
