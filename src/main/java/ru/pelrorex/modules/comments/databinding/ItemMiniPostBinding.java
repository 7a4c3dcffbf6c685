/*
 * Binds the mini post card layout: bind takes an inflated view whose root is a CardView, finds the
 * divider, constraint container, image and two text views by id, and keeps them in final fields.
 * bind is the only factory here, so callers inflate the layout themselves before calling it. The
 * first absent id ends in a NullPointerException carrying its resource name.
 */
package ru.pelrorex.modules.comments.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.comments.R;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;

public final class ItemMiniPostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout docConstraint;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final TextView timeDoc;

  @NonNull
  public final RichTextView titleDoc;

  private ItemMiniPostBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull CardView postWrapper, @NonNull ConstraintLayout docConstraint,
      @NonNull ImageView postImage, @NonNull TextView timeDoc, @NonNull RichTextView titleDoc) {
    this.rootView = rootView;
    this.divider = divider;
    this.docConstraint = docConstraint;
    this.postImage = postImage;
    this.timeDoc = timeDoc;
    this.titleDoc = titleDoc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiniPostBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: divider, then
      // docConstraint, postImage, timeDoc and titleDoc.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The wrapper is the root itself, taken by cast rather than found by id, so it never sets id
      // and can't be reported as missing. A non-CardView root throws ClassCastException here,
      // before the remaining lookups run.
      CardView postWrapper = (CardView) rootView;

      id = R.id.docConstraint;
      ConstraintLayout docConstraint = (ConstraintLayout) rootView.findViewById(id);
      if (docConstraint == null) {
        break missingId;
      }

      id = R.id.postImage;
      ImageView postImage = (ImageView) rootView.findViewById(id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.timeDoc;
      TextView timeDoc = (TextView) rootView.findViewById(id);
      if (timeDoc == null) {
        break missingId;
      }

      id = R.id.titleDoc;
      RichTextView titleDoc = (RichTextView) rootView.findViewById(id);
      if (titleDoc == null) {
        break missingId;
      }

      return new ItemMiniPostBinding((CardView) rootView, divider, postWrapper, docConstraint,
          postImage, timeDoc, titleDoc);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
