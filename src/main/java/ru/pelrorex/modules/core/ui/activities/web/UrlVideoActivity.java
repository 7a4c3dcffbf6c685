/*
 * Plays a video page, or any address, in a WebView that can go fullscreen, with a toolbar above
 * it. onCreate configures the WebView and wires up two clients. The chrome client swaps the
 * layouts for fullscreen video and hides the toolbar while fullscreen. The WebViewClient adds the
 * injected user agent to requests and keeps every navigation inside this view. The address comes
 * from the intent's data URI first and the "extra_url" extra second, and is normalised before
 * loading. Back presses go to the chrome client, then WebView history, then the activity, and
 * onDestroy tears the WebView down.
 */
package ru.pelrorex.modules.core.ui.activities.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.api.util.UserAgent;
import ru.pelrorex.modules.core.databinding.ActivityVideoWebBinding;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity;
import ru.pelrorex.modules.core.ui.util.web.VideoEnabledWebChromeClient;
import ru.pelrorex.modules.core.ui.util.web.VideoEnabledWebView;
import ru.pelrorex.modules.utils.MapUtils;
import ru.pelrorex.modules.utils.StringPair;
import ru.pelrorex.modules.utils.text.StringUtils;
import ru.pelrorex.modules.utils.ui.ViewUtils;
import ru.pelrorex.modules.utils.ui.animation.AnimUtils;

import timber.log.Timber;

public class UrlVideoActivity extends ToolbarActivity {

	@Inject UserAgent userAgent;

	private VideoEnabledWebView webView;
	private VideoEnabledWebChromeClient webChromeClient;

	/**
	 * Only extras are set and the intent carries no data URI, so onCreate falls back to the
	 * "extra_url" extra.
	 */
	public static void start(Activity activity, String videoUrl, String title) {
		Intent intent = new Intent(activity, UrlVideoActivity.class);
		intent.putExtra("extra_title", title);
		intent.putExtra("extra_url", videoUrl);
		activity.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityVideoWebBinding binding = ActivityVideoWebBinding.inflate(LayoutInflater.from(this));
		setContentView(binding.getRoot());

		String videoTitle = getIntent().getStringExtra("extra_title");
		// A missing or empty title extra falls back to the generic video title string.
		setTitle(!StringUtils.notEmpty(videoTitle) ? getString(R.string.title_video) : videoTitle);

		webView = binding.webView;
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setDisplayZoomControls(false);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.black));

		webChromeClient = new VideoEnabledWebChromeClient(binding.nonVideoLayout, binding.videoLayout, null, webView) {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// The progress bar is hidden the first time a page finishes and is never shown
				// again, so later navigations show no progress.
				if (newProgress == 100)
					ViewUtils.hide(binding.progress);
			}
		};

		webChromeClient.setOnToggledFullscreen(isFullScreen -> {
			if (isFullScreen)
				ViewUtils.hide(toolbar);
			else
				ViewUtils.show(toolbar);
		});
		webView.setWebChromeClient(webChromeClient);
		webView.setWebViewClient(new InsideWebViewClient());
		// Each touch-down slides the toolbar in or out. Returning false leaves the event
		// unconsumed, so the page still receives scrolls and taps.
		webView.setOnTouchListener((view, event) -> {
			if (event.getAction() == MotionEvent.ACTION_DOWN)
				AnimUtils.slideInSlideOut(toolbar);
			return false;
		});

		// The mixed content setting exists only from API 21. Compatibility mode lets a secure page
		// load some insecure resources.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

		String videoUrl;
		// The data URI wins over the extra, so an activity opened by a view intent loads that
		// address.
		Uri uri = getIntent().getData();
		if (uri != null)
			videoUrl = uri.toString();
		else
			videoUrl = getIntent().getStringExtra("extra_url");

		// A blank page is loaded instead of a null address, which also keeps the string checks
		// below from failing.
		if (StringUtils.emptyOrNull(videoUrl))
			videoUrl = "about:blank";

		if (videoUrl.startsWith("//"))
			videoUrl = "https:" + videoUrl;

		// The embedded plugin wrapper is stripped so the wrapped address loads directly. Only %3A
		// and %2F are decoded, so any other escapes in the inner address stay encoded.
		if (videoUrl.contains("https://www.facebook.com/plugins/video.php?href="))
			videoUrl = videoUrl.replace("https://www.facebook.com/plugins/video.php?href=", "").replace("%3A", ":").replace("%2F", "/");

		webView.loadUrl(videoUrl);
	}

	@Override
	public void onBackPressed() {
		// The chrome client gets the press first. When it returns false, WebView history is tried,
		// then the default close.
		if (!webChromeClient.onBackPressed()) {
			if (webView.canGoBack())
				webView.goBack();
			else
				super.onBackPressed();
		}
	}

	@Override
	protected boolean isContentScreen() {
		return true;
	}

	@Override
	protected void inject(Injector injector) {
		((CoreComponent) injector.component()).inject(this);
	}

	private class InsideWebViewClient extends WebViewClient {
		@Override
		public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
			// Request headers are reachable only through WebResourceRequest on API 21+, so older
			// devices skip both the user agent and the debug logging.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				if (userAgent != null) {
					// The web-view flag is set on the shared UserAgent before build(), so the
					// built string reflects it.
					userAgent.setWebView(true);
					request.getRequestHeaders().put("User-Agent", userAgent.build());
				}

				if (config.isDebug()) {
					List<StringPair> pairs = MapUtils.makePairs(request.getRequestHeaders());
					StringBuilder builder = new StringBuilder();
					StringUtils.append(builder, pairs);
					Timber.d("WebView is sending request for url %s with headers:\n %s", request.getUrl(), builder.toString());
				}
			}
			// The parent's result is returned without a response of its own, so the WebView still
			// fetches the resource itself.
			return super.shouldInterceptRequest(view, request);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the URL here and returning true keeps every link inside this WebView instead
			// of handing it to another app.
			view.loadUrl(url);
			return true;
		}
	}

	@Override public void onDestroy() {
		destroyWebView();
		super.onDestroy();
	}

	private void destroyWebView() {
		// Loading is stopped, back history and both memory and disk caches are cleared, and
		// destroy comes last because the WebView is unusable after it.
		webView.stopLoading();
		webView.clearHistory();
		webView.clearCache(true);
		webView.destroy();
	}
}
