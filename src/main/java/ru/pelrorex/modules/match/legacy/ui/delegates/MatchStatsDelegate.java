/*
 * Shows match statistics in a ListView, with an ad banner footer added at view creation and a team
 * header plus stats adapter created on the first bind. The header intro animation plays at most
 * once: only after data is bound while the page is visible, and the flag recording that it played
 * is saved with instance state so a recreated view does not replay it. onViewCreated must precede
 * bind, and onDestroyView clears the views so the next bind rebuilds the header and adapter.
 */
package ru.pelrorex.modules.match.legacy.ui.delegates;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.legacy.api.model.MatchTeamsStat;
import ru.pelrorex.modules.match.legacy.ui.adapters.match.MatchStatsAdapter;
import ru.pelrorex.modules.match.legacy.ui.view.match.MatchStatsHeader;
import ru.pelrorex.modules.utils.ui.Views;

public class MatchStatsDelegate {

    private LinearLayout bannerView;
    private Callback callback;
    private ViewGroup container;
    private MatchStatsHeader header;
    private ListView listView;
    private MatchStatsAdapter adapter;

    /**
     * visible, animated and binded together decide in updateHeader whether the header animates.
     */
    private boolean visible;
    private boolean animated;
    private boolean binded;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onTeamClick(long id);
    }

    public LinearLayout getBannerView() {
        return bannerView;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restores whether the animation already played, so recreation skips it.
            animated = savedInstanceState.getBoolean("animated", false);
        }

        container = Views.find(view, R.id.swipe_refresh_layout);
        bannerView = (LinearLayout) LayoutInflater.from(view.getContext()).inflate(R.layout.item_ad_banner, null, false);
        listView = Views.find(container, R.id.list);
        listView.setDivider(null);
        listView.addFooterView(bannerView);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("animated", animated);
    }

    /**
     * Resetting binded and header makes the next bind inflate a fresh header for the new ListView.
     */
    public void onDestroyView() {
        bannerView = null;
        container = null;
        listView = null;
        header = null;
        adapter = null;
        binded = false;
    }

    /**
     * The header exists only after bind, so before that only the flag is stored and bind applies
     * it later.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        if (header != null) {
            updateHeader();
        }
    }

    /**
     * The header is added on the first call before bind(stat) sets the adapter, so it sits above
     * the stats rows.
     */
    public void bind(MatchOnline online, MatchTeamsStat stat) {
        if (header == null) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            View headerView = inflater.inflate(R.layout.view_match_stats_header, listView, false);
            header = new MatchStatsHeader(headerView, id -> {
                if (callback != null) {
                    callback.onTeamClick(id);
                }
            });
            // Added as non-selectable, so taps on the header row itself are not list item clicks.
            listView.addHeaderView(headerView, null, false);
        }
        bind(online);
        bind(stat);
        binded = true;
        updateHeader();
    }

    private void bind(MatchOnline online) {
        header.bind(online);
        // Shows the container once online data arrives.
        if (container.getVisibility() != View.VISIBLE) {
            container.setVisibility(View.VISIBLE);
        }
    }

    private void bind(MatchTeamsStat stat) {
        header.bind(stat);
        if (adapter == null) {
            adapter = new MatchStatsAdapter(container.getContext());
            listView.setAdapter(adapter);
        }
        // Called on every bind, so the adapter receives each new stat.
        adapter.scatter(stat);
    }

    /**
     * Example: bound, visible and not yet animated gives setAnimate(true) and sets animated; any
     * later call gives setAnimate(false); bound but hidden and not animated changes nothing.
     */
    private void updateHeader() {
        if (binded) {
            if (animated) {
                header.setAnimate(false);
            } else if (visible) {
                header.setAnimate(true);
                animated = true;
            }
        }
    }
}
