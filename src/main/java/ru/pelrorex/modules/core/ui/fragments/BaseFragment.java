/*
 * Base class for the app's fragments. In onCreate it pulls shared services from the application's
 * injector, records lifecycle changes in BehaviorSubjects that the transformers use to end Rx
 * streams, and keeps a progress dialog under one fixed tag. onCreate must run before anything
 * touches the injected fields or the app link handler. onDestroyView and onDestroy push true so
 * that wrapped streams complete. Subclasses may override inject, isContentScreen and getTitleRes.
 */
package ru.pelrorex.modules.core.ui.fragments;

import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.ObservableTransformer;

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
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity;
import ru.pelrorex.modules.core.ui.dialogs.AlertDialogFragment;
import ru.pelrorex.modules.core.ui.dialogs.ProgressDialogFragment;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.core.user.ContentScreenCounter;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.core.util.leakcanary.IRefWatcherHolder;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class BaseFragment extends Fragment {

	@Inject protected Resources resources;
	@Inject protected Analytics analytics;
	@Inject protected RxAnalytics rxAnalytics;
	@Inject protected ShowAdHolder showAd;
	@Inject protected TaskExecutor executor;
	@Inject protected PushManager pushManager;
	@Inject protected AuthManager authManager;
	@Inject protected ApplicationConfig appConfig;
	@Inject protected FunctionsConfig funcConfig;
	@Inject protected EventManager eventManager;
	@Inject protected AppPreferences preferences;
	@Inject protected IRefWatcherHolder refWatcherHolder;
	@Inject protected ContentScreenCounter screenCounter;
	@Inject protected IAppLinkHandler appLinkHandler;
	/**
	 * Shared sidebar visibility stream, where true means shown; the sidebar helpers below wait for
	 * a false.
	 */
	@Inject protected BehaviorSubject<Boolean> sidebarSubject;

	/**
	 * Each subject gets false once its stage is created and true once it is destroyed. A
	 * BehaviorSubject replays its latest value, so a stream wrapped after destruction ends at
	 * once.
	 */
	private final BehaviorSubject<Boolean> destroyedSubject = BehaviorSubject.create();
	private final BehaviorSubject<Boolean> destroyedViewSubject = BehaviorSubject.create();
	private final io.reactivex.subjects.BehaviorSubject<Boolean> destroyedRx2Subject = io.reactivex.subjects.BehaviorSubject.create();
	private final io.reactivex.subjects.BehaviorSubject<Boolean> destroyedViewRx2Subject = io.reactivex.subjects.BehaviorSubject.create();
	/**
	 * Kept so the same dialog can be dismissed later; it is picked up again from the fragment
	 * manager in onCreate.
	 */
	protected DialogFragment progressDialog;
	/**
	 * Set in onDestroyView and never cleared, so isViewRecreated is true for every later view of
	 * this instance.
	 */
	private boolean viewWasDestroyed;

	public BaseFragment() {
	}

	public BaseFragment(@LayoutRes int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The call is virtual, so a subclass's inject override runs here before the rest of
		// onCreate.
		inject(getInjector());
		// After recreation the dialog can survive under its tag while this field starts out null,
		// so it is looked up to keep dismissal working.
		progressDialog = getRunningProgressDialog();
		destroyedSubject.onNext(false);
		destroyedRx2Subject.onNext(false);
		appLinkHandler.register(requireActivity());
	}

	@Override
	public void onResume() {
		if (isContentScreen() && screenCounter != null) {
			screenCounter.incrementScreenCounter();
		}
		super.onResume();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		destroyedViewSubject.onNext(false);
		destroyedViewRx2Subject.onNext(false);
	}

	protected boolean isViewRecreated() {
		return viewWasDestroyed;
	}

	protected void inject(Injector injector) {
		((CoreComponent) injector.component()).inject(this);
	}

	protected Application getApp() {
		return getActivity().getApplication();
	}

	protected ToolbarActivity getToolbarActivity() {
		return (ToolbarActivity) getActivity();
	}

	protected AppCompatActivity getCompatActivity() {
		return (AppCompatActivity) getActivity();
	}

	public int getTitleRes() {
		return R.string.application_name;
	}

	protected final <T> Observable<T> sidebarCloseObservable(final Observable<T> observable) {
		return Observable.combineLatest(
				observable,
				sidebarCloseObservable(),
				(object, isVisible) -> object
		);
	}

	/**
	 * Emits a single false and then completes: filter drops the trues, and takeUntil passes the
	 * first false and stops. Because the subject replays its latest value, an already closed
	 * sidebar yields false immediately.
	 */
	protected final Observable<Boolean> sidebarCloseObservable() {
		return sidebarSubject
				.takeUntil(isVisible -> !isVisible)
				.filter(isVisible -> !isVisible);
	}

	protected void redrawTabs(TabLayout mTabLayout, int mTabMode) {
		// The cast requires the TabLayout's parent to be a LinearLayout. Any mode other than
		// MODE_FIXED falls through to scrollable, centred tabs that wrap their content.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTabLayout.getLayoutParams();
		if (mTabMode == TabLayout.MODE_FIXED) {
			layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
			mTabLayout.setTabMode(TabLayout.MODE_FIXED);
			mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
		} else {
			layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
			mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
			mTabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
		}
		mTabLayout.setLayoutParams(layoutParams);
		mTabLayout.requestLayout();
	}

	public void showErrorDialog(@StringRes int message) {
		showErrorDialog(getString(message));
	}

	public void showErrorDialog(String message) {
		// Error dialogs go on the child fragment manager, while progress dialogs use the parent
		// one under the fixed tag.
		AlertDialogFragment.newInstance(getString(R.string.error), message)
				.show(getChildFragmentManager(), null);
	}

	public void showProgressDialog() {
		// This tag must match the one getRunningProgressDialog looks up, or a recreated fragment
		// cannot find the dialog to dismiss it.
		progressDialog = ProgressDialogFragment.show(getFragmentManager(), "tag_progress_dialog", false);
	}

	protected void showProgressDialog(@StringRes int titleResId, @StringRes int messageResId, boolean isCanceledOnTouchOutside) {
		progressDialog = ProgressDialogFragment.show(getFragmentManager(), titleResId, messageResId, "tag_progress_dialog", isCanceledOnTouchOutside);
	}

	protected DialogFragment getRunningProgressDialog() {
		// getFragmentManager is null while the fragment is not attached, and then no dialog is
		// reported.
		if (getFragmentManager() != null) {
			return (DialogFragment) getFragmentManager().findFragmentByTag("tag_progress_dialog");
		}
		return null;
	}

	public void dismissRunningProgressDialog() {
		if (progressDialog != null) {
			// AllowingStateLoss lets this run from onDestroy, after state has been saved, without
			// throwing.
			progressDialog.dismissAllowingStateLoss();
			progressDialog = null;
		} else {
			// Fallback for a dialog that is shown under the tag but not held in the field.
			final DialogFragment fragment = getRunningProgressDialog();
			if (fragment != null) {
				fragment.dismissAllowingStateLoss();
			}
		}
	}

	protected final Injector getInjector() {
		return ((InjectorProvider) getApp()).getInjector();
	}

	protected void setTitle(@StringRes int titleResId) {
		setTitle(getString(titleResId));
	}

	protected void setTitle(String title) {
		if (getActivity() instanceof ToolbarActivity) {
			getToolbarActivity().setTitle(title);
			setDisplayTitle(true); // чтобы показывать фрагмент,
			// в котором вызвали setTitle, отменяем
			// прятанье заголовка, если там было спрятано
		}
	}

	protected void setDisplayTitle(boolean displayEnabled) {
		if (getActivity() instanceof ToolbarActivity) {
			getToolbarActivity().setDisplayTitleEnabled(displayEnabled);
		}
	}

	public void hideFab() {
		if (getActivity() instanceof ToolbarActivity) {
			getToolbarActivity().hideFab();
		}
	}

	protected final <T> Observable.Transformer<T, T> waitSidebarClose() {

		// combineLatest emits nothing until the sidebar has closed once, then passes each source
		// item through. If the source emitted A and then B while the sidebar was open, only B
		// arrives when it closes.
		return observable -> Observable.combineLatest(
				observable,
				sidebarCloseObservable(),
				(object, isNavigationShown) -> object
		);
	}

	protected final <T> Observable.Transformer<T, T> unsubscribeOnDestroy() {
		// The stream completes when onDestroy pushes true; the filter skips the false pushed in
		// onCreate.
		return observable -> observable.takeUntil(destroyedSubject.filter(isDestroyed -> isDestroyed));
	}

	protected final <T> Observable.Transformer<T, T> unsubscribeOnDestroyView() {
		// Keyed to onDestroyView instead, so view-bound streams end each time the view goes and
		// can be subscribed again for the next view.
		return observable -> observable.takeUntil(destroyedViewSubject.filter(isDestroyed -> isDestroyed));
	}

	protected <T> ObservableTransformer<T, T> disposeOnViewDestroy() {
		// RxJava 2 counterpart that completes on the true from onDestroyView.
		return observable -> observable.takeUntil(destroyedViewRx2Subject.filter(isDestroyed -> isDestroyed));
	}

	@Override
	public void onDestroyView() {
		// The signals are sent before super, so subscribers stop while the view still exists.
		viewWasDestroyed = true;
		destroyedViewSubject.onNext(true);
		destroyedViewRx2Subject.onNext(true);

		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		destroyedSubject.onNext(true);
		destroyedRx2Subject.onNext(true);
		// Dismissed here so the dialog does not outlive the fragment that showed it.
		dismissRunningProgressDialog();
		super.onDestroy();

		refWatcherHolder.watch(this);
		appLinkHandler.unregister();
	}

	protected boolean isContentScreen() {
		return false;
	}
}
