/*
 * Inflates an event row into itself. On each bind it fills the minute, an icon picked from the
 * event's type string and one or two player names, then pushes the content to the end edge for
 * guest events and to the start edge otherwise. Only the first player line takes taps, and a tap
 * reports the player tag id kept from the last bind.
 */
package ru.pelrorex.modules.match.legacy.ui.view.match;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.ui.holders.EventMessageViewHolder;
import ru.pelrorex.modules.match.legacy.ui.items.match.EventMessageItem;

/**
 * An event with players: its minute, the icon of its kind and the players, on the side of the
 * team they play for.
 */
public class MatchEventActionView extends LinearLayout implements EventMessageViewHolder.Binder {

    private final TextView minutes;
    private final ImageView icon;
    private final TextView player1;
    private final TextView player2;
    /**
     * Set apart from binding; while it is null, player taps do nothing.
     */
    private GoalView.Callback callback;
    /**
     * Zero means there is no player to open, and taps are ignored then.
     */
    private long playerTagId;

    public MatchEventActionView(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.view_match_event_message, this, true);
        minutes = findViewById(R.id.event_message_minutes);
        icon = findViewById(R.id.event_message_action_icon);
        player1 = findViewById(R.id.event_message_player1);
        player2 = findViewById(R.id.event_message_player2);
        player1.setOnClickListener(v -> {
            if (callback != null && playerTagId != 0) callback.onPlayerClick(playerTagId);
        });
    }

    public void setCallback(GoalView.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void bind(EventMessageItem item, int position, int count) {
        // Stored so that the listener, attached once in the constructor, reports the player of the
        // current item after the view is rebound.
        playerTagId = item.getPlayerTagId();
        minutes.setText(item.getMinutes());
        icon.setImageResource(iconOf(item.getType()));
        player1.setText(item.getPlayer1());
        player2.setText(item.getPlayer2());
        // The second name line collapses only when the value is null; an empty string keeps it
        // visible.
        player2.setVisibility(item.getPlayer2() == null ? View.GONE : View.VISIBLE);
        setGravity((item.isGuest() ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL);
    }

    /**
     * Maps the known type strings to drawables; any other type, including null, falls back to the
     * attention icon.
     */
    private static int iconOf(String type) {
        if ("yellow_card".equals(type)) return R.drawable.ic_match_event_yellow_card;
        if ("red_card".equals(type)) return R.drawable.ic_match_event_red_card;
        if ("substitution".equals(type)) return R.drawable.ic_match_event_substitution;
        return R.drawable.ic_match_event_attention;
    }
}
