/*
 * Binds the view_rate2 layout: a ConstraintLayout root holding a ProgressBar, minus and plus
 * ImageViews and a RichTextView for the value. inflate builds the layout and passes its root to
 * bind. bind resolves the four children by ID and throws on the first one missing. Callers then
 * use the public fields to reach the controls directly.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;

public final class ViewRate2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView rateMinus;

  @NonNull
  public final ImageView ratePlus;

  @NonNull
  public final RichTextView rateValue;

  private ViewRate2Binding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progress,
      @NonNull ImageView rateMinus, @NonNull ImageView ratePlus, @NonNull RichTextView rateValue) {
    this.rootView = rootView;
    this.progress = progress;
    this.rateMinus = rateMinus;
    this.ratePlus = ratePlus;
    this.rateValue = rateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the inflated root correct layout params without attaching
    // it. That keeps the returned view the rate root, which bind expects.
    View root = inflater.inflate(R.layout.view_rate2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRate2Binding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which ID is reported. For example, if progress and rate_minus
    // are found but rate_plus is not, id ends as R.id.rate_plus and rate_value is never searched.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rate_minus;
      ImageView rateMinus = rootView.findViewById(id);
      if (rateMinus == null) {
        break missingId;
      }

      id = R.id.rate_plus;
      ImageView ratePlus = rootView.findViewById(id);
      if (ratePlus == null) {
        break missingId;
      }

      id = R.id.rate_value;
      RichTextView rateValue = rootView.findViewById(id);
      if (rateValue == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ViewRate2Binding((ConstraintLayout) rootView, progress, rateMinus, ratePlus,
          rateValue);
    }
    // id holds the first missing child's ID here, so exactly one view is named even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
