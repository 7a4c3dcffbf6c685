/*
 * Binds the view_gif layout, whose views are inflated straight into a caller-supplied parent, so
 * that parent serves as the binding's root. inflate adds the layout's views to parent and then
 * calls bind on parent. bind finds the GIF icon, the AdjustableImageView and the
 * AVLoadingIndicatorView progress indicator by ID, and throws if any of them is missing.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.Objects;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.AdjustableImageView;

public final class ViewGifBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView gifIcon;

  @NonNull
  public final AdjustableImageView image;

  @NonNull
  public final AVLoadingIndicatorView progress;

  private ViewGifBinding(@NonNull View rootView, @NonNull ImageView gifIcon,
      @NonNull AdjustableImageView image, @NonNull AVLoadingIndicatorView progress) {
    this.rootView = rootView;
    this.gifIcon = gifIcon;
    this.image = image;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGifBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is parent, before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so the children are searched for
    // under parent rather than under a separate root.
    inflater.inflate(R.layout.view_gif, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGifBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gif_icon;
      // The search covers the whole parent tree, so if parent already contains a view with one of
      // these IDs, the first match in that tree is the one bound.
      ImageView gifIcon = rootView.findViewById(id);
      if (gifIcon == null) {
        break missingId;
      }

      id = R.id.image;
      AdjustableImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      AVLoadingIndicatorView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // No cast is applied: the root stays a plain View because it is whatever parent the caller
      // passed in.
      return new ViewGifBinding(rootView, gifIcon, image, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
