/*
 * Binds the view_status_header layout. Its ConstraintLayout root holds an options view, a time
 * label, and a nested user block with avatar, name and a row of balls. inflate creates the tree
 * and calls bind. bind resolves six ids in order and throws, naming the first one that is missing.
 * Every resolved child, including the nested user_view container, is kept as a public field.
 */
package ru.pelrorex.modules.statuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.text.SizeableTextView;
import ru.pelrorex.modules.statuses.R;
import ru.pelrorex.modules.statuses.ui.views.StatusHeaderOptionsView;

public final class ViewStatusHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusHeaderOptionsView options;

  @NonNull
  public final SizeableTextView time;

  @NonNull
  public final ImageView userAvatar;

  /**
   * userBalls is a LinearLayout container, so callers add or change its children rather than set
   * content on it.
   */
  @NonNull
  public final LinearLayout userBalls;

  @NonNull
  public final SizeableTextView userName;

  /**
   * userView is a ConstraintLayout under the root and is a field separate from the root itself.
   */
  @NonNull
  public final ConstraintLayout userView;

  private ViewStatusHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusHeaderOptionsView options, @NonNull SizeableTextView time,
      @NonNull ImageView userAvatar, @NonNull LinearLayout userBalls,
      @NonNull SizeableTextView userName, @NonNull ConstraintLayout userView) {
    this.rootView = rootView;
    this.options = options;
    this.time = time;
    this.userAvatar = userAvatar;
    this.userBalls = userBalls;
    this.userName = userName;
    this.userView = userView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, so the root is not attached there. addView below attaches it
    // only when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_status_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is options, time, user_avatar, user_balls, user_name, user_view. For example, a
    // tree lacking user_avatar and user_name fails on user_avatar, and user_balls onward are not
    // checked.
    missingId: {
      id = R.id.options;
      StatusHeaderOptionsView options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.time;
      SizeableTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_balls;
      LinearLayout userBalls = rootView.findViewById(id);
      if (userBalls == null) {
        break missingId;
      }

      id = R.id.user_name;
      SizeableTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_view;
      ConstraintLayout userView = rootView.findViewById(id);
      if (userView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ViewStatusHeaderBinding((ConstraintLayout) rootView, options, time, userAvatar,
          userBalls, userName, userView);
    }
    // getResourceName maps the failing id back to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
