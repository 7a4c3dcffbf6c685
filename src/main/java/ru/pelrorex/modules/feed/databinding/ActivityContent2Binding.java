/*
 * Wraps the activity_content2 layout. It either inflates the layout or takes an existing view
 * tree, then looks up five child views by id and returns an object that exposes the root
 * CoordinatorLayout, the comments footer, the fragment container and the pager. Both inflate
 * overloads end in bind, so lookup and validation happen in one place. A missing view aborts with
 * an exception that names its resource id.
 */
package ru.pelrorex.modules.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.comments.ui.views.CommentsFooter;
import ru.pelrorex.modules.core.ui.view.ElevatedAppBar;
import ru.pelrorex.modules.core.ui.view.ElevatedToolBar;
import ru.pelrorex.modules.core.ui.view.SingleRowViewPager;
import ru.pelrorex.modules.feed.R;

public final class ActivityContent2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CommentsFooter commentsFooter;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final SingleRowViewPager pager;

  /**
   * Receives the app bar and toolbar that bind located but keeps only the root, footer, container
   * and pager. The other two views must still exist for bind to reach this constructor.
   */
  private ActivityContent2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ElevatedAppBar appbar, @NonNull CommentsFooter commentsFooter,
      @NonNull FrameLayout fragmentContainer, @NonNull SingleRowViewPager pager,
      @NonNull ElevatedToolBar toolbar) {
    this.rootView = rootView;
    this.commentsFooter = commentsFooter;
    this.fragmentContainer = fragmentContainer;
    this.pager = pager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContent2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes get no container to build params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that suit
    // parent. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_content2, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContent2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being tried, so a break leaves it on the first view that was not
    // found. The lookup order is appbar, comments_footer, fragment_container, pager, toolbar.
    missingId: {
      id = R.id.appbar;
      ElevatedAppBar appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.comments_footer;
      CommentsFooter commentsFooter = rootView.findViewById(id);
      if (commentsFooter == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.pager;
      SingleRowViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ElevatedToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CoordinatorLayout.
      return new ActivityContent2Binding((CoordinatorLayout) rootView, appbar, commentsFooter,
          fragmentContainer, pager, toolbar);
    }
    // This is reached only after a break. getResourceName returns the package:type/entry form, so
    // the message reads like "Missing required view with ID: <package>:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
