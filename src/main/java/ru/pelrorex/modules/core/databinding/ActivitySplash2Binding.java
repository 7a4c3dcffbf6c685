/*
 * Gives typed access to a splash layout whose root is a ConstraintLayout. The layout holds a
 * content container, a logo, a debug loading text, a transparent overlay view and a zero-data
 * view. bind checks each child ID in order and throws when one is absent. The root itself is also
 * exposed through a second field, which is filled by casting the root rather than by a lookup.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.ZeroDataView;

public final class ActivitySplash2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds the same object as the private root, so frameSplash and getRoot() return identical
   * references.
   */
  @NonNull
  public final ConstraintLayout frameSplash;

  @NonNull
  public final ImageView logoOwner;

  @NonNull
  public final TextView textLoadingDebug;

  @NonNull
  public final View transparentView;

  @NonNull
  public final ZeroDataView zeroData;

  /**
   * Every argument is stored, and frameSplash and rootView receive the same instance.
   */
  private ActivitySplash2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ConstraintLayout frameSplash,
      @NonNull ImageView logoOwner, @NonNull TextView textLoadingDebug,
      @NonNull View transparentView, @NonNull ZeroDataView zeroData) {
    this.rootView = rootView;
    this.container = container;
    this.frameSplash = frameSplash;
    this.logoOwner = logoOwner;
    this.textLoadingDebug = textLoadingDebug;
    this.transparentView = transparentView;
    this.zeroData = zeroData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplash2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // On a break, id still names the lookup that returned null, which the throw below reports.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // No ID is looked up here and id is not changed; the root is cast directly, and a root that
      // is not a ConstraintLayout raises ClassCastException before the later lookups run.
      ConstraintLayout frameSplash = (ConstraintLayout) rootView;

      id = R.id.logoOwner;
      ImageView logoOwner = rootView.findViewById(id);
      if (logoOwner == null) {
        break missingId;
      }

      id = R.id.textLoadingDebug;
      TextView textLoadingDebug = rootView.findViewById(id);
      if (textLoadingDebug == null) {
        break missingId;
      }

      id = R.id.transparentView;
      View transparentView = rootView.findViewById(id);
      if (transparentView == null) {
        break missingId;
      }

      id = R.id.zeroData;
      ZeroDataView zeroData = rootView.findViewById(id);
      if (zeroData == null) {
        break missingId;
      }

      // The root is cast a second time for the private field; reaching this line means all five
      // child lookups found their views.
      return new ActivitySplash2Binding((ConstraintLayout) rootView, container, frameSplash,
          logoOwner, textLoadingDebug, transparentView, zeroData);
    }
    // If zeroData is missing, id equals R.id.zeroData, so the message names that ID; the
    // frameSplash step can never be reported because it sets no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
