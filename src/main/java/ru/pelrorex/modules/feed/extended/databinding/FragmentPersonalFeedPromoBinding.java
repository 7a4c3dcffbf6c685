/*
 * Holds typed references to the views of a personal feed promo layout whose root is a
 * ConstraintLayout. Callers inflate the layout themselves and hand its root to bind. bind looks up
 * each required child by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names its resource. When every child is found, it passes them all to
 * the private constructor.
 */
package ru.pelrorex.modules.feed.extended.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.feed.extended.R;

public final class FragmentPersonalFeedPromoBinding implements ViewBinding {
  /**
   * This is the same object bind receives and returns through getRoot, so the promo layout's root
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final ImageView fbLogo;

  @NonNull
  public final RecyclerView firstScroller;

  @NonNull
  public final ImageView googleLogo;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final RichTextView register;

  @NonNull
  public final RecyclerView secondScroller;

  @NonNull
  public final TextView text;

  @NonNull
  public final RecyclerView thirdScroller;

  @NonNull
  public final View touchCatcher;

  @NonNull
  public final ImageView vkLogo;

  private FragmentPersonalFeedPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBg, @NonNull ConstraintLayout main, @NonNull ImageView fbLogo,
      @NonNull RecyclerView firstScroller, @NonNull ImageView googleLogo, @NonNull Button loginButton,
      @NonNull RichTextView register, @NonNull RecyclerView secondScroller, @NonNull TextView text,
      @NonNull RecyclerView thirdScroller, @NonNull View touchCatcher, @NonNull ImageView vkLogo) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.fbLogo = fbLogo;
    this.firstScroller = firstScroller;
    this.googleLogo = googleLogo;
    this.loginButton = loginButton;
    this.register = register;
    this.secondScroller = secondScroller;
    this.text = text;
    this.thirdScroller = thirdScroller;
    this.touchCatcher = touchCatcher;
    this.vkLogo = vkLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalFeedPromoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id, which the code after the block turns into the error message.
    missingId: {
      id = R.id.bottomBg;
      View bottomBg = rootView.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.fbLogo;
      ImageView fbLogo = rootView.findViewById(id);
      if (fbLogo == null) {
        break missingId;
      }

      id = R.id.firstScroller;
      RecyclerView firstScroller = rootView.findViewById(id);
      if (firstScroller == null) {
        break missingId;
      }

      id = R.id.googleLogo;
      ImageView googleLogo = rootView.findViewById(id);
      if (googleLogo == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.register;
      RichTextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.secondScroller;
      RecyclerView secondScroller = rootView.findViewById(id);
      if (secondScroller == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.thirdScroller;
      RecyclerView thirdScroller = rootView.findViewById(id);
      if (thirdScroller == null) {
        break missingId;
      }

      id = R.id.touchCatcher;
      View touchCatcher = rootView.findViewById(id);
      if (touchCatcher == null) {
        break missingId;
      }

      id = R.id.vkLogo;
      ImageView vkLogo = rootView.findViewById(id);
      if (vkLogo == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast a second time for the stored
      // rootView.
      return new FragmentPersonalFeedPromoBinding((ConstraintLayout) rootView, bottomBg, main,
          fbLogo, firstScroller, googleLogo, loginButton, register, secondScroller, text,
          thirdScroller, touchCatcher, vkLogo);
    }
    // getResourceName turns the last id tried into its resource name. For example, if
    // firstScroller is absent, the message names R.id.firstScroller and none of the later views,
    // because the checks stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
