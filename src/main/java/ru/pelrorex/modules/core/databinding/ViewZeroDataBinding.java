/*
 * Binds the view_zero_data layout into one holder object: a ConstraintLayout root that contains a
 * RichTextView action, an ImageView image and a TextView message. inflate builds the view tree and
 * passes it to bind. bind looks up each child by id and builds the holder only when all three are
 * found. If any child is absent, it throws instead, naming the missing id.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;

public final class ViewZeroDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RichTextView action;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  private ViewZeroDataBinding(@NonNull ConstraintLayout rootView, @NonNull RichTextView action,
      @NonNull ImageView image, @NonNull TextView message) {
    this.rootView = rootView;
    this.action = action;
    this.image = image;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZeroDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which the cast in bind relies on; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_zero_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZeroDataBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that view's id, which
    // skips the return. For example, if image is absent, id stays R.id.image and the exception
    // names that resource.
    missingId: {
      id = R.id.action;
      RichTextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewZeroDataBinding((ConstraintLayout) rootView, action, image, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
