/*
 * Wraps an already inflated font settings root view. bind checks that three child views exist by
 * id and returns a holder exposing the root, the size change view and the close image. There is no
 * inflate method here, so the caller must inflate the layout and pass its root.
 */
package ru.pelrorex.modules.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.feed.R;
import ru.pelrorex.modules.feed.ui.view.FontSizeChangeView;

public final class ItemFontSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout changeFontSize;

  @NonNull
  public final FontSizeChangeView changeFontView;

  @NonNull
  public final ImageView close;

  private ItemFontSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout changeFontSize, @NonNull FontSizeChangeView changeFontView,
      @NonNull ImageView close, @NonNull TextView text) {
    this.rootView = rootView;
    this.changeFontSize = changeFontSize;
    this.changeFontView = changeFontView;
    this.close = close;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is exposed as changeFontSize, so this field and getRoot return the same
      // object. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout changeFontSize = (ConstraintLayout) rootView;

      id = R.id.changeFontView;
      FontSizeChangeView changeFontView = rootView.findViewById(id);
      if (changeFontView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemFontSettingsBinding((ConstraintLayout) rootView, changeFontSize,
          changeFontView, close, text);
    }
    // A failed lookup leaves id at that view's id. For example, a missing close image reports
    // R.id.close by its resource name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
