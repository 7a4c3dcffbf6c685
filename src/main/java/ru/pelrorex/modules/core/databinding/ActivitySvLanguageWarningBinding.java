/*
 * Binds a small banner screen with a FrameLayout root holding a banner image and a close image.
 * bind requires both IDs and throws, naming the first one missing, before any instance is built.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;

public final class ActivitySvLanguageWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView close;

  private ActivitySvLanguageWarningBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView banner, @NonNull ImageView close) {
    this.rootView = rootView;
    this.banner = banner;
    this.close = close;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySvLanguageWarningBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // A break lands on the throw with id holding the failed lookup; banner is checked first, so it
    // is named when both are missing.
    missingId: {
      id = R.id.banner;
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // Both images were found; the FrameLayout cast throws ClassCastException if the root is some
      // other type.
      return new ActivitySvLanguageWarningBinding((FrameLayout) rootView, banner, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
