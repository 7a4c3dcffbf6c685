/*
 * Finds two optional tabs; a tap selects one of them and tells the callback. On bind it picks a
 * default tab only while neither tab is selected yet. Once a tab is selected, by a tap or by an
 * earlier bind, later binds keep it, so the user's choice survives state updates.
 */
package ru.pelrorex.modules.match.legacy.ui.view.match;

import android.view.View;
import android.widget.TextView;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnlineState;
import ru.pelrorex.modules.match.legacy.ui.holders.MatchOnlineViewHolder;

/**
 * The switch between a match's text broadcast and its event broadcast. The text broadcast is
 * chosen first when the match has one.
 */
public class MatchMessageSelector implements MatchOnlineViewHolder.Binder {

    private final Callback callback;
    private final TextView liveTab;
    private final TextView eventTab;

    public MatchMessageSelector(View view, Callback callback) {
        this.callback = callback;
        liveTab = view.findViewById(R.id.button_left);
        eventTab = view.findViewById(R.id.button_right);
        if (liveTab != null) liveTab.setOnClickListener(v -> select(true));
        if (eventTab != null) eventTab.setOnClickListener(v -> select(false));
    }

    private void select(boolean live) {
        if (liveTab != null) liveTab.setSelected(live);
        if (eventTab != null) eventTab.setSelected(!live);
        // The callback is called on every tap, even on the tab already selected, and must not be
        // null.
        if (live) callback.onLiveTabSelected(); else callback.onEventTabSelected();
    }

    @Override
    public void bind(MatchOnline match, MatchOnlineState state) {
        // The live tab counts as available only when there is a non-empty list of live messages.
        boolean hasLive = state != null && state.getLiveMessages() != null && !state.getLiveMessages().isEmpty();
        // The default is applied only when the live tab exists and nothing is selected, and
        // setting it does not call the callback.
        if (liveTab != null && !liveTab.isSelected() && (eventTab == null || !eventTab.isSelected())) {
            liveTab.setSelected(hasLive);
            if (eventTab != null) eventTab.setSelected(!hasLive);
        }
    }

    public interface Callback {
        void onLiveTabSelected();

        void onEventTabSelected();
    }
}
