/*
 * Binds an item_search_result_blogpost tree and exposes blogName and name as RichTextViews and
 * logo as an ImageView. inflate builds the tree and calls bind. bind requires four views
 * (blogName, inBlog, logo and name) to be present and throws, naming the first absent id,
 * otherwise. inBlog is checked for presence but no field exposes it.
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

/**
 * A view binding class for the view item_search_result_blogpost.xml.
 */
public final class ItemSearchResultBlogpostBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so another root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RichTextView blogName;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RichTextView name;

  /**
   * The inBlog argument is not stored. Only blogName, logo and name stay reachable through fields.
   */
  private ItemSearchResultBlogpostBinding(@NonNull ConstraintLayout rootView,
      @NonNull RichTextView blogName, @NonNull TextView inBlog, @NonNull ImageView logo,
      @NonNull RichTextView name) {
    this.rootView = rootView;
    this.blogName = blogName;
    this.logo = logo;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBlogpostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute layout params here. Attachment follows attachToParent through
    // the addView call.
    View root = inflater.inflate(R.layout.item_search_result_blogpost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBlogpostBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is blogName, inBlog, logo, name. A break leaves id on the id that was not
    // found, so the exception names the earliest missing view in that order.
    missingId: {
      id = R.id.blogName;
      RichTextView blogName = rootView.findViewById(id);
      if (blogName == null) {
        break missingId;
      }

      id = R.id.inBlog;
      TextView inBlog = rootView.findViewById(id);
      if (inBlog == null) {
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

      return new ItemSearchResultBlogpostBinding((ConstraintLayout) rootView, blogName, inBlog, logo,
          name);
    }
    // Runs only after a break. The int id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
