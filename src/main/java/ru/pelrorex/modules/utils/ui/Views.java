package ru.pelrorex.modules.utils.ui;

import android.app.Activity;
import android.view.View;

/**
 * findViewById typed by the place it is assigned to.
 */
public class Views {

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) {
        return (T) view.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }
}
