/*
 * Binds an item_suggestion_tag tree with a tagImage ImageView and a tagName SizeableTextView.
 * inflate creates the tree from the layout and delegates to bind. bind finds both children by id
 * and throws, naming the absent one, before building an instance, so both fields are always set.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.text.SizeableTextView;

/**
 * A view binding class for the view item_suggestion_tag.xml.
 */
public final class ItemSuggestionTagBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is obtained by casting in bind, which fails if the layout root is not
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final SizeableTextView tagName;

  private ItemSuggestionTagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tagImage,
      @NonNull SizeableTextView tagName) {
    this.rootView = rootView;
    this.tagImage = tagImage;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_suggestion_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionTagBinding bind(@NonNull View rootView) {
    int id;
    // tagImage is looked up before tagName. On a break id still holds the failed lookup's id, so a
    // tree missing both is reported as missing tagImage.
    missingId: {
      id = R.id.tagImage;
      ImageView tagImage = rootView.findViewById(id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.tagName;
      SizeableTextView tagName = rootView.findViewById(id);
      if (tagName == null) {
        break missingId;
      }

      return new ItemSuggestionTagBinding((ConstraintLayout) rootView, tagImage, tagName);
    }
    // The int id is turned into its package:id/entry resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
