/*
 * Shows a player's pop-up over the pitch in a borderless window that closes on a tap outside it,
 * and hands back the content view so callers can fill it.
 */
package ru.pelrorex.modules.match.legacy.ui.view.match;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

/**
 * The pop-up window over the pitch that holds a player's pop-up; a tap outside closes it.
 */
public class PlayerPopUpWindow extends PopupWindow {

    public PlayerPopUpWindow(Context context) {
        super(context);
        // ColorDrawable with color 0 is fully transparent; a background has to be set for the
        // outside-touch setting below to close the window.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    /**
     * The content view must have been set to a PlayerPopUpView first, or the cast throws
     * ClassCastException; with no content view set it returns null.
     */
    public PlayerPopUpView getPlayerPopUpView() {
        return (PlayerPopUpView) getContentView();
    }
}
