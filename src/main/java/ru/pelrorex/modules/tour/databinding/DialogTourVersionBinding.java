/*
 * Binds the dialog_tour_version layout: a LinearLayout root with three radio buttons for round,
 * square and video tour versions and a submit button. The inflate overloads create the tree, and
 * bind verifies the four children in order, throwing with the resource name of the first missing
 * one. The radio buttons and the submit button are exposed as final public fields for the dialog
 * code to use.
 */
package ru.pelrorex.modules.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.RichButton;
import ru.pelrorex.modules.tour.R;

public final class DialogTourVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichButton submit;

  @NonNull
  public final RadioButton tourVersionRound;

  @NonNull
  public final RadioButton tourVersionSquare;

  @NonNull
  public final RadioButton tourVersionVideo;

  private DialogTourVersionBinding(@NonNull LinearLayout rootView, @NonNull RichButton submit,
      @NonNull RadioButton tourVersionRound, @NonNull RadioButton tourVersionSquare,
      @NonNull RadioButton tourVersionVideo) {
    this.rootView = rootView;
    this.submit = submit;
    this.tourVersionRound = tourVersionRound;
    this.tourVersionSquare = tourVersionSquare;
    this.tourVersionVideo = tourVersionVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTourVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, delegating to the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTourVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params. The view is added by hand afterwards, so
    // the returned value is the layout root rather than the parent. attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tour_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTourVersionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.submit;
      RichButton submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tour_version_round;
      RadioButton tourVersionRound = rootView.findViewById(id);
      if (tourVersionRound == null) {
        break missingId;
      }

      id = R.id.tour_version_square;
      RadioButton tourVersionSquare = rootView.findViewById(id);
      if (tourVersionSquare == null) {
        break missingId;
      }

      id = R.id.tour_version_video;
      RadioButton tourVersionVideo = rootView.findViewById(id);
      if (tourVersionVideo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's outermost element must be one; otherwise
      // a ClassCastException is thrown instead of the missing-view error.
      return new DialogTourVersionBinding((LinearLayout) rootView, submit, tourVersionRound,
          tourVersionSquare, tourVersionVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
