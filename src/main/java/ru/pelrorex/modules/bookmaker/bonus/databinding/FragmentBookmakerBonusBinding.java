/*
 * Holds typed references to the list and the progress view of a layout whose root is a
 * FrameLayout. bind looks both up once, so callers use the fields without searching the view tree
 * again.
 */
package ru.pelrorex.modules.bookmaker.bonus.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.bookmaker.bonus.R;
import ru.pelrorex.modules.core.ui.view.ProgressView;

public final class FragmentBookmakerBonusBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView list;
    public final ProgressView progress;

    private FragmentBookmakerBonusBinding(FrameLayout rootView, RecyclerView list, ProgressView progress) {
        this.rootView = rootView;
        this.list = list;
        this.progress = progress;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentBookmakerBonusBinding bind(View rootView) {
        ProgressView progress;
        int id = R.id.list;
        RecyclerView list = (RecyclerView) rootView.findViewById(id);
        // id is reassigned inside the condition, so when a lookup fails it still holds that view's
        // ID. For example, if list is found but progress is null, id becomes R.id.progress and the
        // message names it.
        if (list != null && (progress = (ProgressView) rootView.findViewById(id = R.id.progress)) != null) {
            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new FragmentBookmakerBonusBinding((FrameLayout) rootView, list, progress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
