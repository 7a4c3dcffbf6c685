/*
 * Binds the view_status layout, a LinearLayout stacking a header, a body, a footer panel and a
 * divider. inflate produces the tree and bind resolves the four children by id. A child missing
 * from the tree raises an exception naming it. Header and body are custom view types, so a
 * matching id with a different class fails the implicit cast in findViewById.
 */
package ru.pelrorex.modules.statuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.RateInfoPanel;
import ru.pelrorex.modules.statuses.R;
import ru.pelrorex.modules.statuses.ui.views.StatusBody;
import ru.pelrorex.modules.statuses.ui.views.StatusHeader;

public final class ViewStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final StatusBody statusBody;

  @NonNull
  public final RateInfoPanel statusFooter;

  /**
   * The header is a field of its own custom type, so callers can drive it directly without looking
   * it up again.
   */
  @NonNull
  public final StatusHeader statusHeader;

  private ViewStatusBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull StatusBody statusBody, @NonNull RateInfoPanel statusFooter,
      @NonNull StatusHeader statusHeader) {
    this.rootView = rootView;
    this.divider = divider;
    this.statusBody = statusBody;
    this.statusFooter = statusFooter;
    this.statusHeader = statusHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It is done with addView only when requested, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.view_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go divider, status_body, status_footer, status_header. The first null breaks out
    // before the constructor, so a tree missing both footer and header reports the footer.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.status_body;
      StatusBody statusBody = rootView.findViewById(id);
      if (statusBody == null) {
        break missingId;
      }

      id = R.id.status_footer;
      RateInfoPanel statusFooter = rootView.findViewById(id);
      if (statusFooter == null) {
        break missingId;
      }

      id = R.id.status_header;
      StatusHeader statusHeader = rootView.findViewById(id);
      if (statusHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ViewStatusBinding((LinearLayout) rootView, divider, statusBody, statusFooter,
          statusHeader);
    }
    // The message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
