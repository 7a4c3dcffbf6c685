/*
 * Binds a FrameLayout-rooted bonus button view to typed fields for its count and label text views.
 * Only bind is offered, so the caller supplies a view tree that is already inflated. The binding
 * keeps references to the views and does no work of its own.
 */
package ru.pelrorex.modules.bookmaker.bonus.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.bookmaker.bonus.R;

public final class ViewBookmakerBonusButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same object as rootView, since bind casts the root view itself rather than
     * looking up a child.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatTextView count;

    @NonNull
    public final AppCompatTextView label;

    private ViewBookmakerBonusButtonBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container, @NonNull AppCompatTextView count,
            @NonNull AppCompatTextView label) {
        this.rootView = rootView;
        this.container = container;
        this.count = count;
        this.label = label;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBookmakerBonusButtonBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException instead of the missing-view error.
            FrameLayout container = (FrameLayout) rootView;
            id = R.id.count;
            AppCompatTextView count = rootView.findViewById(id);
            if (count == null) {
                break missingId;
            }

            id = R.id.label;
            AppCompatTextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            return new ViewBookmakerBonusButtonBinding((FrameLayout) rootView, container, count,
                    label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
