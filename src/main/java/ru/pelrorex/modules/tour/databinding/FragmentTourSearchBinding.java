/*
 * Holds references to a RichButton, a FrameLayout named progress, a RecyclerView, an RxSearchView
 * and a TextView, all beneath a RelativeLayout root. inflate builds R.layout.fragment_tour_search
 * and passes its root to bind. bind looks the five ids up in order and either constructs the
 * instance or throws, naming the first id it could not find.
 */
package ru.pelrorex.modules.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.RichButton;
import ru.pelrorex.modules.core.ui.view.RxSearchView;
import ru.pelrorex.modules.tour.R;

public final class FragmentTourSearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RichButton nextButton;

    @NonNull
    public final FrameLayout progress;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RxSearchView searchView;

    @NonNull
    public final TextView zeroData;

    private FragmentTourSearchBinding(@NonNull RelativeLayout rootView,
            @NonNull RichButton nextButton,
            @NonNull FrameLayout progress,
            @NonNull RecyclerView recycler,
            @NonNull RxSearchView searchView,
            @NonNull TextView zeroData) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.progress = progress;
        this.recycler = recycler;
        this.searchView = searchView;
        this.zeroData = zeroData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * If attachToParent is true and parent is null, addView throws NullPointerException. With
     * false, parent may be null and the root is left detached.
     */
    @NonNull
    public static FragmentTourSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here keeps the returned view the layout root, which is what bind expects.
        View root = inflater.inflate(R.layout.fragment_tour_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order next_button, progress, recycler, search_view, zeroData; the first
     * missing one ends the search.
     */
    @NonNull
    public static FragmentTourSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.next_button;
            RichButton nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.progress;
            FrameLayout progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.search_view;
            RxSearchView searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.zeroData;
            TextView zeroData = rootView.findViewById(id);
            if (zeroData == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout, otherwise a ClassCastException is thrown.
            return new FragmentTourSearchBinding((RelativeLayout) rootView, nextButton, progress, recycler, searchView,
                    zeroData);
        }
        // Example: if only zeroData is absent, the four earlier lookups succeed and id is
        // R.id.zeroData when the message is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
