/*
 * Turns a TeamStats response into the flat list of UI items for a team statistics screen, with the
 * layout chosen by the sport category set through withParams. build adds rows in a fixed order: up
 * to three MVP cards, then an optional section label and a sport-specific players header. Then
 * come the sorted player rows, a summary row, a goalkeeper block for football and hockey, and a
 * footer. The players list from the response is sorted in place twice, first by the MVP ranking
 * and then by match count, so the caller's list ends up in match order. withParams must run before
 * build; otherwise categoryId stays 0 and only the fallback branches apply.
 */
package ru.pelrorex.modules.match.ui.items.teamstats.builders;

import android.annotation.SuppressLint;
import android.content.res.Resources;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.pelrorex.modules.core.api.model.Flag;
import ru.pelrorex.modules.core.categories.Categories;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.util.FlagHelper;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.api.model.team.stats.GoalkeepersAllStat;
import ru.pelrorex.modules.match.api.model.team.stats.GoalkeepersItem;
import ru.pelrorex.modules.match.api.model.team.stats.PlayersAllStat;
import ru.pelrorex.modules.match.api.model.team.stats.PlayersItem;
import ru.pelrorex.modules.match.api.model.team.stats.TeamStats;
import ru.pelrorex.modules.match.sources.params.TeamStatsParams;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsBasketballHeaderItem;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsBasketballPlayerItem;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsFootballHeaderItem;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsFootballPlayerItem;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsFooterItem;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsGkHeaderItem;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsGkItem;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsHeaderItem;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsHockeyHeaderItem;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsHockeyPlayerItem;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsMvpPlayerItem;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsSectionItem;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsSummaryItem;

public class TeamStatsItemBuilder {

    private final Resources res;
    private final FlagHelper flagHelper;

    /**
     * Sport category id set by withParams; every branch in this builder compares it against
     * Categories ids.
     */
    private long categoryId;

    /**
     * Descending order: item2 minus item, so a player with 7 goals plus passes sorts before one
     * with 4.
     */
    private Comparator<PlayersItem> byGoalAndPass = (item, item2) -> item2.getGoalAndPass() - item.getGoalAndPass();
    /**
     * Descending by match count; used for every player table, and it replaces whatever order the
     * MVP sort left in the shared list.
     */
    private Comparator<PlayersItem> byMatches = (item, item2) -> item2.getMatches() - item.getMatches();
    /**
     * Descending by goals per match, computed in double so 9 goals over 4 matches gives 2.25, not
     * 2. With zero matches the ratio is Infinity, or NaN for 0/0, and Double.compare places both
     * ahead of any finite value.
     */
    private Comparator<PlayersItem> byPointsAvg = (item, item2) -> Double.compare(item2.getGoals() / (double) item2.getMatches(), item.getGoals() / (double) item.getMatches());

    public TeamStatsItemBuilder(Resources res, FlagHelper flagHelper) {
        this.res = res;
        this.flagHelper = flagHelper;
    }

    /**
     * Returns this so it can be chained before build; only the category id is read from params.
     */
    public TeamStatsItemBuilder withParams(TeamStatsParams params) {
        this.categoryId = params.getCategoryId();
        return this;
    }

    /**
     * Each call sorts data's players list in place, so the TeamStats passed in is changed.
     */
    public List<Item> build(TeamStats data) {
        List<Item> result = new ArrayList<>();

        result.addAll(buildMvpList(data.getPlayers()));
        // Non-short-circuit | on two booleans gives the same result as ||; both comparisons are
        // just evaluated.
        if (categoryId == Categories.FOOTBALL.id | categoryId == Categories.HOCKEY.id) {
            result.add(buildSectionItem(data.getPlayersTableName()));
        }
        // Header is added for every category, even when no section label precedes it.
        result.add(buildPlayersHeader(data.getPlayersTableName()));
        if (categoryId == Categories.FOOTBALL.id) {
            result.addAll(buildFootballPlayersList(data.getPlayers()));
        } else if (categoryId == Categories.HOCKEY.id) {
            result.addAll(buildHockeyPlayersList(data.getPlayers()));
        } else {
            result.addAll(buildBasketballPlayersList(data.getPlayers()));
        }
        // An unknown category still gets a summary item here, but buildSummaryItem leaves it with
        // no values set.
        if (categoryId != Categories.BASKETBALL.id) {
            result.add(buildSummaryItem(data.getPlayersAllStat()));
        }
        if (categoryId == Categories.FOOTBALL.id | categoryId == Categories.HOCKEY.id) {
            result.add(buildSectionItem(data.getGoalkeepersTableName()));
            result.add(buildGkSectionItem());
            result.addAll(buildGkPlayersList(data.getGoalkeepers()));
            result.add(buildGkSummaryItem(data.getGoalkeepersAllStat()));
        }
        result.add(buildFooter());
        return result;
    }

    /**
     * Fills the match label here, which buildSummaryItem does not set for the players summary.
     */
    private Item buildGkSummaryItem(GoalkeepersAllStat stat) {
        TeamStatsSummaryItem summaryItem = new TeamStatsSummaryItem();
        summaryItem.setMatchesLabel(res.getString(R.string.label_team_stats_matches));
        summaryItem.setMatches(String.valueOf(stat.getMatches()));
        summaryItem.setStat1Label(res.getString(R.string.label_team_stats_whitewhash_matches));
        summaryItem.setStat1(String.valueOf(stat.getWhitewashMatch()));
        summaryItem.setStat2Label(res.getString(R.string.label_team_stats_conceded_goals));
        summaryItem.setStat2(String.valueOf(stat.getConcededGoals()));
        return summaryItem;
    }

    /**
     * For a category outside the three known sports the footer is returned with no text set.
     */
    private Item buildFooter() {
        TeamStatsFooterItem footerItem = new TeamStatsFooterItem();
        if (categoryId == Categories.FOOTBALL.id) {
            footerItem.setFooterText(res.getString(R.string.label_team_stats_football_footer));
        } else if (categoryId == Categories.HOCKEY.id) {
            footerItem.setFooterText(res.getString(R.string.label_team_stats_hockey_footer));
        } else if (categoryId == Categories.BASKETBALL.id) {
            footerItem.setFooterText(res.getString(R.string.label_team_stats_basketball_footer));
        }
        return footerItem;
    }

    private Item buildGkSectionItem() {
        return new TeamStatsGkHeaderItem();
    }

    @SuppressLint("DefaultLocale")
    private Item buildSummaryItem(PlayersAllStat allStats) {
        TeamStatsSummaryItem summaryItem = new TeamStatsSummaryItem();
        // Only football and hockey fill in values; other categories get an empty summary item.
        if (categoryId == Categories.FOOTBALL.id | categoryId == Categories.HOCKEY.id) {
            summaryItem.setMatches(String.valueOf(allStats.getMatches()));
            summaryItem.setStat1Label(res.getString(R.string.label_team_stats_goals));
            summaryItem.setStat1(String.valueOf(allStats.getGoals()));
            summaryItem.setStat2Label(res.getString(R.string.label_team_stats_passes));
            summaryItem.setStat2(String.valueOf(allStats.getGoalPasses()));
        }
       return summaryItem;
    }

    /**
     * Sorts the caller's list in place, then turns its first three entries into cards. For a
     * category outside the three known sports no sort happens, so the response order decides the
     * cards.
     */
    private List<TeamStatsMvpPlayerItem> buildMvpList(List<PlayersItem> players) {
        if (categoryId == Categories.FOOTBALL.id | categoryId == Categories.HOCKEY.id) {
            Collections.sort(players, byGoalAndPass);
        } else if (categoryId == Categories.BASKETBALL.id) {
            Collections.sort(players, byPointsAvg);
        }

        List<TeamStatsMvpPlayerItem> result = new ArrayList<>();
        // top three players after sorting
        for (PlayersItem playersItem : players.subList(0, Math.min(3, players.size()))) {
            TeamStatsMvpPlayerItem item = categoryId == Categories.BASKETBALL.id ?
                    new TeamStatsMvpPlayerItem(TeamStatsMvpPlayerItem.VIEW_TYPE_BASKETBALL) :
                    new TeamStatsMvpPlayerItem(TeamStatsMvpPlayerItem.VIEW_TYPE);
            item.setTagId(playersItem.getTagId());
            item.setLogoUrl(playersItem.getLogo());
            item.setPlayerName(playersItem.getName());
            item.setStatLabel(getStatsLabel());
            // "#.#" keeps at most one decimal and drops a trailing zero, so 12.46 becomes "12.5"
            // and 7.0 becomes "7", with the default locale's decimal separator.
            item.setScore(new DecimalFormat("#.#").format(getScore(playersItem)));
            item.setFlagIds(flagHelper.toFlagIds(playersItem.getFlags().toArray(new Flag[]{})));
            result.add(item);
        }
        return result;
    }

    private Item buildSectionItem(String playersTableName) {
        TeamStatsSectionItem item = new TeamStatsSectionItem();
        item.setLabel(playersTableName);
        return item;
    }

    /**
     * Starts as the generic header and is swapped for the sport-specific subclass; an unknown
     * category keeps the generic one.
     */
    private Item buildPlayersHeader(String header) {
        TeamStatsHeaderItem item = new TeamStatsHeaderItem();
        if (categoryId == Categories.FOOTBALL.id) {
            item = new TeamStatsFootballHeaderItem();
        } else if (categoryId == Categories.HOCKEY.id) {
            item = new TeamStatsHockeyHeaderItem();
        } else if (categoryId == Categories.BASKETBALL.id) {
            item = new TeamStatsBasketballHeaderItem();
        }
        item.setHeader(header);
        return item;
    }

    private List<Item> buildHockeyPlayersList(List<PlayersItem> players) {
        // Reorders the same list the MVP step sorted, which is harmless because the MVP items were
        // already built.
        Collections.sort(players, byMatches);
        List<Item> result = new ArrayList<>(players.size());
        for (PlayersItem playersItem : players) {
            TeamStatsHockeyPlayerItem item = new TeamStatsHockeyPlayerItem();
            item.setTagId(playersItem.getTagId());
            item.setPlayerNumber(playersItem.getNumber());
            item.setPlayerName(playersItem.getName());
            item.setFlagIds(flagHelper.toFlagIds(playersItem.getFlags().toArray(new Flag[]{})));
            item.setMatches(playersItem.getMatches());
            item.setGoals(playersItem.getGoals());
            item.setPasses(playersItem.getGoalPasses());
            result.add(item);
        }
        return result;
    }

    private List<Item> buildFootballPlayersList(List<PlayersItem> players) {
        // Same match-count ordering as the hockey table; only football rows also carry goals plus
        // passes.
        Collections.sort(players, byMatches);
        List<Item> result = new ArrayList<>(players.size());
        for (PlayersItem playersItem : players) {
            TeamStatsFootballPlayerItem item = new TeamStatsFootballPlayerItem();
            item.setTagId(playersItem.getTagId());
            item.setPlayerNumber(playersItem.getNumber());
            item.setPlayerName(String.valueOf(playersItem.getName()));
            item.setFlagIds(flagHelper.toFlagIds(playersItem.getFlags().toArray(new Flag[]{})));
            item.setMatches(playersItem.getMatches());
            item.setGoals(playersItem.getGoals());
            item.setPasses(playersItem.getGoalPasses());
            item.setGoalsAndPasses(playersItem.getGoalAndPass());
            result.add(item);
        }
        return result;
    }

    private List<Item> buildBasketballPlayersList(List<PlayersItem> players) {
        // This sort is what orders basketball rows, since the earlier points-per-match sort is
        // overwritten.
        Collections.sort(players, byMatches);
        List<Item> result = new ArrayList<>(players.size());
        for (PlayersItem playersItem : players) {
            TeamStatsBasketballPlayerItem item = new TeamStatsBasketballPlayerItem();
            item.setTagId(playersItem.getTagId());
            item.setPlayerNumber(playersItem.getNumber());
            item.setPlayerName(playersItem.getName());
            item.setFlagIds(flagHelper.toFlagIds(playersItem.getFlags().toArray(new Flag[]{})));
            item.setMatches(playersItem.getMatches());
            // Averages divide by matches as double, so 45 points over 10 matches gives 4.5. A
            // player with zero matches gets Infinity or NaN instead of an exception.
            item.setPointsAvg(playersItem.getGoals() / (double) playersItem.getMatches());
            item.setPoints(playersItem.getGoals());
            item.setPassesAvg(playersItem.getGoalPasses() / (double) playersItem.getMatches());
            item.setReboundsAvg(playersItem.getRebounds() / (double) playersItem.getMatches());
            result.add(item);
        }
        return result;
    }

    /**
     * Goalkeepers are not sorted and keep the order of the response.
     */
    private List<Item> buildGkPlayersList(List<GoalkeepersItem> goalkeepers) {
        List<Item> result = new ArrayList<>(goalkeepers.size());
        for (GoalkeepersItem item : goalkeepers) {
            TeamStatsGkItem gkItem = new TeamStatsGkItem();
            gkItem.setTagId(item.getTagId());
            gkItem.setPlayerNumber(item.getNumber());
            gkItem.setPlayerName(item.getName());
            gkItem.setFlagIds(flagHelper.toFlagIds(item.getFlags().toArray(new Flag[]{})));
            gkItem.setMatches(item.getMatches());
            gkItem.setWhiteWhashMatches(item.getWhitewashMatch());
            gkItem.setConcededGoals(item.getConcededGoals());
            result.add(gkItem);
        }
        return result;
    }

    /**
     * Football and hockey widen the integer goals-plus-passes count to double; basketball reads
     * the average from the model rather than recomputing it. Other categories score 0.
     */
    private double getScore(PlayersItem playersItem) {
        if (categoryId == Categories.FOOTBALL.id | categoryId == Categories.HOCKEY.id) {
            return playersItem.getGoalAndPass();
        } else if (categoryId == Categories.BASKETBALL.id) {
            return playersItem.getPointsAvg();
        }
        return 0;
    }

    /**
     * Football shows the goal-passes label; hockey and any unmatched category fall back to the
     * points label, and basketball shows the average.
     */
    private String getStatsLabel() {
        if (categoryId == Categories.FOOTBALL.id) {
            return res.getString(R.string.label_goal_passes);
        } else if (categoryId == Categories.HOCKEY.id) {
            return res.getString(R.string.label_points);
        } else if (categoryId == Categories.BASKETBALL.id) {
            return res.getString(R.string.label_points_avg);
        }
        return res.getString(R.string.label_points);
    }
}
