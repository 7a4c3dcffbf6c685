/*
 * Shows one status with its comment thread in an endless list and wires taps on the list to the
 * matching actions. onCreate reads StatusParams from the arguments, builds the StatusAdapter and
 * an EndlessListDelegate around it, hooks the rate, repost, friends and reply delegates to the
 * host activity, and starts load. load fetches the status first and then the first page of
 * comments; later pages come through loadMoreComments, and new or edited comments come through
 * onNewCommentAdded. Actions from comment holders arrive in commentCallback and end in the
 * complain, delete, edit and blacklist methods, which change the adapter's rows in place.
 */
package ru.pelrorex.modules.statuses.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dagger.Lazy;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import ru.pelrorex.modules.comments.api.params.CommentsOrder;
import ru.pelrorex.modules.comments.api.sources.CommentsParams;
import ru.pelrorex.modules.comments.api.sources.CommentsSource;
import ru.pelrorex.modules.comments.ui.activities.NewCommentActivity;
import ru.pelrorex.modules.comments.ui.adapters.CommentAdapterDelegate;
import ru.pelrorex.modules.comments.ui.delegates.CommentDelegate;
import ru.pelrorex.modules.comments.ui.delegates.CommentsBlacklistDelegate;
import ru.pelrorex.modules.comments.ui.delegates.CommentsReplyDelegate;
import ru.pelrorex.modules.comments.ui.holders.CommentHolder;
import ru.pelrorex.modules.comments.ui.items.CommentItem;
import ru.pelrorex.modules.comments.ui.util.CommentsBlacklistTracker;
import ru.pelrorex.modules.comments.ui.util.CommentsBlacklistTrackerKt;
import ru.pelrorex.modules.comments.ui.util.CommentsMerger;
import ru.pelrorex.modules.comments.ui.util.LocalCommentsManager;
import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.api.util.auth.AuthHelper;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.activities.UrlImageActivity;
import ru.pelrorex.modules.core.ui.delegates.RateDelegate;
import ru.pelrorex.modules.core.ui.delegates.list.EndlessListDelegate;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.core.util.UrlOpenResolver;
import ru.pelrorex.modules.statuses.R;
import ru.pelrorex.modules.statuses.analytics.Screens;
import ru.pelrorex.modules.statuses.api.util.StatusLoadingState;
import ru.pelrorex.modules.statuses.cache.StatusFriendsManager;
import ru.pelrorex.modules.statuses.di.components.StatusesComponent;
import ru.pelrorex.modules.statuses.sources.StatusParams;
import ru.pelrorex.modules.statuses.sources.StatusesSource;
import ru.pelrorex.modules.statuses.ui.activities.StatusActivity;
import ru.pelrorex.modules.statuses.ui.adapters.lists.StatusAdapter;
import ru.pelrorex.modules.statuses.ui.delegates.StatusFriendsDelegate;
import ru.pelrorex.modules.statuses.ui.delegates.StatusRepostDelegate;
import ru.pelrorex.modules.statuses.ui.items.StatusContentItem;
import ru.pelrorex.modules.statuses.ui.items.StatusItem;
import ru.pelrorex.modules.utils.ToastUtils;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class StatusFragment extends BaseFragment {

    @Inject StatusesSource statusSource;
    @Inject CommentsSource commentsSource;
    @Inject LocalCommentsManager localCommentsManager;
    @Inject UrlOpenResolver urlResolver;
    @Inject RateDelegate rateDelegate;
    @Inject CommentsReplyDelegate commentsReplyDelegate;
    @Inject StatusRepostDelegate repostDelegate;
    @Inject StatusFriendsManager friendsManager;
    @Inject StatusFriendsDelegate friendsDelegate;
    @Inject CommentDelegate complainDelegate;
    @Inject Lazy<CommentsBlacklistDelegate> blacklistDelegate;
    @Inject UIPreferences uiPrefs;
    @Inject CommentsBlacklistTracker blacklistTracker;
    /**
     * Each load pushes a StatusLoadingState carrying the status id and whether the status arrived
     * (true) or failed (false). A BehaviorSubject replays its latest value to anyone who
     * subscribes later.
     */
    @Inject BehaviorSubject<StatusLoadingState> statusState;

    /**
     * Holds the RxJava 2 blacklist requests and is cleared in onDestroyView. The RxJava 1
     * Subscriptions below are kept one by one and cancelled in onDestroy instead.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private EndlessListDelegate listDelegate;
    private StatusAdapter adapter;
    /**
     * Stays 0 when nobody is authorized at onCreate time. It is handed once to
     * CommentAdapterDelegate and is not refreshed when the auth state changes later.
     */
    private long userId;

    /**
     * Cached analytics screen name, filled on demand by getScreen and also assigned directly by
     * several action methods.
     */
    private String screenName;

    /**
     * Set by every status emission in load. The reply callback reads its brief and time when the
     * user replies to a comment.
     */
    private StatusItem statusItem;
    private StatusParams params;
    private CommentsParams commentsParams;
    private Subscription statusSubscription;
    private Subscription commentsSubscription;
    private Subscription deleteSubscription;

    /**
     * The params are stored under "extra_params", and onCreate reads them back under the same key.
     */
    public static StatusFragment create(StatusParams params) {
        final Bundle args = new Bundle();
        args.putParcelable("extra_params", params);
        final StatusFragment fragment = new StatusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The cast assumes the injector's component is a StatusesComponent; any other component type
     * fails here with a ClassCastException.
     */
    @Override
    protected void inject(Injector injector) {
        ((StatusesComponent) injector.component()).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        params = getArguments().getParcelable("extra_params");
        if (params == null) {
            Timber.e("somehow null params were passed, finishing.");
            if (getActivity() != null) {
                getActivity().getSupportFragmentManager()
                        .beginTransaction().remove(this).commit();
                getActivity().finish();
            }
        }

        // Comments are requested for document type "status" and this status id, ordered oldest
        // first.
        commentsParams = new CommentsParams("status", params.getId());
        commentsParams.setOrder(CommentsOrder.OLD);

        // The merger is built from this status id and the same localCommentsManager that
        // onNewCommentAdded and deleteComment write to. It is set on the shared commentsSource
        // before the first load.
        CommentsMerger merger = new CommentsMerger(params.getId(), localCommentsManager);
        commentsSource.setCommentsMerger(merger);

        if (authManager.isUserAuthorized()) {
            userId = authManager.getId();
        }

        // Replying passes DocType.STATUS together with the current status brief and time as
        // strings, so a reply depends on statusItem already being loaded.
        CommentAdapterDelegate commentsDelegate = new CommentAdapterDelegate(
                commentItem -> {
                    commentsReplyDelegate.replyToComment(
                            commentItem, DocType.STATUS, null,
                            String.valueOf(statusItem.getBrief()),
                            String.valueOf(statusItem.getTime()), 0);
                    return Unit.INSTANCE;
                },
                rateDelegate.onRate, commentCallback, userId, uiPrefs);

        adapter = new StatusAdapter();
        adapter.setOnUrlTap(this::openUrl);
        adapter.setFriendsManager(friendsManager);
        adapter.setOnRepostedStatusTap(this::openStatus);
        adapter.setStatusRateCallback(rateDelegate.onRate);
        adapter.setRepostCallback(repostDelegate.onRepost);

        adapter.setOnAttachmentTap(attachment -> openUrl(attachment.getLinkUrl()));
        adapter.setSubscribeCallback(friendsDelegate::handleSubscriptionStateChange);
        adapter.setOnUserTap(authorId -> AuthHelper.openUserProfile(getActivity(), authorId));
        adapter.setOnImageTap(url -> UrlImageActivity.start(getActivity(), url));
        adapter.setCommentAdapterDelegate(commentsDelegate);

        // Pull-to-refresh runs a forced load. The load-more callback passes the current count to
        // loadMoreComments, which turns it into the page offset.
        listDelegate = new EndlessListDelegate<>(adapter,
                () -> { load(true); return Unit.INSTANCE; },
                (item, count) -> { loadMoreComments(count); return Unit.INSTANCE; });
        listDelegate.setNeedToFixCoordinatorLayoutOverscrollIssue(true);
        // Each delegate gets onCreate here with the activity, onCreateView in onCreateView, and
        // matching onDestroyView and onDestroy calls at teardown.
        listDelegate.onCreate(getCompatActivity());

        CommentsBlacklistTrackerKt.trackBlacklistedCommentsViews(
                listDelegate, blacklistTracker, getScreen(), getLifecycle());

        rateDelegate.onCreate(getCompatActivity());
        rateDelegate.setResultCallback(onRateResult);

        repostDelegate.onCreate(getCompatActivity());
        repostDelegate.setRepostResultCallback(onRepostResult);

        friendsDelegate.onCreate(getCompatActivity());
        // Only additions are tracked. Removing a friend calls this callback too but sends nothing
        // to analytics.
        friendsDelegate.setResultCallback((friendId, isFriend) -> {
            if (isFriend) {
                screenName = Screens.getStatusScreenName(params.getId());
                analytics.track("friend_add", friendId, screenName);
            }
        });

        commentsReplyDelegate.onCreate(getCompatActivity());

        // Rows depend on the login state and on friendship, so both streams redraw every row.
        // unsubscribeOnDestroy ends both subscriptions with the fragment.
        authManager.onAuthorizationStateChanged()
                .compose(unsubscribeOnDestroy())
                .subscribe(isAuth -> refreshAdapter());
        friendsManager.friendsChangedSubject
                .compose(unsubscribeOnDestroy())
                .subscribe(friendId -> refreshAdapter());

        // The first load is not forced, so the sources may answer from cached data.
        load(false);
    }

    private void complainComment(long commentId, String commentText, String messageReason) {
        String screen = getScreen();
        complainDelegate.complain(commentId, commentText, messageReason, DocType.STATUS, screen, params.getId());
    }

    private void deleteComment(long commentId) {
        screenName = getScreen();
        // The subscription is kept so onDestroy can cancel a delete that is still in flight.
        deleteSubscription = complainDelegate.deleteComment(commentId)
                .subscribe(commentDetails -> {
                    if (commentDetails.failed()) {
                        ToastUtils.show(getContext(), commentDetails.getErrorMessage());
                    } else {
                        // On success the comment is also dropped from local storage, so the merger
                        // does not bring it back on the next load.
                        localCommentsManager.deleteComment(params.getId(), commentId);
                        ToastUtils.show(getContext(), getResources().getString(
                                ru.pelrorex.modules.comments.R.string.delete_successful));
                        analytics.track("comment_remove", params.getId(), screenName);
                    }

                    if (adapter != null) {
                        // Looks the row up by comment id, then gives the adapter a copied list
                        // without that row rather than mutating the adapter's own list.
                        CommentItem item = (CommentItem) adapter.getItem(commentId);
                        List<Item> remainingItems = new ArrayList<>(adapter.getItems());
                        remainingItems.remove(item);
                        adapter.updateList(remainingItems);
                    }

                }, throwable -> {
                    ToastUtils.show(getContext(), throwable.getMessage());
                    Timber.d(throwable.getLocalizedMessage());
                });
    }

    private void updateComment(long id, String text) {
        screenName = getScreen();
        NewCommentActivity.startForUpdate(getActivity(), id, text, DocType.STATUS, screenName, params.getId());
    }

    private void addToBlacklist(long authorId) {
        // The tap is tracked before the request. The rows are restyled only after the delegate
        // reports success.
        blacklistTracker.trackAdd(getScreen());

        Disposable blacklistDisposable = blacklistDelegate.get().addToBlacklist(authorId)
            .subscribe(v -> updateUserCommentsBlacklistState(authorId, true));
        compositeDisposable.add(blacklistDisposable);
    }

    private void removeFromBlacklist(long authorId) {
        blacklistTracker.trackRemove(getScreen());

        Disposable blacklistDisposable = blacklistDelegate.get().removeFromBlacklist(authorId)
            .subscribe(v -> updateUserCommentsBlacklistState(authorId, false));
        compositeDisposable.add(blacklistDisposable);
    }

    /**
     * The delegate scans the adapter items for this author's comments and calls back with each
     * changed index, so only those rows are redrawn.
     */
    private void updateUserCommentsBlacklistState(long authorId, boolean blacklisted) {
        blacklistDelegate.get().updateUserCommentsBlacklistState(
            adapter.getItems(), authorId, blacklisted, index -> {
                adapter.notifyItemChanged(index);
                return Unit.INSTANCE;
            });
    }

    /**
     * Forcing visibility on the item and redrawing its row reveals a single hidden comment without
     * changing the author's blacklist state.
     */
    private void showBlacklistedComment(CommentItem commentItem) {
        blacklistTracker.trackClick(getScreen());

        int index = adapter.indexOf(commentItem);
        commentItem.setForcedVisible(true);
        adapter.notifyItemChanged(index);
    }

    /**
     * Builds the name from the status id on first use and reuses it after that.
     */
    private String getScreen() {
        if (screenName == null) {
            screenName = Screens.getStatusScreenName(params.getId());
        }

        return screenName;
    }

    /**
     * Reports the reposted status id under the screen of the status currently shown.
     */
    StatusRepostDelegate.RepostResultCallback onRepostResult = (statusId, status) -> {
        String screen = Screens.getStatusScreenName(params.getId());
        analytics.track("status_share", statusId, screen);
    };

    /**
     * Field initializers run when the fragment is constructed, so this callback already exists
     * when onCreate passes it to CommentAdapterDelegate. Each holder action is routed to the
     * private method of the same purpose.
     */
    private CommentHolder.Callback commentCallback = new CommentHolder.Callback() {
        @Override public void onComplain(long commentId, String commentText, String messageReason) {
            complainComment(commentId, commentText, messageReason);
        }

        @Override public void onUpdate(long id, String text) {
            updateComment(id, text);
        }

        @Override public void onDelete(long commentId) {
            deleteComment(commentId);
        }

        @Override
        public void onRemoveFromBlacklist(long authorId) {
            StatusFragment.this.removeFromBlacklist(authorId);
        }

        @Override
        public void onAddToBlacklist(long authorId) {
            StatusFragment.this.addToBlacklist(authorId);
        }

        @Override
        public void onShowBlacklistedCommentClick(CommentItem commentItem) {
            showBlacklistedComment(commentItem);
        }
    };

    /**
     * Ratings are routed by item type: a status is refreshed through statusSource with the
     * fragment params, and a comment through commentsSource.
     */
    RateDelegate.RateResultCallback onRateResult = (item, rating, code) -> {
        if (item instanceof StatusItem) {
            statusSource.update(item, params);
        } else if (item instanceof CommentItem) {
            // This writes the comment id into the same commentsParams object that load and
            // loadMoreComments use for list requests.
            commentsParams.withCommentId(item.getId());
            commentsSource.update(item, commentsParams);
        }
    };

    private void openStatus(long id) {
        // The cloned params keep every other setting from the current screen but point at the
        // reposted status, and the opened screen cannot be swiped.
        StatusParams statusParams = params.createClone();
        statusParams.setId(id);
        statusParams.setSwipeable(false);
        StatusActivity.start(getActivity(), statusParams);
    }

    private void openUrl(String url) {
        // The progress dialog stays up until the resolver calls back, and the callback dismisses
        // it.
        showProgressDialog(0, R.string.loading, true);
        urlResolver.openUrl(requireActivity(), url, () -> {
            dismissRunningProgressDialog();
            return null;
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_status_content, container, false);
        listDelegate.onCreateView(root);
        rateDelegate.onCreateView(root);
        repostDelegate.onCreateView(root);
        friendsDelegate.onCreateView(root);
        commentsReplyDelegate.onCreateView(root);
        return root;
    }

    /**
     * Any running status or comment load is cancelled first, so taps or refreshes never leave two
     * loads feeding the list.
     */
    private void load(boolean force) {
        cancelLoadSubscriptions();
        Observable<StatusItem> statusObservable =
                statusSource.getItem(params, force)
                        .doOnNext(this::saveStatusItem)
                        .doOnNext(item -> {
                            // The status row replaces the list contents. Loading more is enabled
                            // only when the status reports at least one comment, so a status with
                            // 0 comments shows no load-more row.
                            listDelegate.finishLoading(new StatusContentItem(item));
                            statusState.onNext(new StatusLoadingState(params.getId(), true));
                            if (item.getCommentsCount() > 0) {
                                listDelegate.prepareToLoadingMore();
                            }
                        }).doOnError(e -> {
                            // A status failure goes to the list as a full error and is reported
                            // with the success flag set to false.
                            listDelegate.handleError(e);
                            statusState.onNext(new StatusLoadingState(params.getId(), false));
                        });

        // The offset is reset so that a refresh starts again from the first comment page.
        commentsParams.resetOffset();
        Observable<List<CommentItem>> commentsObservable =
                commentsSource.getList(commentsParams, force)
                        .doOnNext(listDelegate::finishLoadingMore)
                        .doOnError(e -> listDelegate.handleError(e, true));

        // concat subscribes to the comments only after the status stream completes, so a status
        // error also skips the comments. The empty handlers swallow values and errors, which the
        // doOn operators above have already handled.
        statusSubscription = Observable.concat(statusObservable, commentsObservable)
                .subscribe(list -> {}, e -> {});
    }

    private void saveStatusItem(StatusItem item) {
        this.statusItem = item;
    }

    /**
     * This also cancels a full load that is still running, through the shared
     * cancelLoadSubscriptions.
     */
    private void loadMoreComments(int count) {
        cancelLoadSubscriptions();
        // The minimum always equals count - 1. For example, a list count of 21 gives offset 20.
        int offset = Math.min(count, count - 1);
        commentsParams.setOffset(offset);
        commentsSubscription = commentsSource.getList(commentsParams, false)
                .subscribe(listDelegate::finishLoadingMore,
                        e -> listDelegate.handleError(e, true));
    }

    /**
     * A null comment triggers a forced reload of the whole screen. Otherwise an edited comment
     * replaces its old row and its local copy, a new one is stored locally, and either way the
     * comment is appended as a single loaded item.
     */
    public void onNewCommentAdded(CommentItem commentItem, boolean edited) {
        if (commentItem == null) {
            load(true);
            return;
        }

        if (edited) {
            adapter.removeItem(commentItem);
            localCommentsManager.updateComment(params.getId(), commentItem);
        } else {
            localCommentsManager.addComment(params.getId(), commentItem);
        }

        listDelegate.finishLoadingMore(Collections.singletonList(commentItem));
    }

    private void refreshAdapter() {
        // Auth or friends events can arrive before the adapter is built.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * deleteSubscription is not cancelled here, so reloading never aborts a pending delete.
     */
    private void cancelLoadSubscriptions() {
        if (statusSubscription != null) {
            statusSubscription.unsubscribe();
        }
        if (commentsSubscription != null) {
            commentsSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing, unlike dispose, lets the same CompositeDisposable take new requests if the
        // view is created again.
        compositeDisposable.clear();
        listDelegate.onDestroyView();
        rateDelegate.onDestroyView();
        repostDelegate.onDestroyView();
        friendsDelegate.onDestroyView();
        commentsReplyDelegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Cancels the pending delete along with any load before the delegates are torn down.
        RxUtils.safeUnsubscribe(deleteSubscription);
        cancelLoadSubscriptions();
        listDelegate.onDestroy();
        rateDelegate.onDestroy();
        repostDelegate.onDestroy();
        friendsDelegate.onDestroy();
        commentsReplyDelegate.onDestroy();
        super.onDestroy();
    }
}
