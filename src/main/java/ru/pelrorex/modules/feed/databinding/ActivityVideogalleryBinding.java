/*
 * Binds the activity_videogallery layout. It inflates the layout or accepts an existing tree,
 * checks that a ViewPager and a toolbar exist under the root, and exposes the LinearLayout root
 * and the pager. Both inflate overloads delegate to bind, which throws if either view is absent.
 */
package ru.pelrorex.modules.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ru.pelrorex.modules.core.ui.view.ElevatedToolBar;
import ru.pelrorex.modules.feed.R;

public final class ActivityVideogalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  /**
   * The toolbar is required by bind but is not kept as a field. Only the root and the pager are
   * reachable from this object.
   */
  private ActivityVideogalleryBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
      @NonNull ElevatedToolBar toolbar) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideogalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideogalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for LayoutParams but is not attached here. The addView
    // below does that, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_videogallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideogalleryBinding bind(@NonNull View rootView) {
    int id;
    // Lookup runs pager first, then toolbar. If both are missing, the error names pager, because
    // id still holds the first failed lookup.
    missingId: {
      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ElevatedToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a LinearLayout.
      return new ActivityVideogalleryBinding((LinearLayout) rootView, pager, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
