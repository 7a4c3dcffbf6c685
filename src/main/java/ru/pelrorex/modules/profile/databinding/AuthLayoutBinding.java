/*
 * Finds the views of an auth layout under a ConstraintLayout root and exposes the background view,
 * three logo images, the login button and the register text as public fields. bind looks up seven
 * ids in a fixed order and constructs the binding only when all seven are present. Otherwise it
 * throws with the name of the first id that was absent.
 */
package ru.pelrorex.modules.profile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.profile.R;

/**
 * Convenience binding class for auth_layout.xml file.
 */
public final class AuthLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View bottomBg;

  public final ImageView fbLogo;

  public final ImageView googleLogo;

  public final Button loginButton;

  public final RichTextView register;

  public final ImageView vkLogo;

  private AuthLayoutBinding(ConstraintLayout rootView, View bottomBg,
      ImageView fbLogo, ImageView googleLogo, Button loginButton,
      RichTextView register, TextView text, ImageView vkLogo) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.fbLogo = fbLogo;
    this.googleLogo = googleLogo;
    this.loginButton = loginButton;
    this.register = register;
    this.vkLogo = vkLogo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AuthLayoutBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was absent, and
    // the message after the block can name it.
    missingId: {
      id = R.id.bottomBg;
      // No cast is applied to this view, so any view class is accepted for bottomBg. The later
      // lookups cast their results and throw ClassCastException if the found view has an
      // unexpected class.
      View bottomBg = rootView.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.fbLogo;
      ImageView fbLogo = (ImageView) rootView.findViewById(id);
      if (fbLogo == null) {
        break missingId;
      }

      id = R.id.googleLogo;
      ImageView googleLogo = (ImageView) rootView.findViewById(id);
      if (googleLogo == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = (Button) rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.register;
      RichTextView register = (RichTextView) rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.vkLogo;
      ImageView vkLogo = (ImageView) rootView.findViewById(id);
      if (vkLogo == null) {
        break missingId;
      }

      // Reached only when every one of the seven lookups found a view. The root must itself be a
      // ConstraintLayout or this cast fails.
      return new AuthLayoutBinding((ConstraintLayout) rootView, bottomBg, fbLogo, googleLogo,
          loginButton, register, text, vkLogo);
    }
    // Example: if fbLogo is found but googleLogo is not, id equals R.id.googleLogo at the break
    // and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
