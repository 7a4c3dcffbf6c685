/*
 * Moves a page's video in and out of full screen by putting the WebView's custom view into
 * activityVideoView and switching the visibility of the two activity layouts. onShowCustomView
 * records the view and its callback and sets isVideoFullscreen. onHideCustomView undoes each step
 * and clears them, and onBackPressed goes through onHideCustomView. The flag guards both
 * directions, so a second show or hide in a row does nothing.
 */
package ru.pelrorex.modules.core.ui.util.web;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Chrome client that plays a page's video full screen: the page's custom view goes into the
 * activity's video layout while the rest (the non-video layout) is hidden, and back again when the
 * video leaves full screen or back is pressed. A loading view, when given, shows while the video
 * loads. The callback hears of each switch. (The web view argument names the view whose page plays;
 * the view itself registers the client.)
 */
public class VideoEnabledWebChromeClient extends WebChromeClient {

    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }

    private final View activityNonVideoView;
    private final ViewGroup activityVideoView;
    @Nullable
    private final View loadingView;

    /**
     * True only between an accepted onShowCustomView and the matching hide, and both methods and
     * onBackPressed test it.
     */
    private boolean isVideoFullscreen;
    @Nullable
    private View videoViewContainer;
    @Nullable
    private CustomViewCallback videoViewCallback;
    @Nullable
    private ToggledFullscreenCallback toggledFullscreenCallback;

    public VideoEnabledWebChromeClient(View activityNonVideoView, ViewGroup activityVideoView) {
        this(activityNonVideoView, activityVideoView, null, null);
    }

    public VideoEnabledWebChromeClient(View activityNonVideoView, ViewGroup activityVideoView,
                                       @Nullable View loadingView, @Nullable VideoEnabledWebView webView) {
        this.activityNonVideoView = activityNonVideoView;
        this.activityVideoView = activityVideoView;
        this.loadingView = loadingView;
    }

    public boolean isVideoFullscreen() {
        return isVideoFullscreen;
    }

    public void setOnToggledFullscreen(@Nullable ToggledFullscreenCallback callback) {
        this.toggledFullscreenCallback = callback;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (isVideoFullscreen) {
            // While one custom view is shown, a second one is refused at once by telling its
            // callback it is hidden, and the current video stays.
            callback.onCustomViewHidden();
            return;
        }
        // The state is set before the listener runs, so a listener that reads isVideoFullscreen
        // already sees true.
        isVideoFullscreen = true;
        videoViewContainer = view;
        videoViewCallback = callback;

        // INVISIBLE rather than GONE, so the normal layout keeps its size under the video.
        activityNonVideoView.setVisibility(View.INVISIBLE);
        activityVideoView.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activityVideoView.setVisibility(View.VISIBLE);

        if (toggledFullscreenCallback != null) {
            toggledFullscreenCallback.toggledFullscreen(true);
        }
    }

    @Override
    public void onHideCustomView() {
        if (!isVideoFullscreen) {
            return;
        }
        activityVideoView.setVisibility(View.INVISIBLE);
        if (videoViewContainer != null) {
            activityVideoView.removeView(videoViewContainer);
        }
        activityNonVideoView.setVisibility(View.VISIBLE);

        if (videoViewCallback != null) {
            // Tells the WebView its custom view is gone, so the page leaves its full-screen mode.
            videoViewCallback.onCustomViewHidden();
        }
        // Cleared after the view is removed, so a later hide returns at the guard and no reference
        // to the old view remains.
        isVideoFullscreen = false;
        videoViewContainer = null;
        videoViewCallback = null;

        if (toggledFullscreenCallback != null) {
            toggledFullscreenCallback.toggledFullscreen(false);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            return loadingView;
        }
        // Without a loading view, WebChromeClient's default is used.
        return super.getVideoLoadingProgressView();
    }

    /**
     * Leaves full screen when a video plays in it.
     *
     * @return true when back was used for that
     */
    public boolean onBackPressed() {
        if (isVideoFullscreen) {
            // Going through onHideCustomView gives the same cleanup and the same
            // toggledFullscreen(false) notice as an exit started by the page. The caller should do
            // its own back handling only when this returns false.
            onHideCustomView();
            return true;
        }
        return false;
    }
}
