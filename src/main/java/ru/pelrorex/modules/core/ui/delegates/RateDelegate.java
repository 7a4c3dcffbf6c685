/*
 * Turns plus and minus taps from a RateView into rating requests sent through RateManager. Each
 * request goes through an authorization prompt check and a rate-target check, then starts at most
 * one subscription per item id. On success the item's rate and its displayed text are updated, the
 * view and the optional result callback are notified, and analytics and the app-review manager
 * record the rating. On failure the view is told and a snack explains the error. onDestroyed
 * unsubscribes every pending request and drops the callback.
 */
package ru.pelrorex.modules.core.ui.delegates;

import android.content.Context;
import android.util.LongSparseArray;

import java.net.UnknownHostException;

import javax.inject.Inject;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.Events;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.rate.RateHelper;
import ru.pelrorex.modules.core.rate.RateManager;
import ru.pelrorex.modules.core.ui.delegates.base.FragmentDelegate;
import ru.pelrorex.modules.core.ui.items.RateableItem;
import ru.pelrorex.modules.core.ui.view.RateView;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.utils.exceptions.RateException;

import rx.Subscription;

public class RateDelegate extends FragmentDelegate {

	private Context ctx;
	private Analytics analytics;
	private RateManager rateManager;
	private AuthManager authManager;
	private AppReviewManager appReviewManager;

	private String fromScreen;
	/**
	 * Keyed by item id so each item has at most one live rating request. The array is created
	 * lazily on the first rating and discarded on destroy.
	 */
	private LongSparseArray<Subscription> subscriptions;
	/**
	 * Both setResultCallback overloads store here, so the last one called replaces the other.
	 */
	private RateResultCallbackWithDirection resultCallback;

	@Inject
	public RateDelegate(Context ctx, AuthManager authManager, Analytics analytics, RateManager rateManager, AppReviewManager appReviewManager) {
		this.ctx = ctx;
		this.analytics = analytics;
		this.authManager = authManager;
		this.rateManager = rateManager;
		this.appReviewManager = appReviewManager;
	}

	public final RateView.RateCallback onRate = new RateView.RateCallback() {
		@Override
		public void onPlusClicked(RateableItem item, RateView.CompletionCallback callback) {
			rateObject(item, 1, callback);
		}

		@Override
		public void onMinusClicked(RateableItem item, RateView.CompletionCallback callback) {
			rateObject(item, -1, callback);
		}
	};

	/**
	 * The direction is 1 for plus and -1 for minus, and it selects both the request and the
	 * analytics event.
	 */
	private void rateObject(RateableItem item, int direction, RateView.CompletionCallback callback) {
		String alternativeRateEvent = Events.getAlternativeRateEvent(item.getRateTarget(), direction);
		// The authorization check runs first. When motivateToAuthorize returns true, the rating is
		// abandoned and the view is told it failed.
		if (authManager.motivateToAuthorize(alternativeRateEvent, fromScreen)) {
			callback.onError();
			return;
		}

		String rateTarget = item.getRateTarget();
		// An item whose rate target is "undefined" cannot be rated, so the view is told it failed.
		if (rateTarget.equals("undefined")) {
			callback.onError();
			return;
		}

		if (subscriptions == null)
			subscriptions = new LongSparseArray<>();

		Subscription subscription = subscriptions.get(item.getId());
		// A new request starts only when none is stored or the stored one is unsubscribed. A
		// second tap while a request is in flight starts nothing, and its callback gets no reply.
		if (subscription == null || subscription.isUnsubscribed()) {
			subscription = rateManager
					.rate(item.getId(), rateTarget, direction)
					.subscribe(
							rate -> {
								// The item is updated before any callback runs, so listeners read
								// the new rate.
								final int rateAfter = rate.getRateAfter();
								item.setRate(rate);
								item.setRateSequence(RateHelper.createSpannableRate(ctx, rateAfter));
								callback.onSuccess(rate);
								if (resultCallback != null)
									resultCallback.onResult(item, rateTarget, rate.getRateAfter(), direction);
								// The screen name is added to the analytics event only when
								// setFromScreen supplied one.
								if (fromScreen != null)
									analytics.track(Events.getRateEvent(rateTarget, direction), item.getId(), fromScreen);
								else
									analytics.track(Events.getRateEvent(rateTarget, direction), item.getId());
								appReviewManager.recordRate(rateTarget, direction);
							},
							error -> {
								callback.onError();
								errorSnack(error);
							});

			// Storing under the same id replaces any finished subscription for this item.
			subscriptions.put(item.getId(), subscription);
		}
	}

	private void errorSnack(Throwable throwable) {
		// A RateException shows its own message, a host lookup failure shows the no-connection
		// snack, and anything else shows the generic error.
		if (throwable instanceof RateException)
			shortSnack(throwable.getMessage());
		else if (throwable instanceof UnknownHostException)
			showNoConnectionSnack();
		else
			shortSnack(R.string.error_happened);
	}

	@Override
	protected void onDestroyed() {
		resultCallback = null;
		if (subscriptions != null) {
			// Every stored subscription is unsubscribed. The array is then cleared and nulled, so
			// a later rating would recreate it.
			CollectionUtils.perform(subscriptions, key -> subscriptions.get(key).unsubscribe());
			subscriptions.clear();
			subscriptions = null;
		}
	}

	public void setFromScreen(String fromScreen) {
		this.fromScreen = fromScreen;
	}

	public void setResultCallback(RateResultCallback callback) {
		// The wrapper drops the direction and forwards the other three values.
		this.resultCallback = (result, rateTarget, newRateValue, direction) -> callback.onResult(result, rateTarget, newRateValue);
	}

	public void setResultCallback(RateResultCallbackWithDirection callback) {
		this.resultCallback = callback;
	}

	public interface RateResultCallbackWithDirection {

		void onResult(RateableItem result, String rateTarget, int newRateValue, int direction);
	}

	public interface RateResultCallback {

		void onResult(RateableItem result, String rateTarget, int newRateValue);
	}
}
