/*
 * Wraps the fragment_ban layout, exposing its go-to-main button and its title and text views. The
 * single inflate overload inflates into an optional parent and passes the tree to bind. bind looks
 * up four children in order and throws NullPointerException naming the first missing one. The
 * picture view must be present but is not kept.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;

public final class FragmentBanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button goToMainButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * picture is checked by bind but not stored.
   */
  private FragmentBanBinding(@NonNull FrameLayout rootView, @NonNull Button goToMainButton,
      @NonNull ImageView picture, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.goToMainButton = goToMainButton;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent here; pass null and false to inflate without a
   * container.
   */
  @NonNull
  public static FragmentBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ban, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.go_to_main_button;
      Button goToMainButton = rootView.findViewById(id);
      if (goToMainButton == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentBanBinding((FrameLayout) rootView, goToMainButton, picture, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
