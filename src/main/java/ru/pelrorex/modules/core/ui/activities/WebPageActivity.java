/*
 * Base screen that loads one URL into a video-capable WebView and routes back, menu and fullscreen
 * events through it. onCreate builds everything in a fixed order: settings and user agent, the
 * chrome client that swaps the page for a video layout, the link hook, then initViews, and only
 * then loadUrl. The open-in-browser and share actions use the page now shown, falling back to the
 * starting URL before any page has loaded.
 */
package ru.pelrorex.modules.core.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.api.util.UserAgent;
import ru.pelrorex.modules.core.databinding.ActivityWebPageBinding;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.ui.util.web.VideoEnabledWebChromeClient;
import ru.pelrorex.modules.core.ui.util.web.VideoEnabledWebView;
import ru.pelrorex.modules.utils.IntentUtils;

/**
 * Shows a web page in a WebView under the toolbar, with fullscreen video. Subclasses choose the
 * page (getUrl), the user agent and which links stay inside (shouldOverrideUrlLoading).
 */
public class WebPageActivity extends ToolbarActivity {

	@Inject UserAgent userAgent;

	protected VideoEnabledWebView webView;
	private VideoEnabledWebChromeClient webChromeClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityWebPageBinding binding = ActivityWebPageBinding.inflate(LayoutInflater.from(this));
		setContentView(binding.getRoot());

		webView = binding.webView;
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		// Runs after the settings exist and before any load, so a subclass override of
		// setupUserAgent already applies to the first request.
		setupUserAgent(userAgent);

		// The chrome client gets both layouts and the WebView so it can swap them when a page
		// enters or leaves fullscreen video.
		webChromeClient = new VideoEnabledWebChromeClient(binding.nonVideoLayout, binding.videoLayout, null, webView);
		// Hides the action bar while video is fullscreen and shows it again afterwards.
		webChromeClient.setOnToggledFullscreen(isFullScreen -> {
			if (getSupportActionBar() == null) {
				return;
			}
			if (isFullScreen) {
				getSupportActionBar().hide();
			} else {
				getSupportActionBar().show();
			}
		});
		webView.setWebChromeClient(webChromeClient);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Forwards to the overridable method so subclasses decide per link without
				// replacing the client.
				return WebPageActivity.this.shouldOverrideUrlLoading(view, url);
			}
		});

		initViews();
		webView.loadUrl(getUrl());
	}

	/**
	 * Called after the WebView is set up and before the page loads.
	 */
	protected void initViews() {
	}

	protected void setupUserAgent(UserAgent userAgent) {
		userAgent.setWebView(true);
		webView.getSettings().setUserAgentString(userAgent.build());
	}

	/**
	 * The page to show: the intent's data.
	 */
	protected String getUrl() {
		return getIntent().getDataString();
	}

	/**
	 * True when the activity handles the link itself; false lets the WebView load it.
	 */
	protected boolean shouldOverrideUrlLoading(WebView view, String url) {
		return false;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_web_page, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		// The current page after in-page navigation, or the intent URL when the WebView has no
		// page yet.
		String url = webView.getUrl() != null ? webView.getUrl() : getUrl();
		if (item.getItemId() == R.id.action_open_in_browser) {
			IntentUtils.openUrl(this, url);
			return true;
		}
		if (item.getItemId() == R.id.action_share) {
			Intent intent = new Intent(Intent.ACTION_SEND)
					.setType("text/plain")
					.putExtra(Intent.EXTRA_TEXT, url);
			// A null title lets the system show its default chooser heading.
			startActivity(Intent.createChooser(intent, null));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// Back leaves fullscreen video first, then goes back in the page history.
		if (!webChromeClient.onBackPressed()) {
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				super.onBackPressed();
			}
		}
	}

	@Override
	protected void onDestroy() {
		// The WebView is destroyed before the activity's own teardown runs.
		webView.destroy();
		super.onDestroy();
	}

	@Override
	protected void inject(Injector injector) {
		((CoreComponent) injector.component()).inject(this);
	}
}
