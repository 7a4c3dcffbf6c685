/*
 * App bar whose elevation can be held at zero. restrictElevation sets the flag and drops the
 * elevation to zero. While the flag is set, both setElevation and setTargetElevation ignore
 * non-zero values. allowElevation clears the flag and applies the toolbar_elevation dimension.
 */
package ru.pelrorex.modules.core.ui.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

import ru.pelrorex.modules.core.R;

public class ElevatedAppBar extends AppBarLayout {
    private boolean elevationRestricted;

    public ElevatedAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void allowElevation() {
        elevationRestricted = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(getResources().getDimensionPixelSize(R.dimen.toolbar_elevation));
        }
    }

    public void restrictElevation() {
        elevationRestricted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(0);
        }
    }

    @Override
    public void setElevation(float elevation) {
        // Zero is always let through. That way restrictElevation's own setElevation(0) still takes
        // effect after the flag has been set.
        if (!elevationRestricted || elevation == 0) {
            super.setElevation(elevation);
        }
    }

    @Override
    public void setTargetElevation(float elevation) {
        if (!elevationRestricted || elevation == 0) {
            super.setTargetElevation(elevation);
        }
    }
}
