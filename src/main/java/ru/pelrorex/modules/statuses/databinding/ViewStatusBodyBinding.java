/*
 * Binds the view_status_body layout, a LinearLayout holding an attachment preview and a text view.
 * inflate builds the tree and delegates to bind. bind resolves both children in order and throws
 * if either is absent. The result exposes both as public fields.
 */
package ru.pelrorex.modules.statuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.text.SizeableTextView;
import ru.pelrorex.modules.statuses.R;
import ru.pelrorex.modules.statuses.ui.views.StatusAttachmentView;

public final class ViewStatusBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same StatusAttachmentView type as the created-attachment layout, but it is resolved
   * within this layout's own tree.
   */
  @NonNull
  public final StatusAttachmentView attachment;

  @NonNull
  public final SizeableTextView text;

  private ViewStatusBodyBinding(@NonNull LinearLayout rootView,
      @NonNull StatusAttachmentView attachment, @NonNull SizeableTextView text) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, so with false the caller owns
    // attaching it.
    View root = inflater.inflate(R.layout.view_status_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusBodyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // attachment is checked before text. If both are missing, the message names only the
    // attachment id.
    missingId: {
      id = R.id.attachment;
      StatusAttachmentView attachment = rootView.findViewById(id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.text;
      SizeableTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ViewStatusBodyBinding((LinearLayout) rootView, attachment, text);
    }
    // Only reached after a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
