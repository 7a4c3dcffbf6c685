/*
 * Finds the mail screen's views under a CoordinatorLayout root and keeps the avatar, sender, time,
 * title and web view as public fields. bind checks six ids in a fixed order and builds the binding
 * only when all six are found. The first absent id stops the search and is reported by its
 * resource name.
 */
package ru.pelrorex.modules.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.util.web.HostChangeWebView;
import ru.pelrorex.modules.core.ui.view.ElevatedToolBar;
import ru.pelrorex.modules.profile.R;

/**
 * Convenience binding class for activity_mail.xml file.
 */
public final class ActivityMailBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final ImageView avatar;

  public final TextView sender;

  public final TextView time;

  public final TextView titleContent;

  public final HostChangeWebView webview;

  private ActivityMailBinding(CoordinatorLayout rootView, ImageView avatar,
      TextView sender, TextView time, TextView titleContent,
      ElevatedToolBar toolbar, HostChangeWebView webview) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.sender = sender;
    this.time = time;
    this.titleContent = titleContent;
    this.webview = webview;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityMailBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // absent.
    int id;
    // A break leaves this block, skips the constructor and falls through to the throw. Only a run
    // where every lookup succeeds reaches the return.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.sender;
      TextView sender = (TextView) rootView.findViewById(id);
      if (sender == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleContent;
      TextView titleContent = (TextView) rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ElevatedToolBar toolbar = (ElevatedToolBar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      HostChangeWebView webview = (HostChangeWebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root itself must be a CoordinatorLayout. Any other root type throws ClassCastException
      // here, even when every child was found.
      return new ActivityMailBinding((CoordinatorLayout) rootView, avatar, sender, time, titleContent,
          toolbar, webview);
    }
    // Example: if avatar and sender are found but time is not, id still equals R.id.time, so the
    // message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
