/*
 * Binds a tournament-table layout with a RelativeLayout root and exposes a ViewPager, a
 * ProgressView, a TabLayout and a ZeroDataView. bind requires six child views, including
 * fragmentContainer and shadowFrame, to be present before it builds the binding. Otherwise it
 * throws, naming the first missing one.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.pelrorex.modules.core.ui.view.ProgressView;
import ru.pelrorex.modules.core.ui.view.ShadowFrameLayout;
import ru.pelrorex.modules.core.ui.view.ZeroDataView;
import ru.pelrorex.modules.match.R;

public final class FragmentTournamentTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ZeroDataView zeroData;

  private FragmentTournamentTableBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentContainer, @NonNull ViewPager pager,
      @NonNull ProgressView progress, @NonNull ShadowFrameLayout shadowFrame,
      @NonNull TabLayout tabs, @NonNull ZeroDataView zeroData) {
    this.rootView = rootView;
    this.pager = pager;
    this.progress = progress;
    this.tabs = tabs;
    this.zeroData = zeroData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentTableBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which id is reported: fragmentContainer, pager, progress,
    // shadowFrame, tabs, zeroData. For example, with pager and tabs both absent, the message names
    // pager.
    missingId: {
      id = R.id.fragmentContainer;
      RelativeLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The assignment from findViewById casts the found view to ShadowFrameLayout, so a view of
      // another type under this id throws ClassCastException.
      id = R.id.shadowFrame;
      ShadowFrameLayout shadowFrame = rootView.findViewById(id);
      if (shadowFrame == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.zeroData;
      ZeroDataView zeroData = rootView.findViewById(id);
      if (zeroData == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups succeed.
      return new FragmentTournamentTableBinding((RelativeLayout) rootView, fragmentContainer, pager,
          progress, shadowFrame, tabs, zeroData);
    }
    // This is reached only by a break, with id still set to the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
