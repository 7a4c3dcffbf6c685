/*
 * Binds the coordinator-based comments screen under a LinearLayout root: an app bar with a
 * collapsing toolbar, a coordinator, two included subtrees for a mini post and a parent comment, a
 * recycler and a toolbar. bind walks seven IDs in a fixed order. It nests ItemMiniPostBinding and
 * ItemParentCommentBinding for the included subtrees, and it builds the holder only after every
 * check passes. Callers reach the included layouts through miniPost and parentComment, which are
 * bindings rather than plain views.
 */
package ru.pelrorex.modules.comments.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.pelrorex.modules.comments.R;
import ru.pelrorex.modules.core.ui.view.ElevatedAppBar;
import ru.pelrorex.modules.core.ui.view.ElevatedToolBar;

public final class CommentsCoordinatorActivityBinding implements ViewBinding {
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Nested binding for the view with ID R.id.mini_post. ItemMiniPostBinding.bind builds it on
     * that subtree alone, not on the whole screen.
     */
    public final ItemMiniPostBinding miniPost;
    public final ItemParentCommentBinding parentComment;
    public final RecyclerView recycler;
    private final LinearLayout rootView;
    public final ElevatedToolBar toolbar;

    private CommentsCoordinatorActivityBinding(LinearLayout rootView2, ElevatedAppBar appBar, CollapsingToolbarLayout collapsingToolbar2, LinearLayout root, CoordinatorLayout coordinator, ItemMiniPostBinding miniPost2, ItemParentCommentBinding parentComment2, RecyclerView recycler2, ElevatedToolBar toolbar2) {
        this.rootView = rootView2;
        this.collapsingToolbar = collapsingToolbar2;
        this.miniPost = miniPost2;
        this.parentComment = parentComment2;
        this.recycler = recycler2;
        this.toolbar = toolbar2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookup order is appbar, collapsingToolbar, coordinator, mini_post, parent_comment, recycler,
     * toolbar. The first null stops the chain, and only its ID is reported.
     */
    public static CommentsCoordinatorActivityBinding bind(View rootView2) {
        int id = R.id.appbar;
        ElevatedAppBar appBar = (ElevatedAppBar) rootView2.findViewById(id);
        if (appBar != null) {
            int id2 = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar2 = (CollapsingToolbarLayout) rootView2.findViewById(id2);
            if (collapsingToolbar2 != null) {
                // The root cast comes after the first two checks. A root that is not a
                // LinearLayout but lacks the app bar still reports the app bar, while one with
                // both views present fails here with ClassCastException.
                LinearLayout root = (LinearLayout) rootView2;
                int id3 = R.id.coordinator;
                CoordinatorLayout coordinator = (CoordinatorLayout) rootView2.findViewById(id3);
                if (coordinator != null) {
                    int id4 = R.id.mini_post;
                    View miniPostView = rootView2.findViewById(id4);
                    if (miniPostView != null) {
                        // This nested bind runs on the included subtree before parent_comment is
                        // looked up. If it throws, that exception propagates and no later view is
                        // checked.
                        ItemMiniPostBinding miniPost2 = ItemMiniPostBinding.bind(miniPostView);
                        int id5 = R.id.parent_comment;
                        View parentCommentView = rootView2.findViewById(id5);
                        if (parentCommentView != null) {
                            ItemParentCommentBinding parentComment2 = ItemParentCommentBinding.bind(parentCommentView);
                            int id6 = R.id.recycler;
                            RecyclerView recycler2 = (RecyclerView) rootView2.findViewById(id6);
                            if (recycler2 != null) {
                                int id7 = R.id.toolbar;
                                ElevatedToolBar toolbar2 = (ElevatedToolBar) rootView2.findViewById(id7);
                                if (toolbar2 != null) {
                                    return new CommentsCoordinatorActivityBinding((LinearLayout) rootView2, appBar, collapsingToolbar2, root, coordinator, miniPost2, parentComment2, recycler2, toolbar2);
                                }
                                id = id7;
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Example: if recycler is null, id was set to R.id.recycler, and the message names that
        // resource even when the toolbar is missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
