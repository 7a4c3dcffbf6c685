/*
 * Wraps an app-review dialog tree that is already inflated and rooted in a ScrollView; only bind
 * is provided, so the caller inflates the layout. bind looks up five children in order and throws
 * NullPointerException naming the first one absent. The app icon must exist but is not kept, which
 * leaves description, later, ratingBar and title as the exposed views.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.starratingbar.StarRatingBar;

public final class DialogAppReviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView later;

  @NonNull
  public final StarRatingBar ratingBar;

  @NonNull
  public final TextView title;

  /**
   * appIcon is checked by bind and passed in here, but it is not stored.
   */
  private DialogAppReviewBinding(@NonNull ScrollView rootView, @NonNull ImageView appIcon,
      @NonNull TextView description, @NonNull TextView later, @NonNull StarRatingBar ratingBar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.later = later;
    this.ratingBar = ratingBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppReviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // Lookups run in the order app_icon, description, later, rating_bar, title. If both
    // description and title are missing, only description is reported, because the block exits at
    // the first miss.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.later;
      TextView later = rootView.findViewById(id);
      if (later == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      StarRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with ClassCastException.
      return new DialogAppReviewBinding((ScrollView) rootView, appIcon, description, later,
          ratingBar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
