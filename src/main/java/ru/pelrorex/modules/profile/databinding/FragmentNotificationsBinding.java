/*
 * Binds the notifications list screen: a ShadowFrameLayout root with a RecyclerView, a
 * new-notification label and a SwipeRefreshLayout, all kept as public fields. bind checks the
 * three ids in that order and constructs the binding only when all three are present. Otherwise it
 * throws naming the first absent id.
 */
package ru.pelrorex.modules.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.ShadowFrameLayout;
import ru.pelrorex.modules.profile.R;

/**
 * Convenience binding class for fragment_notifications.xml file.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  private final ShadowFrameLayout rootView;

  public final RecyclerView listRecycler;

  public final TextView newNotificationTv;

  public final SwipeRefreshLayout swipeRefresh;

  private FragmentNotificationsBinding(ShadowFrameLayout rootView,
      RecyclerView listRecycler, TextView newNotificationTv,
      SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.listRecycler = listRecycler;
    this.newNotificationTv = newNotificationTv;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public ShadowFrameLayout getRoot() {
    return rootView;
  }

  public static FragmentNotificationsBinding bind(View rootView) {
    int id;
    // Breaking out of this block skips the return, so the throw below runs only when a lookup
    // returned null.
    missingId: {
      id = R.id.listRecycler;
      RecyclerView listRecycler = (RecyclerView) rootView.findViewById(id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.newNotificationTv;
      TextView newNotificationTv = (TextView) rootView.findViewById(id);
      if (newNotificationTv == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Every child was found, but the cast still requires the root itself to be a
      // ShadowFrameLayout.
      return new FragmentNotificationsBinding((ShadowFrameLayout) rootView, listRecycler,
          newNotificationTv, swipeRefresh);
    }
    // Example: if listRecycler and newNotificationTv exist but swipeRefresh does not, id equals
    // R.id.swipeRefresh and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
