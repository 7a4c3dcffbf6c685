/*
 * Gives every MatchItemCallback method an empty body. Because the class is abstract, it has to be
 * subclassed, and a subclass overrides only the events it handles.
 */
package ru.pelrorex.modules.match.legacy.util.match;

import android.widget.ImageView;

/**
 * A MatchItemCallback that does nothing; override only what a screen needs.
 */
public abstract class SimpleMatchItemCallback implements MatchItemCallback {

    /**
     * The first three methods come from MatchViewHolderBase.Callback; the rest come from
     * MatchItemCallback.
     */
    @Override
    public void onMatchClick(int position) {
    }

    @Override
    public void onCalendarIconClick(int position) {
    }

    @Override
    public void onSubscribeButtonClick(int position) {
    }

    @Override
    public void onTournamentClick(int position) {
    }

    @Override
    public void onExpandButtonClick(int position) {
    }

    /**
     * Left empty, logo views keep whatever image they already held.
     */
    @Override
    public void loadTeamLogo(String url, ImageView imageView) {
    }
}
