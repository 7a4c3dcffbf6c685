/*
 * Binds a web video screen whose root is a FrameLayout. The screen holds a VideoEnabledWebView, a
 * progress view, a toolbar and two frame layouts, one named for video content and one for
 * everything else. inflate loads activity_video_web and passes it to bind, and bind can also wrap
 * an existing tree. bind looks up the five children in order and builds the holder only when every
 * one is found. Otherwise it throws, naming the first ID that is missing.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.util.web.VideoEnabledWebView;
import ru.pelrorex.modules.core.ui.view.ElevatedToolBar;
import ru.pelrorex.modules.core.ui.view.ProgressView;

public final class ActivityVideoWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * nonVideoLayout and videoLayout are separate FrameLayout containers, both exposed so callers
   * can work with each one directly.
   */
  @NonNull
  public final FrameLayout nonVideoLayout;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final VideoEnabledWebView webView;

  /**
   * The toolbar is accepted so bind can require it, and the remaining four child views are stored.
   */
  private ActivityVideoWebBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nonVideoLayout, @NonNull ProgressView progress,
      @NonNull ElevatedToolBar toolbar, @NonNull FrameLayout videoLayout,
      @NonNull VideoEnabledWebView webView) {
    this.rootView = rootView;
    this.nonVideoLayout = nonVideoLayout;
    this.progress = progress;
    this.videoLayout = videoLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, and the root is attached to it below when requested.
    View root = inflater.inflate(R.layout.activity_video_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoWebBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // Breaking out leaves id at the ID whose lookup failed, so the throw can name it.
    missingId: {
      id = R.id.non_video_layout;
      FrameLayout nonVideoLayout = rootView.findViewById(id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressView progress = rootView.findViewById(id);
      if (progress == null) {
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

      // Every lookup succeeded by this point; casting the root to FrameLayout raises
      // ClassCastException if it is another type.
      return new ActivityVideoWebBinding((FrameLayout) rootView, nonVideoLayout, progress, toolbar,
          videoLayout, webView);
    }
    // If web_view is missing, id equals R.id.web_view, and the exception message ends with its
    // package:id/web_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
