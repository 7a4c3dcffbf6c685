/*
 * Binds a small FrameLayout-rooted layout holding an ImageButton. The root is exposed twice, as
 * rootView and as infoContainer, so both refer to the same view. ItemBookmakerBonusBinding also
 * binds this layout as a nested section.
 */
package ru.pelrorex.modules.bookmaker.bonus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.bookmaker.bonus.R;

public final class IncludeBookmakerInfoButtonBinding implements ViewBinding {
    public final ImageButton infoButton;
    public final FrameLayout infoContainer;
    private final FrameLayout rootView;

    private IncludeBookmakerInfoButtonBinding(FrameLayout rootView, ImageButton infoButton, FrameLayout infoContainer) {
        this.rootView = rootView;
        this.infoButton = infoButton;
        this.infoContainer = infoContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static IncludeBookmakerInfoButtonBinding bind(View rootView) {
        // Only one child is required, so its ID is passed directly instead of being tracked in a
        // variable.
        ImageButton infoButton = (ImageButton) rootView.findViewById(R.id.infoButton);
        if (infoButton == null) {
            String missingId = rootView.getResources().getResourceName(R.id.infoButton);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Both casts throw ClassCastException if the passed root is not a FrameLayout.
        return new IncludeBookmakerInfoButtonBinding((FrameLayout) rootView, infoButton, (FrameLayout) rootView);
    }
}
