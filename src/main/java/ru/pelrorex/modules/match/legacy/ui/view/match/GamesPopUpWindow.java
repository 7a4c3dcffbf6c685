/*
 * Presets a PopupWindow with a solid white background and outside-touch handling; setting its
 * content and size and showing it are left to the caller.
 */
package ru.pelrorex.modules.match.legacy.ui.view.match;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import ru.pelrorex.modules.match.R;

/**
 * The pop-up that holds the other games of a tie; a tap outside closes it.
 */
public class GamesPopUpWindow extends PopupWindow {

    public GamesPopUpWindow(Context context) {
        super(context);
        // The background is set together with outside-touchable because on older platform versions
        // a PopupWindow reacts to outside touches only when it has a background.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.white)));
        setOutsideTouchable(true);
    }
}
