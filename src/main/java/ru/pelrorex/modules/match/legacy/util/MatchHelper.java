/*
 * Static UI helpers for matches: share intents, team-name strings, coloured team-name text and
 * match duration. The MatchOnline overload of setTeamNames resolves missing names, marks a penalty
 * winner and adds right-to-left marks. It then resolves colour resources and passes everything to
 * the span-building overload. Most share builders fill a string pattern from resources and hand it
 * to ShareCompat or ShareUtils.
 */
package ru.pelrorex.modules.match.legacy.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;

import java.util.concurrent.TimeUnit;

import ru.pelrorex.modules.core.categories.Categories;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.legacy.api.model.Winner;
import ru.pelrorex.modules.match.util.ShareUtils;
import ru.pelrorex.modules.utils.AndroidUtils;
import ru.pelrorex.modules.utils.text.StringUtils;

public class MatchHelper {

    /**
     * The pattern is filled with both team names and the app package name. The result is treated
     * as HTML, so a plain-text copy stripped via Html.fromHtml is set alongside the HTML text. A
     * chooser intent is returned.
     */
    public static Intent buildShareIntent(Activity activity, MatchOnline match) {
        String homeTitle = match.getHomeTeam().getName();
        String guestTitle = match.getGuestTeam().getName();
        String shareText = activity.getString(R.string.pattern_share_match, homeTitle, guestTitle, activity.getPackageName());
        ShareCompat.IntentBuilder intentBuilder = ShareCompat.IntentBuilder.from(activity);
        intentBuilder.setType("text/plain");
        intentBuilder.setText(Html.fromHtml(shareText).toString());
        intentBuilder.setHtmlText(shareText);
        return intentBuilder.createChooserIntent();
    }

    /**
     * If both names are missing, the generic match string is returned. A single missing name is
     * replaced by its own placeholder (team 1 or team 2) before both are joined with the divider
     * pattern.
     */
    public static String getTeamNames(Resources resources, String homeTitle, String guestTitle) {
        if (StringUtils.emptyOrNull(homeTitle) && StringUtils.emptyOrNull(guestTitle)) {
            return resources.getString(R.string.match);
        }
        if (StringUtils.emptyOrNull(homeTitle)) {
            homeTitle = resources.getString(R.string.team_no_title_1);
        }
        if (StringUtils.emptyOrNull(guestTitle)) {
            guestTitle = resources.getString(R.string.team_no_title_2);
        }
        return resources.getString(R.string.common_concat_with_divider, homeTitle, guestTitle);
    }

    public static long getMatchDuration() {
        return getMatchDurationByCategory(Categories.FOOTBALL.id);
    }

    /**
     * Returns 120 minutes in milliseconds, 7,200,000, for any categoryId.
     */
    public static long getMatchDurationByCategory(long categoryId) {
        long duration = TimeUnit.MINUTES.toMillis(120);
        if (categoryId == Categories.FOOTBALL.id) {
        }
        return duration;
    }

    /**
     * Builds the text from three spans in order: home name, a fixed " - " divider, then guest
     * name. setText replaces any earlier content before the two appends. The home name gets
     * colorWin when winner is GUEST, and the guest name gets it when winner is HOME. All other
     * text uses colorMatch.
     */
    public static void setTeamNames(TextView view, String homeTitle, String guestTitle, Winner winner, int colorMatch, int colorWin) {
        Spannable spannable = new SpannableString(homeTitle);
        int colorHome = winner == Winner.GUEST ? colorWin : colorMatch;
        spannable.setSpan(new ForegroundColorSpan(colorHome), 0, homeTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannable);

        final String divider = " - ";
        spannable = new SpannableString(divider);
        spannable.setSpan(new ForegroundColorSpan(colorMatch), 0, divider.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.append(spannable);

        spannable = new SpannableString(guestTitle);
        int colorGuest = winner == Winner.HOME ? colorWin : colorMatch;
        spannable.setSpan(new ForegroundColorSpan(colorGuest), 0, guestTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.append(spannable);
    }

    public static void setTeamNames(TextView view, MatchOnline matchOnline, @ColorRes int matchColorRes, @ColorRes int winColorRes) {
        final Context context = view.getContext();
        final MatchOnline.Team homeTeam = matchOnline.getHomeTeam();
        final MatchOnline.Team guestTeam = matchOnline.getGuestTeam();

        // A team id of 0 is shown as the team_unknown string instead of the team name.
        String homeTitle = homeTeam.getId() != 0 ? homeTeam.getName() : context.getString(R.string.team_unknown);
        String guestTitle = guestTeam.getId() != 0 ? guestTeam.getName() : context.getString(R.string.team_unknown);
        Winner winner = matchOnline.getWinner();
        // After a penalty win an asterisk is appended to a name. Any winner other than HOME,
        // including NONE, puts it on the guest name.
        if (matchOnline.isPenaltyWin()) {
            if (winner == Winner.HOME) {
                homeTitle += "*";
            } else {
                guestTitle += "*";
            }
        }

        if (!AndroidUtils.isLTR(context)) {
            // для правильного вида названий команд
            homeTitle = "\u200f" + homeTitle + "\u200f";
        }

        // The colour resources are resolved to colour ints with the view's context before
        // delegating.
        MatchHelper.setTeamNames(view,
                homeTitle,
                guestTitle,
                winner,
                ContextCompat.getColor(context, matchColorRes),
                ContextCompat.getColor(context, winColorRes));
    }
    /**
     * The goal pattern with a scorer is used when scorer passes notEmpty; otherwise the pattern
     * without a scorer is used. Both patterns take the home and guest names.
     */
    public static Intent buildMatchGoalShareIntent(Activity activity, MatchOnline match, @Nullable String scorer) {
        final String text = StringUtils.notEmpty(scorer)
                ? activity.getString(R.string.pattern_share_match_goal, scorer, match.getHomeTeam().getName(),
                match.getGuestTeam().getName())
                : activity.getString(R.string.pattern_share_match_goal_no_scorer, match.getHomeTeam().getName(),
                match.getGuestTeam().getName());
        return ShareUtils.createTextShareIntent(activity, text);
    }

    /**
     * The pattern arguments are ordered home title, home score, guest score, guest title.
     */
    public static Intent buildMatchEndedShareIntent(Activity activity, String homeTitle, String guestTitle, int homeScore, int guestScore) {
        final String text = activity.getString(R.string.pattern_share_ended_match, homeTitle, homeScore, guestScore, guestTitle);
        return ShareUtils.createTextShareIntent(activity, text);
    }

}
