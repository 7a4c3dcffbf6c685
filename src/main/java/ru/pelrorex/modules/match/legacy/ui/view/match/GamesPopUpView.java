/*
 * Inflates its own layout into itself and fills the list container with one text line per game,
 * routing each line's tap to the callback with that game's match id. setGames can be called again,
 * because it clears the list before adding lines.
 */
package ru.pelrorex.modules.match.legacy.ui.view.match;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.pelrorex.modules.core.util.DateTimeUtils;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.entities.Game;

/**
 * The other games of a tie, one line each (the date, the teams and the score); a tap on a line
 * opens that match.
 */
public class GamesPopUpView extends FrameLayout {

    /**
     * Read when a line is tapped, not when lines are built, so a callback set after setGames still
     * gets the taps; while it is null, taps do nothing.
     */
    public Callback callback;
    private final LinearLayout list;

    public GamesPopUpView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_games_popup, this, true);
        list = findViewById(R.id.list);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setGames(List<Game> games) {
        // Cleared before the null check so that passing null empties the pop-up instead of leaving
        // the previous lines.
        list.removeAllViews();
        if (games == null) return;
        for (Game game : games) {
            TextView line = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_match_game, list, false);
            line.setText(DateTimeUtils.formatMatchDateAndTime(getContext(), game.getTime()) + "  "
                    + game.getHomeTeamName() + " " + game.getHomeScore() + ":" + game.getGuestScore() + " " + game.getGuestTeamName());
            line.setOnClickListener(v -> {
                if (callback != null) callback.onMatchClick(game.getMatchId());
            });
            list.addView(line);
        }
    }

    public interface Callback {
        void onMatchClick(long matchId);
    }
}
