/*
 * Binds the view_status_header_options layout, a ConstraintLayout root holding one subscribe
 * button. inflate builds the tree and hands it to bind. bind casts the root and requires the
 * button id. A missing button raises an exception naming that id.
 */
package ru.pelrorex.modules.statuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.statuses.R;

public final class ViewStatusHeaderOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView subscribeToUserBtn;

  /**
   * The root parameter is the same object as rootView, passed a second time by bind.
   */
  private ViewStatusHeaderOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ImageView subscribeToUserBtn) {
    this.rootView = rootView;
    this.subscribeToUserBtn = subscribeToUserBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusHeaderOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only on request, and a request with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.view_status_header_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusHeaderOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any id lookup, so a root of another type fails with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.subscribe_to_user_btn;
      ImageView subscribeToUserBtn = rootView.findViewById(id);
      if (subscribeToUserBtn == null) {
        break missingId;
      }

      return new ViewStatusHeaderOptionsBinding((ConstraintLayout) rootView, root, subscribeToUserBtn);
    }
    // Reached only when the button is missing, since it is the sole id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
