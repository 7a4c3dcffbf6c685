/*
 * Binds the view_categories_switcher layout, whose root is a LinearLayout, and exposes its small
 * title TextView and its title RichTextView. inflate creates the layout and passes the root to
 * bind. bind checks for the dropdown, the small title and the title by ID in that order and throws
 * on the first one missing.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;

public final class ViewCategoriesSwitcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView smallTitle;

  @NonNull
  public final RichTextView title;

  private ViewCategoriesSwitcherBinding(@NonNull LinearLayout rootView, @NonNull ImageView dropdown,
      @NonNull TextView smallTitle, @NonNull RichTextView title) {
    this.rootView = rootView;
    this.smallTitle = smallTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoriesSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_categories_switcher, parent, false);
    if (attachToParent) {
      // When attachToParent is true, addView is called directly on parent, so parent must be
      // non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoriesSwitcherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing dropdown image makes bind throw in the same way as a missing title.
      id = R.id.dropdown;
      ImageView dropdown = rootView.findViewById(id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.small_title;
      TextView smallTitle = rootView.findViewById(id);
      if (smallTitle == null) {
        break missingId;
      }

      id = R.id.title;
      RichTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ViewCategoriesSwitcherBinding((LinearLayout) rootView, dropdown, smallTitle, title);
    }
    // Here id still holds the ID of the lookup that failed, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
