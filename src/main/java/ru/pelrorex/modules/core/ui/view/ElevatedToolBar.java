/*
 * Toolbar whose elevation can be held at zero. While restricted, setElevation ignores any non-zero
 * value. allowElevation lifts the lock and applies the toolbar_elevation dimension.
 */
package ru.pelrorex.modules.core.ui.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import ru.pelrorex.modules.core.R;

public class ElevatedToolBar extends Toolbar {
    private boolean elevationRestricted;

    public ElevatedToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void allowElevation() {
        elevationRestricted = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(getResources().getDimensionPixelSize(R.dimen.toolbar_elevation));
        }
    }

    public void restrictElevation() {
        // The flag is set before the call below. That call still gets through the override only
        // because zero is exempt.
        elevationRestricted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(0);
        }
    }

    @Override
    public void setElevation(float elevation) {
        if (!elevationRestricted || elevation == 0) {
            super.setElevation(elevation);
        }
    }
}
