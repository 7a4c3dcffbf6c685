/*
 * Gives typed access to the views of the activity_web_page layout, either by inflating it or by
 * wrapping a tree that is already inflated. Both inflate overloads end in bind, which looks up six
 * child ids in order and throws on the first one that is absent, so an instance exists only when
 * all six were found. The error container, toolbar and web view container must be present, but
 * they are not kept as fields.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.util.web.VideoEnabledWebView;
import ru.pelrorex.modules.core.ui.view.ElevatedToolBar;
import ru.pelrorex.modules.core.ui.view.ShadowFrameLayout;

public final class ActivityWebPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout nonVideoLayout;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final VideoEnabledWebView webView;

  /**
   * Takes all seven views that bind found but stores only four; errorViewContainer, toolbar and
   * webViewContainer are not read here.
   */
  private ActivityWebPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorViewContainer, @NonNull FrameLayout nonVideoLayout,
      @NonNull ElevatedToolBar toolbar, @NonNull FrameLayout videoLayout,
      @NonNull VideoEnabledWebView webView, @NonNull ShadowFrameLayout webViewContainer) {
    this.rootView = rootView;
    this.nonVideoLayout = nonVideoLayout;
    this.videoLayout = videoLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching, while parent still supplies the root's layout params.
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // For example, a layout without a toolbar passes the first two checks and breaks at the third
    // with id = R.id.toolbar. getResourceName then turns that id into "<package>:id/toolbar" for
    // the message.
    missingId: {
      id = R.id.error_view_container;
      LinearLayout errorViewContainer = rootView.findViewById(id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = R.id.non_video_layout;
      FrameLayout nonVideoLayout = rootView.findViewById(id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ElevatedToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_layout;
      FrameLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.web_view;
      VideoEnabledWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      ShadowFrameLayout webViewContainer = rootView.findViewById(id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException, even when every child was found.
      return new ActivityWebPageBinding((LinearLayout) rootView, errorViewContainer,
          nonVideoLayout, toolbar, videoLayout, webView, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
