/*
 * Runs the app's main screen: a side drawer with a header, a fragment container, and a home icon
 * that shows an unread-count badge. In onCreate the drawer is built first, then mainRouter is
 * given callbacks for swapping fragments, showing dialogs and showing the toolbar, and only then
 * is the sidebar delegate created with the drawer and router. Each start checks owned purchases
 * through a BillingProcessor when twelve hours have passed since the last check, and releases it
 * on stop. Each resume may show the subscription dialog, the review popup and a snackbar for a
 * finished flexible in-app update. onDestroy releases the router, switchers, sidebar delegate and
 * Rx subscriptions.
 */
package ru.pelrorex.modules.core.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.model.InstallStatus;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import kotlin.Unit;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.applinks.AppLink;
import ru.pelrorex.modules.core.applinks.AppLinkHost;
import ru.pelrorex.modules.core.config.AbstractSectionManager;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.config.SectionSwitcher;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.inapp.InAppBillingHelper;
import ru.pelrorex.modules.core.inapp.SimpleBillingHandler;
import ru.pelrorex.modules.core.sidebar.SidebarSwitcherHolder;
import ru.pelrorex.modules.core.ui.activities.auth.ProfileActivity;
import ru.pelrorex.modules.core.ui.delegates.BadgeCounter;
import ru.pelrorex.modules.core.ui.delegates.NotificationSubscription;
import ru.pelrorex.modules.core.ui.delegates.inappupdate.InAppUpdateDelegate;
import ru.pelrorex.modules.core.ui.delegates.inappupdate.InAppUpdateState;
import ru.pelrorex.modules.core.ui.dialogs.AppReviewDialog;
import ru.pelrorex.modules.core.ui.dialogs.SubscriptionDialogFragment;
import ru.pelrorex.modules.core.ui.drawables.CountDrawable;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.ui.fragments.CanBeSection;
import ru.pelrorex.modules.core.ui.fragments.RateAndReleaseNotesFragment;
import ru.pelrorex.modules.core.ui.sidebar.SidebarDelegate;
import ru.pelrorex.modules.core.ui.sidebar.SidebarHeader;
import ru.pelrorex.modules.core.ui.util.AppBarScrollBehaviour;
import ru.pelrorex.modules.core.ui.util.AppBarScrollingManager;
import ru.pelrorex.modules.core.ui.view.assist.SimpleDrawerListener;
import ru.pelrorex.modules.core.user.SessionManager;
import ru.pelrorex.modules.core.util.ExtensionsKt;
import ru.pelrorex.modules.core.util.crashlytics.CrashlyticsLogger;
import ru.pelrorex.modules.utils.text.StringUtils;

import rx.subjects.BehaviorSubject;

public class MainActivity extends ToolbarActivity {

	/**
	 * Holds the badge subscription and the in-app update subscriptions; all of them are disposed
	 * together in onDestroy.
	 */
	private CompositeDisposable disposables = new CompositeDisposable();

	@Inject SidebarSwitcherHolder sidebarSwitcherHolder;
	/**
	 * Gets true when the drawer opens and false when it closes, from drawerListener.
	 */
	@Inject BehaviorSubject<Boolean> sidebarStateSubject;
	@Inject BadgeCounter badgeCounter;
	@Inject NotificationSubscription notificationSubscriptionDelegate;
	@Inject SessionManager sessionManager;

	@Inject AppBarScrollingManager appBarScrollingManager;
	@Inject MainRouter mainRouter;

	private SidebarDelegate sidebarDelegate;

	@Inject InAppUpdateDelegate inAppUpdateDelegate;

	@Inject SectionSwitcher sectionSwitcher;

	private Drawer drawer;
	/**
	 * Set only by onNewIntent from the open_feed extra and read in onResume, which runs after
	 * onNewIntent when an existing activity is reused.
	 */
	private boolean openFeed;
	/**
	 * Non-null only between a due checkPurchases call and the next onStop; billingHandler checks
	 * for null before using it.
	 */
	protected BillingProcessor billingProcessor;

	/**
	 * The open_feed extra is read in initSidebarDelegate on first creation and in onNewIntent when
	 * the activity is already running.
	 */
	public static Intent createIntent(Context context, boolean openFeed) {
		Intent intent = new Intent(context, MainActivity.class);
		intent.putExtra("open_feed", openFeed);
		return intent;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must hold views with the ids fragment_container and coordinator, which are
		// looked up later by id.
		setContentView(R.layout.activity_toolbar_coordinator);

		// Инициализируем боковое меню
		DrawerBuilder drawerBuilder = new DrawerBuilder();
		drawerBuilder.withActivity(this);
		// With withActionBarDrawerToggle(true) below, binding the toolbar gives it the toggle that
		// opens the drawer.
		drawerBuilder.withToolbar(toolbar);
		drawerBuilder.withCloseOnClick(true);

		//убираем разделительную линию между хедером и списоком
		drawerBuilder.withHeaderDivider(false);

		drawerBuilder.withActionBarDrawerToggle(true);
		// drawerListener is a field initializer, so it is already set when onCreate runs even
		// though it is declared lower down.
		drawerBuilder.withOnDrawerListener(drawerListener);
		drawerBuilder.withDrawerWidthRes(R.dimen.sidebar_width);

		// Подключаем шапку бокового меню
		SidebarHeader sidebarHeader = new SidebarHeader(this);
		drawerBuilder.withHeader(sidebarHeader);

		// запуск бокового меню
		drawer = drawerBuilder.build();
		// Hides the drawer list's scroll bar and allows overscroll only when the list is long
		// enough to scroll.
		drawer.getRecyclerView().setVerticalScrollBarEnabled(false);
		drawer.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);

		// коллбэки для MainRouter
		mainRouter.register(
				this, sectionSwitcher, MainActivity.this::switchFragment,
				MainActivity.this::showDialogFragment, MainActivity.this::showToolbar);

		// Gives sectionSwitcher access to this activity's toolbar and title flag before the
		// sidebar delegate starts using the router.
		initSectionSwitcher();
		initSidebarDelegate();

		// Login opens the profile screen directly, while search goes through appLinkHandler as an
		// app link.
		sidebarHeader.setOnLoginCallback(() -> ProfileActivity.start(MainActivity.this));
		sidebarHeader.setOnSearchCallback(() -> {
			AppLink link = new AppLink(AppLinkHost.TAG_SEARCH_ACTIVITY, 0L);
			appLinkHandler.handleAppLink(link);
		});

		// Each auth change is pushed to the sidebar until the activity is destroyed; onStart also
		// pushes the current state.
		authManager.onAuthorizationStateChanged()
				.compose(unsubscribeOnDestroy())
				.subscribe(sidebarDelegate::setAuth);

		setupAppbarScrollBehaviour();

		// Each count the badge counter emits redraws the home indicator through setNumberBadge.
		disposables.add(badgeCounter.getBadgeCounterSubject().subscribe(this::setNumberBadge));
		notificationSubscriptionDelegate.startListeningNewNotifications();

		analytics.trackUserProfile();

		// Release notes are shown only when the flag is set and the notes text is neither null nor
		// empty.
		if (preferences.needToShowReleaseNotes() && !StringUtils.emptyOrNull(preferences.getReleaseNotes())) {
			new RateAndReleaseNotesFragment().show(getSupportFragmentManager(), RateAndReleaseNotesFragment.class.getName());
		}
	}

	private void setupAppbarScrollBehaviour() {
		View fragmentContainer = findViewById(R.id.fragment_container);
		// The cast needs fragment_container to be a direct child of a CoordinatorLayout, or it
		// throws ClassCastException.
		CoordinatorLayout.LayoutParams clp = (CoordinatorLayout.LayoutParams) fragmentContainer.getLayoutParams();
		clp.setBehavior(new AppBarScrollBehaviour(appBarScrollingManager));
		fragmentContainer.setLayoutParams(clp);
	}

	/**
	 * Rebuilds the home icon from a layered drawable whose number layer shows the count; for count
	 * 3 the badge gets the text "3".
	 */
	private void setNumberBadge(int count) {
		LayerDrawable icon = (LayerDrawable) ContextCompat.getDrawable(this, R.drawable.home_button_with_number);
		// If the resource cannot be loaded, the current indicator is left as it is.
		if(null == icon){
			return;
		}
		// The CountDrawable already placed in the number layer is reused; otherwise a new one is
		// created.
		Drawable reuse = icon.findDrawableByLayerId(R.id.number);
		CountDrawable badge;
		// Если элемент уже существует, то используем его
		if (reuse != null && reuse instanceof CountDrawable) {
			badge = (CountDrawable) reuse;
		} else {
			badge = new CountDrawable(MainActivity.this);
		}

		badge.setCount(String.valueOf(count), true);
		// Mutating before the layer is replaced keeps the change from spreading to other drawables
		// loaded from the same resource.
		icon.mutate();
		icon.setDrawableByLayerId(R.id.number, badge);

		// Without an action bar the badge is built but not shown.
		if (getSupportActionBar() != null) {
			getSupportActionBar().setHomeAsUpIndicator(icon);
		}
	}

	/**
	 * Gives the section switcher the toolbar and a way to toggle the title; the title call does
	 * nothing when there is no action bar.
	 */
	private void initSectionSwitcher() {
		sectionSwitcher.setToolbarCallback(new AbstractSectionManager.ToolbarCallback() {
			@Override
			public Toolbar getToolbar() {
				return toolbar;
			}

			@Override
			public void setDisplayShowTitleEnabled(boolean enabled) {
				ActionBar ab = getSupportActionBar();
				if (ab != null) {
					ab.setDisplayShowTitleEnabled(enabled);
				}
			}
		});
	}

	private void initSidebarDelegate() {
		// Needs drawer and mainRouter, so it must run after drawer is built and the router is
		// registered. The launch intent's open_feed asks for the feed here.
		sidebarDelegate = new SidebarDelegate(this, drawer, mainRouter);
		((CoreComponent) getInjector().component()).inject(sidebarDelegate);
		// Reads the open_feed extra of the intent that started this instance, defaulting to false.
		sidebarDelegate.init(getIntent().getBooleanExtra("open_feed", false));

		// The holder keeps this delegate until sidebarSwitcherHolder.release() in onDestroy.
		sidebarSwitcherHolder.init(sidebarDelegate);
	}

	/**
	 * Opens a closed drawer or closes an open one; the drawer must already have been built in
	 * onCreate.
	 */
	public void toggleSidebar(){
		if(drawer.isDrawerOpen()){
			drawer.closeDrawer();
		} else {
			drawer.openDrawer();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, but checkPurchases only creates a billing processor once twelve
		// hours have passed.
		checkPurchases();
		sidebarDelegate.setAuth(authManager.isUserAuthorized());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if(null != intent){
			// A null intent leaves the stored flag unchanged.
			openFeed = intent.getBooleanExtra("open_feed", false);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Re-runs sidebar init with true so the feed request from the new intent takes effect.
		if(openFeed){
			sidebarDelegate.init(openFeed);
		}
		// Requires all four conditions, and the shown flag is saved right after showing, so the
		// dialog does not return while that preference stays true.
		if (sessionManager.needToShowSubscriptionDialog()
				&& showAd.get()
				&& !preferences.getSubscriptionDialogShown()
				&& funcConfig.getEnableSubscription()) {

			SubscriptionDialogFragment dialogFragment = new SubscriptionDialogFragment();
			dialogFragment.show(this);
			preferences.setSubscriptionDialogShown(true);
		}

		// The review popup, once a version as the manager's records allow: the dialog records its
		// request when it comes up, and while it is up it is not shown again.
		FragmentManager fragments = getSupportFragmentManager();
		if (appReviewManager.shouldShowPopup() && fragments.findFragmentByTag(AppReviewDialog.class.getName()) == null) {
			AppReviewDialog.newInstance().show(fragments, AppReviewDialog.class.getName());
		}

		checkPendingFlexibleUpdate();
	}

	/**
	 * Does nothing while flexible updates are delayed, which a swipe on the update snackbar
	 * causes. A DOWNLOADING state waits for the download to end, a Downloaded state shows the
	 * snackbar at once, and any other state is ignored.
	 */
	private void checkPendingFlexibleUpdate() {
		if (inAppUpdateDelegate.areFlexibleUpdatesDelayed()) {
			return;
		}
		// Subscribed with no error handler; the result is only acted on in doOnSuccess.
		Disposable disposable = inAppUpdateDelegate.getUpdateState()
				.doOnSuccess(updateState -> {
					if (updateState instanceof InAppUpdateState.InProgress &&
							((InAppUpdateState.InProgress) updateState).getInstallStatus() == InstallStatus.DOWNLOADING) {
						// Инапдейт скачивается
						waitForInAppUpdateDownloaded();

					} else if (updateState instanceof InAppUpdateState.Downloaded) {
						// Инапдейт скачался, отрисовываем сообщение
						popupSnackbarForCompleteUpdate();

					}
				})
				.subscribe();
		disposables.add(disposable);
	}

	/**
	 * Takes the first install status that is not DOWNLOADING and shows the snackbar only when it
	 * is DOWNLOADED, so a FAILED or CANCELED status ends the wait silently.
	 */
	private void waitForInAppUpdateDownloaded() {
		Disposable disposable = inAppUpdateDelegate.observeInstallState()
				.filter(installState -> installState.installStatus() != InstallStatus.DOWNLOADING)
				.firstOrError()
				.subscribe(installState -> {
					if (installState.installStatus() == InstallStatus.DOWNLOADED) {
						popupSnackbarForCompleteUpdate();
					}
				});
		disposables.add(disposable);
	}

	/**
	 * Create a snackbar with a button the user can click to complete the update.
	 */
	private void popupSnackbarForCompleteUpdate() {
		// LENGTH_INDEFINITE keeps the message up until it is swiped away or its action is tapped.
		Snackbar snackbar = Snackbar.make(
				findViewById(R.id.coordinator),
				R.string.in_app_update_is_ready,
				Snackbar.LENGTH_INDEFINITE
		);
		snackbar.addCallback(new Snackbar.Callback() {
			@Override
			public void onDismissed(Snackbar transientBottomBar, int event) {
				// Only a swipe delays the update and counts as ignored; dismissal by the action or
				// other events does neither.
				if (event == Snackbar.Callback.DISMISS_EVENT_SWIPE) {
					inAppUpdateDelegate.delayFlexibleUpdate();
					analytics.track("update_install", "ignore");
				}
			}
		});
		// Tapping the action records acceptance and then asks the delegate to finish installing.
		snackbar.setAction(R.string.in_app_update_snackbar_action, view -> {
			analytics.track("update_install", "accept");
			// Triggers the completion of the update of the app for the flexible flow.
			inAppUpdateDelegate.completeUpdate();
		});
		snackbar.show();
		// "request" is tracked every time the snackbar appears, so one appearance can later be
		// followed by "accept" or "ignore".
		analytics.track("update_install", "request");
	}

	/**
	 * Called by mainRouter through the callback registered in onCreate.
	 */
	private void switchFragment(BaseFragment fragment) {
		// Fragments that are not sections set the toolbar title from their own resource; section
		// fragments leave the title untouched.
		if (!(fragment instanceof CanBeSection) || !((CanBeSection) fragment).isSection()) {
			setTitle(fragment.getTitleRes());
			setDisplayTitleEnabled(true);
		}

		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		// Replaces whatever is in the container under one fixed tag, and without addToBackStack,
		// so back does not return to the previous fragment.
		transaction.replace(R.id.fragment_container, fragment, "current_fragment_tag");
		// commit() throws IllegalStateException if it is called after the activity has saved its
		// state.
		transaction.commit();
	}

	/**
	 * Passes the show call to doWhenStarted with this activity's lifecycle; the lambda returns
	 * Unit.INSTANCE to satisfy the Kotlin function type.
	 */
	private void showDialogFragment(DialogFragment dialogFragment, String tag) {
		ExtensionsKt.doWhenStarted(getLifecycle(), () -> {
			dialogFragment.show(getSupportFragmentManager(), tag);
			return Unit.INSTANCE;
		});
	}

	private void checkPurchases() {
		long lastCheckTime = preferences.getSubscriptionCheckTime();
		// 1000 * 60 * 60 * 12 = 43,200,000 ms, which is twelve hours and fits in an int; a stored
		// time of 0 always passes.
		if (System.currentTimeMillis() - lastCheckTime >= 1000 * 60 * 60 * 12) {
			billingProcessor = new BillingProcessor(this, config.getAppPublicKey(), billingHandler);
		}
	}

	/**
	 * Receives the billing processor's callbacks: once it is ready, the owned purchase is saved,
	 * and on an error the subscription is cleared.
	 */
	private SimpleBillingHandler billingHandler = new SimpleBillingHandler() {
		@Override
		public void onBillingInitialized() {
			if (billingProcessor != null) {
				billingProcessor.loadOwnedPurchasesFromGoogle();
				String ownedSubscription = InAppBillingHelper.getOwnedPurchase(billingProcessor);
				updateNoAdsSubscription(ownedSubscription);
			}
		}

		@Override
		public void onBillingError(int errorCode, Throwable error) {
			CrashlyticsLogger.logCustomKey("BILLING_ERROR_CODE", String.valueOf(errorCode));
			CrashlyticsLogger.logException(error);
			// A billing error is treated as having no subscription.
			updateNoAdsSubscription(null);
		}
	};

	private void updateNoAdsSubscription(String subscription) {
		// A null or empty value stores hasSubscription as false, and the type is stored as given,
		// including null.
		preferences.setHasSubscription(StringUtils.notEmpty(subscription));
		preferences.setSubscriptionType(subscription);
		CrashlyticsLogger.logAdsEnabled(showAd.get());
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open drawer, then lets the sidebar delegate consume it, and only
		// then falls back to the default behaviour.
		if (drawer != null && drawer.isDrawerOpen()) {
			drawer.closeDrawer();

		} else if (sidebarDelegate.onBackPressed()) {
			// The sidebar delegate handled back, so the activity stays open.
			return;

		} else {
			super.onBackPressed();
		}
	}

	private final Drawer.OnDrawerListener drawerListener = new SimpleDrawerListener() {
		// The analytics screen that was current when the drawer opened, restored when it closes.
		String lastScreen = null;

		@Override
		public void onDrawerOpened(View drawerView) {
			// Hides the soft keyboard of whichever view has focus while the drawer is open.
			View v = getCurrentFocus();
			if (v != null) {
				inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}

			sidebarStateSubject.onNext(true);

			// Saves the current screen before "sidebar" replaces it.
			lastScreen = analytics.getLastScreen();
			analytics.trackScreenStart("sidebar");
		}

		@Override
		public void onDrawerSlide(View drawerView, float slideOffset) {
			// Any action mode is finished as soon as the drawer starts to slide.
			if (getActionMode() != null) {
				getActionMode().finish();
			}
		}

		@Override
		public void onDrawerClosed(View drawerView) {
			sidebarStateSubject.onNext(false);

			// Restores the saved screen only if "sidebar" is still the last one tracked, meaning
			// nothing else was tracked while the drawer was open.
			if ("sidebar".equals(analytics.getLastScreen())) {
				analytics.trackScreenStart(lastScreen);
			}
		}
	};

	/**
	 * The injector's component must be a CoreComponent, or the cast throws ClassCastException.
	 */
	@Override protected void inject(Injector injector) {
		CoreComponent component = (CoreComponent) injector.component();
		component.inject(this);
	}

	/**
	 * При изменении конфигурации обновляем переключатель на сидбаре
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		sectionSwitcher.updateSwitch();
	}

	@Override protected void onStop() {
		// Releasing and nulling the processor makes a late onBillingInitialized do nothing, and
		// lets the next due check create a new one.
		if (billingProcessor != null) {
			billingProcessor.release();
			billingProcessor = null;
		}
		super.onStop();
	}

	@Override protected void onDestroy() {
		// Releases the holders first, then drops the router callbacks that point at this activity.
		sidebarSwitcherHolder.release();
		sectionSwitcher.release();
		// Чтобы не утекал
		sectionSwitcher = null;

		mainRouter.unregister();

		sidebarDelegate.release();
		// Ends the badge and in-app update subscriptions; the auth subscription ends through
		// unsubscribeOnDestroy.
		disposables.dispose();
		badgeCounter.unsubscribe();
		notificationSubscriptionDelegate.clear();

		// super.onDestroy() runs after all of the activity's own cleanup.
		super.onDestroy();
	}

}
