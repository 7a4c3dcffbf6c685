/*
 * Binds a layout with a FrameLayout root that contains a list, a progress indicator, a spinners
 * block and an empty-state view. bind checks all four in that order and throws for the first one
 * missing. The spinners block is wrapped in its own ItemSpinnersBinding, so its inner views are
 * reached through the spinners field.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.databinding.ItemSpinnersBinding;
import ru.pelrorex.modules.core.ui.view.ProgressView;
import ru.pelrorex.modules.core.ui.view.ZeroDataView;
import ru.pelrorex.modules.match.R;

public final class Fragment2spinersAndListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ItemSpinnersBinding spinners;
    @NonNull
    public final ZeroDataView zeroData;

    /**
     * list and progress are required by bind but get no field, so only spinners and zeroData stay
     * reachable through this object.
     */
    private Fragment2spinersAndListBinding(@NonNull final FrameLayout rootView,
                                          @NonNull final RecyclerView list,
                                          @NonNull final ProgressView progress,
                                          @NonNull final ItemSpinnersBinding spinners,
                                          @NonNull final ZeroDataView zeroData) {
        this.rootView = rootView;
        this.spinners = spinners;
        this.zeroData = zeroData;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Fragment2spinersAndListBinding bind(@NonNull final View rootView) {
        // id is updated before each check, so a failed check leaves id naming the missing view for
        // the message below.
        int id;
        id = R.id.list;
        final RecyclerView list = rootView.findViewById(id);
        if (list != null) {
            id = R.id.progress;
            final ProgressView progress = rootView.findViewById(id);
            if (progress != null) {
                id = R.id.spinners;
                // Fetched as a plain View because it is the root of an included layout, which
                // ItemSpinnersBinding.bind then wraps.
                final View spinnersView = rootView.findViewById(id);
                if (spinnersView != null) {
                    final ItemSpinnersBinding spinners = ItemSpinnersBinding.bind(spinnersView);
                    id = R.id.zeroData;
                    final ZeroDataView zeroData = rootView.findViewById(id);
                    if (zeroData != null) {
                        // Built only when list, progress, spinners and zeroData all exist. A root
                        // that is not a FrameLayout throws ClassCastException.
                        return new Fragment2spinersAndListBinding((FrameLayout) rootView, list, progress,
                                spinners, zeroData);
                    }
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
