/*
 * Holds typed references to the six views of item_app: inflate() builds the row and bind() looks
 * up the cloud and logo images, the divider, the title and the two link texts by id. The root must
 * be a ConstraintLayout, and the first missing id ends the lookup with a NullPointerException
 * naming it.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;

/**
 * Binding for R.layout.item_app: one of our apps, with its logo, title and links.
 */
public final class ItemAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cloud;

  /**
   * Typed as plain View, so whatever view the layout uses for this id binds without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toApp;

  @NonNull
  public final TextView toPlayView;

  private ItemAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cloud, @NonNull View divider, @NonNull ImageView logo, @NonNull TextView title, @NonNull TextView toApp, @NonNull TextView toPlayView) {
    this.rootView = rootView;
    this.cloud = cloud;
    this.divider = divider;
    this.logo = logo;
    this.title = title;
    this.toApp = toApp;
    this.toPlayView = toPlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      // Adding is done by hand after inflating with attach false, so attachToParent true needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull View rootView) {
    int id;
    // Ids are looked up in alphabetical order, cloud through to_play_view, and id keeps the last
    // one tried, so a row missing both logo and title reports logo.
    missingId: {
      id = R.id.cloud;
      ImageView cloud = rootView.findViewById(id);
      if (cloud == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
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

      id = R.id.to_app;
      TextView toApp = rootView.findViewById(id);
      if (toApp == null) {
        break missingId;
      }

      id = R.id.to_play_view;
      TextView toPlayView = rootView.findViewById(id);
      if (toPlayView == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemAppBinding((ConstraintLayout) rootView, cloud, divider, logo, title, toApp, toPlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
