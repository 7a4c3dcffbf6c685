/*
 * Subscribes to or unsubscribes from a user through StatusFriendsManager and reports the outcome
 * three ways: the caller's CompletionCallback gets true or false, an optional
 * SubscriptionsChangesResultCallback gets the user id and new state, and a snackbar shows a
 * success or failure message. A stream error and a result whose isSuccess is false take the same
 * failure path.
 */
package ru.pelrorex.modules.statuses.ui.delegates;

import javax.inject.Inject;

import ru.pelrorex.modules.core.ui.delegates.base.FragmentDelegate;
import ru.pelrorex.modules.statuses.R;
import ru.pelrorex.modules.statuses.api.model.StatusFriendsChangesResult;
import ru.pelrorex.modules.statuses.cache.StatusFriendsManager;
import ru.pelrorex.modules.statuses.ui.views.StatusHeaderOptionsView;

import rx.Observable;

public class StatusFriendsDelegate extends FragmentDelegate {

	private StatusFriendsManager friendsManager;
	private SubscriptionsChangesResultCallback resultCallback;

	@Inject
	public StatusFriendsDelegate(StatusFriendsManager friendsManager) {
		this.friendsManager = friendsManager;
	}

	public void handleSubscriptionStateChange(long userId, boolean subscribed, StatusHeaderOptionsView.CompletionCallback callback) {
		// subscribed is the wanted new state: true calls addFriend, false removeFriend.
		Observable<StatusFriendsChangesResult> observable = subscribed ? friendsManager.addFriend(userId) : friendsManager.removeFriend(userId);
		observable.compose(unsubscribeOnDestroy())
				.subscribe((result) -> processResultOfSubscriptionStateChange(result, userId, subscribed, callback), (e) -> {
					callback.onComplete(false);
					handleSubscribingError(subscribed);
				});
	}

	private void processResultOfSubscriptionStateChange(StatusFriendsChangesResult result, long userId, boolean subscribed, StatusHeaderOptionsView.CompletionCallback callback) {
		if (result.isSuccess()) {
			callback.onComplete(true);

			// resultCallback is optional and is told only on success.
			if (resultCallback != null) resultCallback.onResult(userId, subscribed);

			if (subscribed) {
				shortSnack(act.getString(R.string.message_subscribed_to_user));
			} else {
				shortSnack(act.getString(R.string.message_unsubscribed_from_user));
			}
		} else {
			callback.onComplete(false);
			handleSubscribingError(subscribed);
		}
	}

	/**
	 * The failure message depends on which direction was requested.
	 */
	private void handleSubscribingError(boolean subscribed) {
		if (subscribed) {
			longSnack(act.getString(R.string.error_subscribing_to_user));
		} else {
			longSnack(act.getString(R.string.error_unsubscribing_from_user));
		}
	}

	public void setResultCallback(SubscriptionsChangesResultCallback resultCallback) {
		this.resultCallback = resultCallback;
	}

	/**
	 * Receives the user id and the state that was applied.
	 */
	public interface SubscriptionsChangesResultCallback {
		void onResult(long userId, boolean subscribe);
	}
}
