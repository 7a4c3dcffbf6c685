/*
 * Stand-in for AVLoadingIndicatorView (com.wang.avi), which no registry here serves: a plain loading
 * indicator built on the framework's indeterminate ProgressBar, with the show()/hide() calls the app makes.
 */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * A framework spinner; the library's own indicator styles are ignored here.
 */
public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
