/*
 * Binds the activity_tour_etalon layout, a ConstraintLayout holding a tab layout, a view pager, a
 * title, and a next control made of an arrow and rich text. bind checks nine child ids in a fixed
 * order, and the inflate overloads feed it a freshly inflated tree. The children are then exposed
 * as final public fields, with the root available through getRoot.
 */
package ru.pelrorex.modules.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.pelrorex.modules.core.ui.view.ElevatedAppBar;
import ru.pelrorex.modules.core.ui.view.ElevatedToolBar;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.tour.R;

public final class ActivityTourEtalonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final RichTextView nextText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTourEtalonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElevatedAppBar appbar, @NonNull ImageView arrow, @NonNull ConstraintLayout layout,
      @NonNull LinearLayout next, @NonNull RichTextView nextText, @NonNull TabLayout tabLayout,
      @NonNull TextView title, @NonNull ElevatedToolBar toolbar, @NonNull View view,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.next = next;
    this.nextText = nextText;
    this.tabLayout = tabLayout;
    this.title = title;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourEtalonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourEtalonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below, so the returned view is always the layout's
    // own root, which bind needs. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_tour_etalon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourEtalonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step records the id before the lookup, so after a break id names the view that was
    // missing. For example, if the toolbar is absent, the appbar, arrow, next, next_text,
    // tab_layout and title checks pass and the exception reports the toolbar's resource name.
    missingId: {
      id = R.id.appbar;
      ElevatedAppBar appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      // The root itself serves as the layout argument. The cast fails with a ClassCastException if
      // the inflated root is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.next;
      LinearLayout next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.next_text;
      RichTextView nextText = rootView.findViewById(id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ElevatedToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityTourEtalonBinding(layout, appbar, arrow,
          layout, next, nextText, tabLayout, title, toolbar, view, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
