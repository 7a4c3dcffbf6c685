/*
 * Stores the current match's live link on each bind and shows the view only while a link exists.
 * The click listener is set once in the constructor and reads that field when tapped, so it opens
 * the link from the latest bind.
 */
package ru.pelrorex.modules.match.legacy.ui.holders;

import android.view.View;

import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnlineState;

/**
 * The live video of a match, when it has one: a tap opens it.
 */
public class LiveBroadcast implements MatchOnlineViewHolder.Binder {

    private final View view;
    private final Callback callback;
    private String liveLink;

    public LiveBroadcast(View view, Callback callback) {
        this.view = view;
        this.callback = callback;
        view.setOnClickListener(v -> {
            // A tap with no link, for example after binding a null match, does nothing.
            if (liveLink != null) callback.openLink(liveLink);
        });
    }

    @Override
    public void bind(MatchOnline match, MatchOnlineState state) {
        liveLink = match == null ? null : match.getLiveLink();
        view.setVisibility(liveLink == null ? View.GONE : View.VISIBLE);
    }

    public interface Callback {
        void openLink(String url);
    }
}
