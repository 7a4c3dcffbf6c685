/*
 * Binds the greeting screen layout: a ConstraintLayout with a background, a logo, a title, a
 * description, login and next buttons, a frame around the next button, and a buttons gradient
 * view. Only bind is provided, so callers pass an inflated view. bind checks all eight children in
 * a fixed order before building the binding, and throws with the first missing view's resource
 * name.
 */
package ru.pelrorex.modules.tour.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.tour.R;

public final class FragmentTourHelloBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final FrameLayout buttonNextLayout;

  @NonNull
  public final View buttonsGradient;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  private FragmentTourHelloBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull Button buttonLogin, @NonNull Button buttonNext,
      @NonNull FrameLayout buttonNextLayout, @NonNull View buttonsGradient,
      @NonNull TextView description, @NonNull ImageView logo, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.buttonLogin = buttonLogin;
    this.buttonNext = buttonNext;
    this.buttonNextLayout = buttonNextLayout;
    this.buttonsGradient = buttonsGradient;
    this.description = description;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Every field is required. A layout variant lacking any of the eight ids, such as one without
   * button_login, makes bind throw instead of returning a partial binding.
   */
  @NonNull
  public static FragmentTourHelloBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run background, button_login, button_next, button_next_layout, buttons_gradient,
    // description, logo, title. The first null ends the block with id still holding that view's
    // id.
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button_login;
      Button buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_next_layout;
      FrameLayout buttonNextLayout = rootView.findViewById(id);
      if (buttonNextLayout == null) {
        break missingId;
      }

      id = R.id.buttons_gradient;
      View buttonsGradient = rootView.findViewById(id);
      if (buttonsGradient == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root means the layout must start with a ConstraintLayout; otherwise a
      // ClassCastException is raised.
      return new FragmentTourHelloBinding((ConstraintLayout) rootView, background, buttonLogin,
          buttonNext, buttonNextLayout, buttonsGradient, description, logo, title);
    }
    // The numeric id is turned back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
