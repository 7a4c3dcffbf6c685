/*
 * Looks up the common match-row views once in the constructor and leaves any missing one null, so
 * every later use goes through a null check or setText. Taps on the row and on the two icons
 * become adapter positions handed to the Callback. Subclasses fill the views through bindTeams and
 * bindIcons from their own bind methods. Colours come from a SharedInfo built once per list and
 * passed to every holder, so binding never resolves colour resources.
 */
package ru.pelrorex.modules.match.legacy.ui.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.Winner;

/**
 * The base of the rows that show a match: the match opens on a tap, and its calendar and follow
 * icons (where the layout has them) report their taps by adapter position. Views a layout lacks
 * are skipped.
 */
public abstract class MatchViewHolderBase<T> extends BaseItemHolder<T> {

    /**
     * One instance shared by all holders of a list, read on every bind for its colours.
     */
    protected final SharedInfo sharedInfo;
    protected final Callback callback;
    protected final TextView homeTeamView;
    protected final TextView guestTeamView;
    protected final TextView scoreView;
    protected final TextView timeView;
    protected final TextView statusView;
    protected final ImageView calendarIcon;
    protected final ImageView subscribeIcon;

    public MatchViewHolderBase(View itemView, SharedInfo sharedInfo, Callback callback) {
        super(itemView);
        this.sharedInfo = sharedInfo;
        this.callback = callback;
        homeTeamView = itemView.findViewById(R.id.match_team_home);
        guestTeamView = itemView.findViewById(R.id.match_team_guest);
        scoreView = itemView.findViewById(R.id.match_score);
        timeView = itemView.findViewById(R.id.match_time);
        statusView = itemView.findViewById(R.id.match_minute);
        calendarIcon = itemView.findViewById(R.id.match_calendar);
        subscribeIcon = itemView.findViewById(R.id.match_subscribe);
        itemView.setOnClickListener(v -> {
            // The position is read at tap time, not bind time, so it stays correct after items
            // move. NO_POSITION appears while an adapter update is pending or the holder is no
            // longer bound, and such taps are dropped.
            int position = getAdapterPosition();
            if (callback != null && position != RecyclerView.NO_POSITION) callback.onMatchClick(position);
        });
        // Icons are optional, and a layout without them gets no listener.
        if (calendarIcon != null) {
            calendarIcon.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (callback != null && position != RecyclerView.NO_POSITION) callback.onCalendarIconClick(position);
            });
        }
        if (subscribeIcon != null) {
            subscribeIcon.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (callback != null && position != RecyclerView.NO_POSITION) callback.onSubscribeButtonClick(position);
            });
        }
    }

    /**
     * Lets subclasses write to views a layout may lack, skipping any that are null.
     */
    protected static void setText(TextView view, CharSequence text) {
        if (view != null) view.setText(text);
    }

    /** Colours the winner's name; the loser's and a draw's stay in the usual colour. */
    protected void bindTeams(String home, String guest, Winner winner) {
        setText(homeTeamView, home);
        setText(guestTeamView, guest);
        // A null winner, or any value other than HOME and GUEST, gives both names the plain text
        // colour.
        if (homeTeamView != null) homeTeamView.setTextColor(winner == Winner.HOME ? sharedInfo.winColor : sharedInfo.textColor);
        if (guestTeamView != null) guestTeamView.setTextColor(winner == Winner.GUEST ? sharedInfo.winColor : sharedInfo.textColor);
    }

    /** Shows or hides the calendar and follow icons and marks them when set. */
    protected void bindIcons(boolean show, boolean inCalendar, boolean favorite) {
        if (calendarIcon != null) {
            // GONE rather than INVISIBLE, so hidden icons take no space in the row.
            calendarIcon.setVisibility(show ? View.VISIBLE : View.GONE);
            // Visibility and activated state are both set on every bind, so a recycled row keeps
            // nothing from its previous match.
            calendarIcon.setActivated(inCalendar);
        }
        if (subscribeIcon != null) {
            subscribeIcon.setVisibility(show ? View.VISIBLE : View.GONE);
            subscribeIcon.setActivated(favorite);
        }
    }

    /** What the rows of one list share: their colours, read once. */
    public static class SharedInfo {
        public final int textColor;
        public final int winColor;
        public final int liveColor;

        public SharedInfo(Context context) {
            // Read once per list through ContextCompat, so holders copy plain ints on bind.
            textColor = ContextCompat.getColor(context, R.color.text_primary_sv);
            winColor = ContextCompat.getColor(context, R.color.text_matches_won);
            // liveColor is the colour BaseMatchViewHolder gives to the live status text.
            liveColor = ContextCompat.getColor(context, R.color.text_matches_lost);
        }
    }

    /**
     * Positions arriving here come from getAdapterPosition and are never NO_POSITION, because
     * every listener checks for it first.
     */
    public interface Callback {
        void onMatchClick(int position);

        void onCalendarIconClick(int position);

        void onSubscribeButtonClick(int position);
    }
}
