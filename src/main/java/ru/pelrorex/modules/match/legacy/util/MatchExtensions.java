/*
 * Static helpers that decide a match winner from several match models, flag stale matches, and
 * turn match models into Favorite records. Most getWinner overloads check explicit penalty or win
 * markers first and then fall back to the plain score comparison at the end. The public toFavorite
 * overloads only collect id, team names, time and category, and share one private builder that
 * asks MatchHelper for the combined title.
 */
package ru.pelrorex.modules.match.legacy.util;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import ru.pelrorex.modules.match.legacy.api.model.MatchCommand;
import ru.pelrorex.modules.match.legacy.api.model.MatchDTO;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnlineDTO;
import ru.pelrorex.modules.match.legacy.api.model.TeamsMatches;
import ru.pelrorex.modules.match.legacy.api.model.TournamentMatch;
import ru.pelrorex.modules.match.legacy.api.model.Winner;
import ru.pelrorex.modules.match.legacy.ui.items.LegacyCalendarMatchItem;
import ru.pelrorex.modules.match.ui.items.teamfeed.FeedMatchItem;
import ru.pelrorex.modules.storage.model.match.Favorite;
import ru.pelrorex.modules.utils.text.StringUtils;

public class MatchExtensions {

    /**
     * True when either side's isPenaltyWin flag is set.
     */
    public static boolean isPenaltyWin(@NonNull MatchDTO matchDTO) {
        final MatchDTO.Command command1 = matchDTO.getCommand1();
        final MatchDTO.Command command2 = matchDTO.getCommand2();
        return command1.isPenaltyWin() || command2.isPenaltyWin();
    }

    /**
     * Unlike the MatchDTO overload, a penalty outcome is inferred from a positive penalty score on
     * either side rather than from a flag.
     */
    public static boolean isPenaltyWin(@NonNull MatchOnlineDTO matchOnline) {
        final MatchOnlineDTO.Command command1 = matchOnline.getCommand1();
        final MatchOnlineDTO.Command command2 = matchOnline.getCommand2();
        return command1.getPenaltyScore() > 0 || command2.getPenaltyScore() > 0;
    }

    /**
     * Penalty flags override the score. The home flag is checked first, so if both flags are set
     * HOME wins. Without flags, scores 1 and 2 give GUEST.
     */
    public static Winner getWinner(@NonNull MatchDTO matchDTO) {
        final MatchDTO.Command command1 = matchDTO.getCommand1();
        final MatchDTO.Command command2 = matchDTO.getCommand2();
        if (command1.isPenaltyWin()) {
            return Winner.HOME;
        }
        if (command2.isPenaltyWin()) {
            return Winner.GUEST;
        }
        return getWinner(command1.getScore(), command2.getScore());
    }

    /**
     * Same precedence as the MatchDTO overload, applied to two MatchCommand objects.
     */
    public static Winner getWinner(@NonNull MatchCommand command1,
                                   @NonNull MatchCommand command2) {
        if (command1.isPenaltyWin()) {
            return Winner.HOME;
        }
        if (command2.isPenaltyWin()) {
            return Winner.GUEST;
        }
        return getWinner(command1.getScore(), command2.getScore());
    }

    /**
     * A match that has not ended always gives NONE. For an ended match the regular score decides,
     * and only a tie falls through to the penalty scores. For example, 1-1 with penalties 4-3
     * gives HOME, and equal penalty scores give NONE.
     */
    public static Winner getWinner(@NonNull MatchOnline matchOnline) {
        if (!matchOnline.isEnded()) {
            return Winner.NONE;
        }

        final MatchOnline.Team homeTeam = matchOnline.getHomeTeam();
        final MatchOnline.Team guestTeam = matchOnline.getGuestTeam();
        final int homeScore = homeTeam.getScore();
        final int guestScore = guestTeam.getScore();

        return homeScore < guestScore
                ? Winner.GUEST
                : homeScore > guestScore
                ? Winner.HOME
                : getWinner(
                homeTeam.getPenaltyScore(),
                guestTeam.getPenaltyScore()
        );
    }

    /**
     * A non-empty win field takes precedence. "first" maps to HOME, "second" to GUEST, and any
     * other non-empty value gives NONE without looking at goals. Only an empty or null win falls
     * back to comparing the two teams' goals.
     */
    public static Winner getWinner(@NonNull TeamsMatches.Match match) {

        if (!StringUtils.emptyOrNull(match.getWin())) {
            switch (match.getWin()) {
                case "first":
                    return Winner.HOME;
                case "second":
                    return Winner.GUEST;
            }
            return Winner.NONE;
        } else {
            return getWinner(match.getFirstTeam().getGoals(), match.getSecondTeam().getGoals());
        }
    }

    /**
     * True when the match is still not ended more than 12 hours (43,200,000 ms) after getTime. The
     * comparison uses the device clock, so getTime is taken as epoch milliseconds.
     */
    public static boolean isInconsistent(TournamentMatch match){
        return !match.isEnded() && System.currentTimeMillis() - match.getTime() > TimeUnit.HOURS.toMillis(12);
    }

    /**
     * Here the category comes from the match itself, whereas the item overloads below receive it
     * as an argument.
     */
    public static Favorite toFavorite(@NonNull TournamentMatch match, Resources resources) {
        long categoryId = match.getCategoryId();
        long matchId = match.getId();
        String homeTitle = match.getHomeTeam().getName();
        String guestTitle = match.getGuestTeam().getName();
        long matchTime = match.getTime();
        return toFavorite(resources, categoryId, matchId, homeTitle, guestTitle, matchTime);
    }

    public static Favorite toFavorite(long categoryId, @NonNull LegacyCalendarMatchItem match, Resources resources) {
        long matchId = match.getId();
        String homeTitle = match.getHomeTeam().getName();
        String guestTitle = match.getGuestTeam().getName();
        long matchTime = match.getTime();
        return toFavorite(resources, categoryId, matchId, homeTitle, guestTitle, matchTime);
    }

    public static Favorite toFavorite(long categoryId, @NonNull FeedMatchItem match, Resources resources) {
        long matchId = match.getId();
        String homeTitle = match.getTeam1Name();
        String guestTitle = match.getTeam2Name();
        long matchTime = match.getTime();
        return toFavorite(resources, categoryId, matchId, homeTitle, guestTitle, matchTime);
    }

    /**
     * Builds a match-type Favorite whose object id is the match id and whose name is the combined
     * team title. MatchHelper.getTeamNames supplies fallbacks when names are missing.
     */
    private static Favorite toFavorite(Resources resources,
                                       long categoryId,
                                       long matchId,
                                       String homeTitle,
                                       String guestTitle,
                                       long matchTime) {
        final Favorite favorite = new Favorite();
        favorite.setType(Favorite.TYPE_MATCH);
        favorite.setCategoryId(categoryId);
        favorite.setObjectId(matchId);
        String title = MatchHelper.getTeamNames(resources, homeTitle, guestTitle);
        favorite.setName(title);
        favorite.setTime(matchTime);
        return favorite;
    }

    /**
     * Plain score comparison: a lower home score gives GUEST, a higher one gives HOME, and equal
     * scores give NONE, e.g. (2, 2) gives NONE.
     */
    public static Winner getWinner(int homeScore, int guestScore) {
        return homeScore < guestScore
                ? Winner.GUEST
                : homeScore > guestScore
                ? Winner.HOME
                : Winner.NONE;
    }

}
