/*
 * Binds a layout whose root is a CardView holding an icon and a text view. Only bind is offered,
 * so the caller supplies an already inflated root. A missing child fails with the name of its id.
 */
package ru.pelrorex.modules.statuses.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.statuses.R;

public final class AddStatusViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  private AddStatusViewBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The root itself is used as the card, so a root that is not a CardView throws
   * ClassCastException before any id is checked.
   */
  @NonNull
  public static AddStatusViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      CardView card = (CardView) rootView;

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // This is reached only when the icon was found. A layout lacking both children is reported
      // as missing the icon.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The text view is required but is not kept as a field, so callers can reach only the icon
      // and the root.
      return new AddStatusViewBinding((CardView) rootView, card, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
