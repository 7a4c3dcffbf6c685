/*
 * Two static view helpers: setTypeface passes the family name to Typefaces.getTypeface and applies
 * whatever comes back to the TextView, and setBackground passes the drawable straight to
 * View.setBackground.
 */
package ru.pelrorex.modules.utils.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import ru.pelrorex.modules.utils.Typefaces;

public class ViewCompat {

    /**
     * fontFamily is a family name such as "sans-serif-medium".
     */
    public static void setTypeface(TextView view, String fontFamily) {
        view.setTypeface(Typefaces.getTypeface(fontFamily));
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
