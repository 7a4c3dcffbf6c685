/*
 * Wraps the fragment_list layout: a FrameLayout root holding a RecyclerView, a ProgressView, a
 * SwipeRefreshLayout and a ZeroDataView, all four exposed as fields. The inflate overload builds
 * the tree and passes it to bind. bind looks the four up in order and throws NullPointerException
 * naming the first missing id, so a returned instance holds all four.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.ProgressView;
import ru.pelrorex.modules.core.ui.view.ZeroDataView;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ZeroDataView zeroData;

  private FragmentListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list,
      @NonNull ProgressView progress, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ZeroDataView zeroData) {
    this.rootView = rootView;
    this.list = list;
    this.progress = progress;
    this.swipeRefresh = swipeRefresh;
    this.zeroData = zeroData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the root.
    // The addView below attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // findViewById searches the whole subtree, so list need not be a direct child of swipeRefresh
    // or of the root for bind to succeed; nesting is not checked.
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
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

      id = R.id.zeroData;
      ZeroDataView zeroData = rootView.findViewById(id);
      if (zeroData == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, even when all
      // four children exist.
      return new FragmentListBinding((FrameLayout) rootView, list, progress, swipeRefresh, zeroData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
