/*
 * Binds an already inflated tree whose root is a FrameLayout and exposes seven required children:
 * a font-change ViewStub, a RecyclerView list, video and non-video containers, a swipe-refresh
 * wrapper, a progress view and a zero-data view. It offers no inflate method, so the caller
 * supplies the view and bind only resolves and validates the ids.
 */
package ru.pelrorex.modules.feed.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.ProgressView;
import ru.pelrorex.modules.core.ui.view.ShadowFrameLayout;
import ru.pelrorex.modules.core.ui.view.ZeroDataView;
import ru.pelrorex.modules.feed.R;

public final class FragmentContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ViewStub removes itself from the hierarchy once it is inflated. bind therefore finds it only
   * if bind runs before the stub is inflated, and this field keeps pointing at the stub object
   * afterwards.
   */
  @NonNull
  public final ViewStub changeFontViewStub;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShadowFrameLayout nonVideoLayout;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final ZeroDataView zeroData;

  private FragmentContentBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub changeFontViewStub, @NonNull RecyclerView list,
      @NonNull ShadowFrameLayout nonVideoLayout, @NonNull ProgressView progress,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull FrameLayout videoLayout,
      @NonNull ZeroDataView zeroData) {
    this.rootView = rootView;
    this.changeFontViewStub = changeFontViewStub;
    this.list = list;
    this.nonVideoLayout = nonVideoLayout;
    this.progress = progress;
    this.swipeRefresh = swipeRefresh;
    this.videoLayout = videoLayout;
    this.zeroData = zeroData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only entry point. rootView must already contain every listed id, and findViewById
   * searches rootView itself as well as its descendants.
   */
  @NonNull
  public static FragmentContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order: changeFontViewStub, list, nonVideoLayout, progress, swipeRefresh, videoLayout,
      // zeroData. id tracks the current lookup so a break reports the first one missing.
      id = R.id.changeFontViewStub;
      ViewStub changeFontViewStub = rootView.findViewById(id);
      if (changeFontViewStub == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.nonVideoLayout;
      ShadowFrameLayout nonVideoLayout = rootView.findViewById(id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      FrameLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.zeroData;
      ZeroDataView zeroData = rootView.findViewById(id);
      if (zeroData == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, even when all seven children
      // were found.
      return new FragmentContentBinding((FrameLayout) rootView, changeFontViewStub, list,
          nonVideoLayout, progress, swipeRefresh, videoLayout, zeroData);
    }
    // Converts the failing numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
