/*
 * Binds a photo screen whose root is a FrameLayout. The screen holds a SubsamplingScaleImageView
 * for the picture, a progress view, a zero-data view and a toolbar. inflate loads
 * activity_url_photo and passes it to bind, or bind can wrap an existing tree. bind throws, naming
 * the first ID it cannot find. The photo, progress and zero-data views are exposed so callers can
 * switch between loading, content and empty states.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.ElevatedToolBar;
import ru.pelrorex.modules.core.ui.view.ProgressView;
import ru.pelrorex.modules.core.ui.view.ZeroDataView;

public final class ActivityUrlPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A SubsamplingScaleImageView from the subsampling-scale-image-view library.
   */
  @NonNull
  public final SubsamplingScaleImageView photo;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final ZeroDataView zeroData;

  /**
   * The toolbar is passed in for bind's presence check; the other three child views become fields.
   */
  private ActivityUrlPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView photo, @NonNull ProgressView progress,
      @NonNull ElevatedToolBar toolbar, @NonNull ZeroDataView zeroData) {
    this.rootView = rootView;
    this.photo = photo;
    this.progress = progress;
    this.zeroData = zeroData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_url_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlPhotoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // On a break, control skips the return, and id names the view that was not found.
    missingId: {
      id = R.id.photo;
      SubsamplingScaleImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ElevatedToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zeroData;
      ZeroDataView zeroData = rootView.findViewById(id);
      if (zeroData == null) {
        break missingId;
      }

      // All four lookups succeeded; the FrameLayout cast throws ClassCastException for a root of
      // another type.
      return new ActivityUrlPhotoBinding((FrameLayout) rootView, photo, progress, toolbar,
          zeroData);
    }
    // For example, a missing progress view leaves id at R.id.progress, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
