/*
 * Binds an item_search_result_blog tree, holding two image views (addButton and logo), two
 * RichTextViews (name and subscribers) and a progress bar. inflate creates the tree from the
 * layout, attaches it to parent only when asked, and delegates to bind. bind looks up each of the
 * five children by id in a fixed order and throws at the first absent one. Because of this, any
 * returned binding has every field set.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;

/**
 * A view binding class for the view item_search_result_blog.xml.
 */
public final class ItemSearchResultBlogBinding implements ViewBinding {
  /**
   * The tree's root view. getRoot hands it back, and bind obtains it by casting, so the layout
   * root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RichTextView name;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RichTextView subscribers;

  private ItemSearchResultBlogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addButton, @NonNull ImageView logo, @NonNull RichTextView name,
      @NonNull ProgressBar progress, @NonNull RichTextView subscribers) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.logo = logo;
    this.name = name;
    this.progress = progress;
    this.subscribers = subscribers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBlogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by the inflater itself. Attaching happens only through addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_result_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBlogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one throw. id is updated before each
    // findViewById, so the break leaves the id of the missing view behind. For example, if name is
    // absent, id is R.id.name, and logo and addButton were already found.
    missingId: {
      id = R.id.addButton;
      ImageView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      RichTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.subscribers;
      RichTextView subscribers = rootView.findViewById(id);
      if (subscribers == null) {
        break missingId;
      }

      // All five lookups succeeded here.
      return new ItemSearchResultBlogBinding((ConstraintLayout) rootView, addButton, logo, name,
          progress, subscribers);
    }
    // The message joins the fixed prefix with the resource name of the missing id, for example one
    // ending in id/subscribers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
