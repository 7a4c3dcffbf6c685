/*
 * Holds references to a RecyclerView and a plain View found by id beneath a FrameLayout root. bind
 * is the only way to build an instance, so callers inflate the layout themselves.
 */
package ru.pelrorex.modules.tour.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.tour.R;

public final class FragmentTourPushHelpBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View thumb;

    private FragmentTourPushHelpBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull View thumb) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.thumb = thumb;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up recycler_view, then thumb. thumb is typed as View, so any view class is accepted
     * for it.
     */
    @NonNull
    public static FragmentTourPushHelpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.thumb;
            View thumb = rootView.findViewById(id);
            if (thumb == null) {
                break missingId;
            }

            // The cast needs a FrameLayout root, otherwise it throws ClassCastException.
            return new FragmentTourPushHelpBinding((FrameLayout) rootView, recyclerView, thumb);
        }
        // If recycler_view is missing, thumb is never looked up and the message names
        // recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
