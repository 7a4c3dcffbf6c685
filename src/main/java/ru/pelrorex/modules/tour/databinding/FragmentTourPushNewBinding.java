/*
 * Holds references to a Button, a FrameLayout, a RecyclerView and a Toolbar beneath a
 * ConstraintLayout root. Only bind creates instances, so callers inflate the layout themselves.
 * bind looks the four ids up in order and either constructs the object or throws, naming the first
 * id it could not find.
 */
package ru.pelrorex.modules.tour.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.tour.R;

public final class FragmentTourPushNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonNext;

    @NonNull
    public final FrameLayout buttonsContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    private FragmentTourPushNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonNext,
            @NonNull FrameLayout buttonsContainer,
            @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.buttonsContainer = buttonsContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order button_next, buttons_container, recycler_view, toolbar. Each
     * records its id before searching, so a failure can be reported.
     */
    @NonNull
    public static FragmentTourPushNewBinding bind(@NonNull View rootView) {
        int id;
        // Any break skips the return, which makes the throw below reachable only when a view is
        // missing.
        missingId: {
            id = R.id.button_next;
            Button buttonNext = rootView.findViewById(id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.buttons_container;
            FrameLayout buttonsContainer = rootView.findViewById(id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root throws ClassCastException.
            return new FragmentTourPushNewBinding((ConstraintLayout) rootView, buttonNext, buttonsContainer,
                    recyclerView, toolbar);
        }
        // Example: with every view present except toolbar, id equals R.id.toolbar and the message
        // carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
