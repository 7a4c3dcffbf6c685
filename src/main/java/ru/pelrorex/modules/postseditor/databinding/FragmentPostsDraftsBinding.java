/*
 * Wraps the posts drafts screen: a ConstraintLayout root holding a divider, a RecyclerView list, a
 * swipe-to-refresh container and a new-post button inside a frame. inflate builds the view from
 * fragment_posts_drafts and passes it to bind. bind resolves all five children by ID and throws if
 * any is absent, so every public field is non-null once an instance exists.
 */
package ru.pelrorex.modules.postseditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.postseditor.R;

public final class FragmentPostsDraftsBinding implements ViewBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final Button newPostButton;
    @NonNull
    public final FrameLayout newPostContainer;
    /**
     * Kept private and exposed only through getRoot, typed as the concrete ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentPostsDraftsBinding(@NonNull ConstraintLayout rootView2, @NonNull View divider2, @NonNull RecyclerView list2, @NonNull Button newPostButton2, @NonNull FrameLayout newPostContainer2, @NonNull SwipeRefreshLayout swipeRefresh2) {
        this.rootView = rootView2;
        this.divider = divider2;
        this.list = list2;
        this.newPostButton = newPostButton2;
        this.newPostContainer = newPostContainer2;
        this.swipeRefresh = swipeRefresh2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPostsDraftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater take layout parameters
        // from the parent without adding the view; attaching is done explicitly below.
        View root = inflater.inflate(R.layout.fragment_posts_drafts, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPostsDraftsBinding bind(@NonNull View rootView2) {
        // Lookups run divider, list, new_post_button, new_post_container, swipeRefresh; id is
        // updated before each one, so after a failed lookup it still names that view.
        int id = R.id.divider;
        View divider2 = rootView2.findViewById(id);
        if (divider2 != null) {
            id = R.id.list;
            RecyclerView list2 = (RecyclerView) rootView2.findViewById(id);
            if (list2 != null) {
                id = R.id.new_post_button;
                Button newPostButton2 = (Button) rootView2.findViewById(id);
                if (newPostButton2 != null) {
                    id = R.id.new_post_container;
                    FrameLayout newPostContainer2 = (FrameLayout) rootView2.findViewById(id);
                    if (newPostContainer2 != null) {
                        id = R.id.swipeRefresh;
                        SwipeRefreshLayout swipeRefresh2 = (SwipeRefreshLayout) rootView2.findViewById(id);
                        if (swipeRefresh2 != null) {
                            // The root passed to bind must be a ConstraintLayout, or this cast
                            // throws ClassCastException.
                            return new FragmentPostsDraftsBinding((ConstraintLayout) rootView2, divider2, list2, newPostButton2, newPostContainer2, swipeRefresh2);
                        }
                    }
                }
            }
        }
        // Reports the first absent view by name, e.g. only swipeRefresh missing means its resource
        // name ends up in the message.
        String missingId = rootView2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
