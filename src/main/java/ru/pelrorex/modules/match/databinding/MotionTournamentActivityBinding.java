/*
 * Binds a tournament screen whose root is a MotionLayout. It collects a floating button frame, its
 * icon, and two nested sections, content and header, each bound through its own binding's bind on
 * the child found by ID. Lookups run in the order content, fab, fabIcon, header. The first missing
 * view stops the chain and is named in the thrown exception.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.match.R;

public final class MotionTournamentActivityBinding implements ViewBinding {
    private final MotionLayout rootView;

    public final ContentScrollingBinding content;

    public final FrameLayout fab;

    public final ImageView fabIcon;

    public final MotionTournamentActivityHeaderBinding header;

    /**
     * Holds the same MotionLayout as rootView, exposed as a public field alongside getRoot.
     */
    public final MotionLayout root;

    private MotionTournamentActivityBinding(MotionLayout rootView, ContentScrollingBinding content, FrameLayout fab, ImageView fabIcon, MotionTournamentActivityHeaderBinding header, MotionLayout root) {
        this.rootView = rootView;
        this.content = content;
        this.fab = fab;
        this.fabIcon = fabIcon;
        this.header = header;
        this.root = root;
    }

    @NonNull
    public MotionLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MotionTournamentActivityBinding bind(@NonNull View rootView) {
        // Reused for both nested containers: the header lookup overwrites the content reference
        // after the content section has already been bound.
        View view;
        int id = R.id.content;
        view = rootView.findViewById(id);
        if (view != null) {
            // Content is bound as soon as it is found, before fab is checked. A missing view
            // inside ContentScrollingBinding therefore throws before any later missing view in
            // this layout is noticed.
            ContentScrollingBinding contentScrollingBinding = ContentScrollingBinding.bind(view);
            id = R.id.fab;
            FrameLayout frameLayout = (FrameLayout)rootView.findViewById(id);
            if (frameLayout != null) {
                id = R.id.fabIcon;
                ImageView imageView = (ImageView)rootView.findViewById(id);
                if (imageView != null) {
                    id = R.id.header;
                    view = rootView.findViewById(id);
                    if (view != null) {
                        MotionTournamentActivityHeaderBinding motionTournamentActivityHeaderBinding = MotionTournamentActivityHeaderBinding.bind(view);
                        // Requires the passed view to be a MotionLayout. The single cast object
                        // fills both rootView and root.
                        MotionLayout motionLayout = (MotionLayout)rootView;
                        return new MotionTournamentActivityBinding(motionLayout, contentScrollingBinding, frameLayout, imageView, motionTournamentActivityHeaderBinding, motionLayout);
                    }
                }
            }
        }
        // At this point id holds the last lookup attempted, which is the one that returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
