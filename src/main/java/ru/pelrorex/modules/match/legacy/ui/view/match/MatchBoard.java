/*
 * Looks up every board widget once in the constructor and wires taps to the callback, then fills
 * the widgets on each bind from the match and its online state. Every widget is optional: a
 * missing id leaves the field null and the code skips it, so one binder serves layouts that hold
 * different subsets of the board. Text fields with no text are hidden rather than left blank, and
 * the goal list is rebuilt from scratch on each bind.
 */
package ru.pelrorex.modules.match.legacy.ui.view.match;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.Goal;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnlineState;
import ru.pelrorex.modules.match.legacy.entities.Game;
import ru.pelrorex.modules.match.legacy.ui.holders.MatchOnlineViewHolder;

/**
 * The board of a match online: the tournament, both teams and the score (with the goals by period
 * and the shoot-out), the status, the kick-off, the goals with their scorers, the stadium and the
 * referee. Taps on the teams, the tournament and the scorers go to the callback; the other games
 * of a tie open in a pop-up.
 */
public class MatchBoard implements MatchOnlineViewHolder.Binder {

    private final View view;
    private final Callback callback;
    private final ImageLoader imageLoader;
    private final long categoryId;
    private final TextView tournament;
    private final TextView status;
    private final TextView homeTeam;
    private final TextView score;
    private final TextView guestTeam;
    private final TextView time;
    private final TextView games;
    private final TextView goalsByPeriod;
    private final TextView stadium;
    private final TextView referee;
    private final LinearLayout goals;
    private List<Game> gamesList;

    public MatchBoard(View view, Callback callback, ImageLoader imageLoader, long categoryId) {
        this.view = view;
        this.callback = callback;
        this.imageLoader = imageLoader;
        this.categoryId = categoryId;
        tournament = view.findViewById(R.id.match_online_tournament);
        status = view.findViewById(R.id.match_online_status);
        homeTeam = view.findViewById(R.id.match_online_team_home);
        score = view.findViewById(R.id.match_online_score);
        guestTeam = view.findViewById(R.id.match_online_team_guest);
        time = view.findViewById(R.id.match_online_time);
        games = view.findViewById(R.id.match_online_games);
        goalsByPeriod = view.findViewById(R.id.match_online_goals_by_period);
        stadium = view.findViewById(R.id.match_online_stadium);
        referee = view.findViewById(R.id.match_online_referee);
        View goalsView = view.findViewById(R.id.match_online_goals_view_stub);
        // The goals container is used only when the view at that id is already a LinearLayout;
        // anything else, including a stub not yet inflated, leaves goals null and the goal list is
        // skipped.
        goals = goalsView instanceof LinearLayout ? (LinearLayout) goalsView : null;
        // These listeners call the callback without a null check, so the callback must not be null
        // when the layout has these views.
        if (tournament != null) tournament.setOnClickListener(v -> callback.onTournamentClick());
        if (homeTeam != null) homeTeam.setOnClickListener(v -> callback.onHomeTeamClick());
        if (guestTeam != null) guestTeam.setOnClickListener(v -> callback.onGuestTeamClick());
        // Hands over the list the board holds at the moment of the tap, together with the tapped
        // view as the anchor.
        if (games != null) games.setOnClickListener(v -> callback.showGames(v, gamesList));
    }

    @Override
    public void bind(MatchOnline match, MatchOnlineState state) {
        // A null match leaves every widget showing what the previous bind put there.
        if (match == null) return;
        setText(tournament, match.getTournament() == null ? null : match.getTournament().getName());
        setText(homeTeam, match.getHomeTeam().getName());
        setText(guestTeam, match.getGuestTeam().getName());
        // Before kick-off the score reads as dashes; after it, the home and guest scores are
        // joined by a colon, e.g. 2 and 1 give 2:1.
        String result = match.isStarted()
                ? match.getHomeTeam().getScore() + ":" + match.getGuestTeam().getScore() : "–:–";
        // The shoot-out score is appended in brackets when the match was won on penalties, e.g.
        // 1:1 with penalties 4 and 3 gives 1:1 (4:3).
        if (match.isPenaltyWin()) {
            result += " (" + match.getHomeTeam().getPenaltyScore() + ":" + match.getGuestTeam().getPenaltyScore() + ")";
        }
        setText(score, result);
        // A null state or view state passes null to setText, which hides status, time, stadium and
        // referee.
        MatchOnlineState.ViewState viewState = state == null ? null : state.getViewState();
        setText(status, viewState == null ? null : viewState.getStatus());
        setText(time, viewState == null ? null : viewState.getTime());
        setText(stadium, viewState == null ? null : viewState.getStadium());
        setText(referee, viewState == null ? null : viewState.getReferee());
        setText(goalsByPeriod, state == null ? null : state.getGoalsByPeriod());
        // Without a view state the tournament keeps the enabled flag it had before.
        if (tournament != null && viewState != null) tournament.setEnabled(viewState.isTournamentClickable());
        // The games line shows only when there are other games to list.
        if (games != null) games.setVisibility(gamesList == null || gamesList.isEmpty() ? View.GONE : View.VISIBLE);
        if (goals != null) {
            // Cleared first so that goals from the previous bind don't pile up; each goal then
            // gets a fresh GoalView that shares the board's callback for scorer taps.
            goals.removeAllViews();
            if (state != null && state.getGoals() != null) {
                for (Goal goal : state.getGoals()) {
                    goals.addView(new GoalView(view.getContext(), callback, goal),
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        }
    }

    /**
     * Skips absent widgets, and hides the view when the text is null or empty so the layout
     * collapses instead of keeping a blank row.
     */
    private static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
            view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Extends the goal and pop-up callbacks, so one implementation handles scorer taps and match
     * taps from the games pop-up as well as the board's own taps.
     */
    public interface Callback extends GoalView.Callback, GamesPopUpView.Callback {
        void showGames(View anchorView, List<Game> games);

        void onTournamentClick();

        void onHomeTeamClick();

        void onGuestTeamClick();
    }
}
