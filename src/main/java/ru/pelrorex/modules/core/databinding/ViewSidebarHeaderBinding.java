/*
 * Binds the view_sidebar_header layout: a FrameLayout root holding a RichTextView, a LinearLayout
 * used as the login button and an ImageView used as the search button. inflate creates the layout
 * and hands the root to bind. bind resolves all three children by ID and throws on the first one
 * missing.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;

public final class ViewSidebarHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout sidebarLoginBtn;

  @NonNull
  public final ImageView sidebarSearchBtn;

  private ViewSidebarHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull RichTextView richTextView, @NonNull LinearLayout sidebarLoginBtn,
      @NonNull ImageView sidebarSearchBtn) {
    this.rootView = rootView;
    this.sidebarLoginBtn = sidebarLoginBtn;
    this.sidebarSearchBtn = sidebarSearchBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSidebarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the header root is added to it below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_sidebar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSidebarHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The richTextView child is required: if it is absent, bind throws before either button is
      // searched.
      id = R.id.richTextView;
      RichTextView richTextView = rootView.findViewById(id);
      if (richTextView == null) {
        break missingId;
      }

      id = R.id.sidebar_login_btn;
      // The login button is found as a LinearLayout, so the view with this ID must be a
      // LinearLayout or a subclass of it.
      LinearLayout sidebarLoginBtn = rootView.findViewById(id);
      if (sidebarLoginBtn == null) {
        break missingId;
      }

      id = R.id.sidebar_search_btn;
      ImageView sidebarSearchBtn = rootView.findViewById(id);
      if (sidebarSearchBtn == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ViewSidebarHeaderBinding((FrameLayout) rootView, richTextView, sidebarLoginBtn,
          sidebarSearchBtn);
    }
    // Resolves the failed ID to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
