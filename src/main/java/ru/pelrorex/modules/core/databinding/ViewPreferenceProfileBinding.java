/*
 * Wraps an already inflated view_preference_profile hierarchy rather than inflating one, since
 * bind is the only factory. bind takes a view whose subtree holds the login icon, text and user
 * avatar, and resolves each of them by ID in that order. It throws on the first one missing, then
 * exposes them next to the LinearLayout root.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;

public final class ViewPreferenceProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loginIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView userAvatar;

  private ViewPreferenceProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loginIcon, @NonNull TextView text, @NonNull ImageView userAvatar) {
    this.rootView = rootView;
    this.loginIcon = loginIcon;
    this.text = text;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreferenceProfileBinding bind(@NonNull View rootView) {
    int id;
    // If text and user_avatar are both absent, the exception names text, because the block exits
    // at the first failed lookup.
    missingId: {
      id = R.id.login_icon;
      ImageView loginIcon = rootView.findViewById(id);
      if (loginIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      // The view passed to bind must itself be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new ViewPreferenceProfileBinding((LinearLayout) rootView, loginIcon, text, userAvatar);
    }
    // getResourceName resolves the failed ID through the view's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
