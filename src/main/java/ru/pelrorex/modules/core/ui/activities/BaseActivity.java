package ru.pelrorex.modules.core.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.ObservableTransformer;
import rx.subjects.ReplaySubject;

import javax.inject.Inject;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.RxAnalytics;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.FunctionsConfig;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.di.InjectorProvider;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.events.EventManager;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.core.ui.dialogs.AlertDialogFragment;
import ru.pelrorex.modules.core.ui.dialogs.ProgressDialogFragment;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.core.user.ContentScreenCounter;
import ru.pelrorex.modules.core.user.SessionManager;
import ru.pelrorex.modules.core.util.ads.AdsManager;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Base for the app's activities: injects the shared services in onCreate, registers the activity
 * with the app link handler while it lives, reports to the lifecycle subject whether an activity
 * of the app is started, counts content screens and gives transformers that end subscriptions on
 * destroy.
 */
public abstract class BaseActivity extends AppCompatActivity {

	@Inject protected Analytics analytics;
	@Inject protected RxAnalytics rxAnalytics;
	@Inject protected ShowAdHolder showAd;
	@Inject protected AdsManager adsManager;
	@Inject protected TaskExecutor executor;
	@Inject protected AuthManager authManager;
	@Inject protected PushManager pushManager;
	@Inject protected ApplicationConfig config;
	@Inject protected FunctionsConfig funcConfig;
	@Inject protected EventManager eventManager;
	@Inject protected AppPreferences preferences;
	@Inject protected SessionManager sessionManager;
	@Inject protected IAppLinkHandler appLinkHandler;
	@Inject protected ContentScreenCounter screenCounter;
	@Inject protected InputMethodManager inputMethodManager;
	@Inject protected ReplaySubject<Boolean> lifecycleSubject;
	@Inject protected AppReviewManager appReviewManager;

	private final BehaviorSubject<Boolean> destroyedSubject = BehaviorSubject.create();
	private final io.reactivex.subjects.BehaviorSubject<Boolean> destroyedRx2Subject = io.reactivex.subjects.BehaviorSubject.create();
	protected DialogFragment progressDialog;

	private static final String EXTRA_FROM_PUSH = "extra_from_push";

	private static int startedActivities;

	/**
	 * Marks an intent as opened from a push notification.
	 */
	public static void setFromPush(Intent intent) {
		intent.putExtra(EXTRA_FROM_PUSH, true);
	}

	protected boolean isFromPush() {
		return getIntent().getBooleanExtra(EXTRA_FROM_PUSH, false);
	}

	public BaseActivity() {
	}

	public BaseActivity(@LayoutRes int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		inject(getInjector());
		super.onCreate(savedInstanceState);
		destroyedSubject.onNext(false);
		destroyedRx2Subject.onNext(false);
		appLinkHandler.register(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		startedActivities++;
		lifecycleSubject.onNext(true);
	}

	@Override
	protected void onResume() {
		if (isContentScreen() && screenCounter != null) {
			screenCounter.incrementScreenCounter();
		}
		super.onResume();
	}

	@Override
	protected void onStop() {
		if (--startedActivities == 0) {
			lifecycleSubject.onNext(false);
		}
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		destroyedSubject.onNext(true);
		destroyedRx2Subject.onNext(true);
		dismissRunningProgressDialog();
		appLinkHandler.unregister();
		super.onDestroy();
	}

	protected void inject(Injector injector) {
		((CoreComponent) injector.component()).inject(this);
	}

	protected final Injector getInjector() {
		return ((InjectorProvider) getApplication()).getInjector();
	}

	protected boolean isContentScreen() {
		return false;
	}

	public void showErrorDialog(@StringRes int message) {
		AlertDialogFragment.newInstance(getString(R.string.error), getString(message))
				.show(getSupportFragmentManager(), null);
	}

	public void showProgressDialog() {
		progressDialog = ProgressDialogFragment.show(getSupportFragmentManager(), "tag_progress_dialog", false);
	}

	public void showProgressDialog(@StringRes int messageRes) {
		progressDialog = ProgressDialogFragment.show(getSupportFragmentManager(), messageRes, "tag_progress_dialog", false);
	}

	public void dismissRunningProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismissAllowingStateLoss();
			progressDialog = null;
		}
	}

	protected DialogFragment getRunningProgressDialog() {
		return (DialogFragment) getSupportFragmentManager().findFragmentByTag("tag_progress_dialog");
	}

	public void showSnack(@StringRes int messageRes) {
		Snackbar.make(findViewById(android.R.id.content), messageRes, Snackbar.LENGTH_SHORT).show();
	}

	protected final <T> Observable.Transformer<T, T> unsubscribeOnDestroy() {
		return observable -> observable.takeUntil(destroyedSubject.filter(isDestroyed -> isDestroyed));
	}

	protected final <T> ObservableTransformer<T, T> disposeOnDestroy() {
		return observable -> observable.takeUntil(destroyedRx2Subject.filter(isDestroyed -> isDestroyed));
	}
}
