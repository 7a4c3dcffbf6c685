/*
 * Binds an item_show_more_results tree, exposing a progress bar and a showMoreLabel RichTextView.
 * inflate creates the tree from the layout, attaches it only on request, and calls bind. bind
 * looks both views up by id and throws a NullPointerException naming the first absent one, so a
 * constructed binding holds both.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;

/**
 * A view binding class for the view item_show_more_results.xml.
 */
public final class ItemShowMoreResultsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from a cast in bind that requires a ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RichTextView showMoreLabel;

  private ItemShowMoreResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress, @NonNull RichTextView showMoreLabel) {
    this.rootView = rootView;
    this.progress = progress;
    this.showMoreLabel = showMoreLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowMoreResultsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. The addView below attaches it to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_show_more_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowMoreResultsBinding bind(@NonNull View rootView) {
    int id;
    // Order is progress, then showMoreLabel. Before each lookup id is set, so after a break it
    // identifies the view that was not found. For example, with only the label missing, id is
    // R.id.showMoreLabel.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.showMoreLabel;
      RichTextView showMoreLabel = rootView.findViewById(id);
      if (showMoreLabel == null) {
        break missingId;
      }

      return new ItemShowMoreResultsBinding((ConstraintLayout) rootView, progress, showMoreLabel);
    }
    // Runs only after a break and reports the missing view by resource name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
