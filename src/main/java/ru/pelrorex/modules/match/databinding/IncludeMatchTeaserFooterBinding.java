/*
 * Binds a match-teaser footer: a LinearLayout root holding a SliderDotsContainer and an included
 * view-all button, which is wrapped in a ViewAllMatchesButtonBinding. bind finds both by id and
 * throws with the missing resource name if either is absent.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.feed.ui.view.SliderDotsContainer;
import ru.pelrorex.modules.match.R;

public final class IncludeMatchTeaserFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SliderDotsContainer dots;

  @NonNull
  public final ViewAllMatchesButtonBinding viewAll;

  private IncludeMatchTeaserFooterBinding(@NonNull LinearLayout rootView,
      @NonNull SliderDotsContainer dots, @NonNull ViewAllMatchesButtonBinding viewAll) {
    this.rootView = rootView;
    this.dots = dots;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMatchTeaserFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dots;
      SliderDotsContainer dots = rootView.findViewById(id);
      if (dots == null) {
        break missingId;
      }

      // The include is fetched as a plain View, and typed access to its contents comes from the
      // nested binding built from it.
      id = R.id.view_all;
      View viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }
      ViewAllMatchesButtonBinding binding_viewAll = ViewAllMatchesButtonBinding.bind(viewAll);

      return new IncludeMatchTeaserFooterBinding((LinearLayout) rootView, dots, binding_viewAll);
    }
    // If dots is missing, id is R.id.dots and the message names it; view_all is then never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
