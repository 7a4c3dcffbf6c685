/*
 * Both overloads return findViewById's result as the caller's T; a wrong view type surfaces as a
 * ClassCastException where the result is assigned.
 */
package ru.pelrorex.modules.utils.ui;

import android.app.Activity;
import android.view.View;

/**
 * findViewById typed by the place it is assigned to.
 */
public class Views {

    public static <T extends View> T find(View view, int id) {
        return view.findViewById(id);
    }

    public static <T extends View> T find(Activity activity, int id) {
        return activity.findViewById(id);
    }
}
