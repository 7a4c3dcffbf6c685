/*
 * Handles repost requests from repost buttons: the public callback checks authorization, sends a
 * repost request for the item's status id through the status API, and reports the outcome to the
 * button, to the item and to an optional result listener. Requests are kept in a map keyed by
 * status id, so a second tap while a request for that id is still active starts nothing.
 * onDestroyed cancels every stored request and drops the listener.
 */
package ru.pelrorex.modules.statuses.ui.delegates;

import android.util.LongSparseArray;

import javax.inject.Inject;

import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.delegates.base.FragmentDelegate;
import ru.pelrorex.modules.core.ui.items.RepostableItem;
import ru.pelrorex.modules.core.ui.view.RepostButtonView;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.statuses.R;
import ru.pelrorex.modules.statuses.api.model.Status;
import ru.pelrorex.modules.statuses.api.services.StatusApi;

import rx.Subscription;

public class StatusRepostDelegate extends FragmentDelegate {
    public final RepostButtonView.RepostCallback onRepost = new RepostButtonView.RepostCallback() {
        @Override
        public void handle(final RepostableItem item, final RepostButtonView.CompletionCallback callback) {
            // When the auth manager says the user must authorize first, the button is told of
            // failure and no request is sent.
            if (authManager.motivateToAuthorize()) {
                callback.onError();
                return;
            }

            // The map is created on first use and set back to null in onDestroyed, so a repost
            // after destruction starts with a fresh map.
            if (repostSubscriptions == null) {
                repostSubscriptions = new LongSparseArray<>();
            }

            final long statusId = item.getId();

            Subscription subscription = repostSubscriptions.get(statusId);
            // A request starts only when none is stored for this id or the stored one has ended.
            // Otherwise the tap is ignored and neither button callback is called.
            if (subscription == null || subscription.isUnsubscribed()) {
                subscription = api.repostStatus(statusId, 2)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(
                                wrapper -> {
                                    // The stream can succeed while the response reports an error,
                                    // so that case is handled apart from the error handler below
                                    // and shows the server's message.
                                    if (wrapper.isError()) {
                                        callback.onError();
                                        shortSnack(wrapper.getMessage());
                                    } else {
                                        // On success the item is updated locally, so a count of 4
                                        // becomes 5 without a refetch. The listener then gets the
                                        // id and a null status.
                                        callback.onSuccess(-1);
                                        ((RepostableItem) item).setAlreadyReposted(true);
                                        ((RepostableItem) item).setRepostCount(((RepostableItem) item).getRepostCount() + 1);
                                        if (repostResultCallback != null) {
                                            repostResultCallback.onResult(statusId, null);
                                        }
                                    }
                                },
                                e -> {
                                    callback.onError();
                                    longSnack(ru.pelrorex.modules.core.R.string.error_happened);
                                });

                // Finished subscriptions stay in the map, and the isUnsubscribed check above lets
                // a later tap replace them.
                repostSubscriptions.put(statusId, subscription);
            }
        }

        @Override
        public void notifyOwnItem() {
            shortSnack(R.string.error_can_not_repost_own_status);
        }

        @Override
        public void notifyAlreadyReposted() {
            shortSnack(R.string.error_status_already_reposted);
        }
    };

    private AuthManager authManager;
    private StatusApi api;

    private RepostResultCallback repostResultCallback;

    private LongSparseArray<Subscription> repostSubscriptions;

    @Inject
    public StatusRepostDelegate(AuthManager authManager, StatusApi api) {
        this.authManager = authManager;
        this.api = api;
    }

    @Override
    protected void onDestroyed() {
        repostResultCallback = null;

        if (repostSubscriptions != null) {
            // Every stored subscription is unsubscribed, so responses that arrive later do not
            // reach the button callbacks or show snackbars.
            CollectionUtils.perform(repostSubscriptions, statusId -> repostSubscriptions.get(statusId).unsubscribe());
            repostSubscriptions.clear();
            repostSubscriptions = null;
        }
    }

    public void setRepostResultCallback(RepostResultCallback repostResultCallback) {
        this.repostResultCallback = repostResultCallback;
    }

    /**
     * Receives the status id after a successful repost. This delegate always passes null for the
     * status.
     */
    public interface RepostResultCallback {
        void onResult(long id, Status status);
    }
}
