/*
 * Widens the match view holder's Callback with tournament-row taps and team-logo loading. One
 * implementation can then serve every row type of the match list.
 */
package ru.pelrorex.modules.match.legacy.util.match;

import android.widget.ImageView;

import ru.pelrorex.modules.match.legacy.ui.holders.MatchViewHolderBase;

/**
 * Taps on the match centre's rows, by adapter position: a match, its calendar and follow icons, a
 * tournament and its expand button; and the loading of team logos.
 */
public interface MatchItemCallback extends MatchViewHolderBase.Callback {

    void onTournamentClick(int position);

    void onExpandButtonClick(int position);

    /**
     * The implementer decides how the logo at the address gets into the given view.
     */
    void loadTeamLogo(String url, ImageView imageView);
}
