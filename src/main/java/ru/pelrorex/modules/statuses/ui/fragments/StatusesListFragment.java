/*
 * Shows a paged list of statuses of one type, optionally narrowed by a tag id, and puts an
 * add-status item at the top of each first-page result. onCreate builds the adapter and an
 * EndlessListDelegate whose refresh, load-more and item-tap callbacks go to reload, loadMore and
 * openStatus. These share one mutable StatusParams and one contentSubscription, so starting any
 * load cancels the one before it. The rate, repost and friends delegates follow the same lifecycle
 * calls as listDelegate: onCreate, onCreateView, onDestroyView, onDestroy. Posted statuses, text
 * size, authorization and friend changes are observed until destroy and cause a reload or a
 * redraw.
 */
package ru.pelrorex.modules.statuses.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import kotlin.Unit;

import ru.pelrorex.modules.core.ads.unitead.UniteAdPositioning;
import ru.pelrorex.modules.core.ads.unitead.item.UniteAdRequestItem;
import ru.pelrorex.modules.core.api.util.auth.AuthHelper;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.activities.UrlImageActivity;
import ru.pelrorex.modules.core.ui.delegates.RateDelegate;
import ru.pelrorex.modules.core.ui.delegates.list.EndlessListDelegate;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.ui.fragments.CanBeSection;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.util.itemdecoration.OffsetsItemDecoration;
import ru.pelrorex.modules.core.ui.view.RateInfoPanel;
import ru.pelrorex.modules.core.user.TextSizeFamily;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.core.util.UrlOpenResolver;
import ru.pelrorex.modules.statuses.R;
import ru.pelrorex.modules.statuses.analytics.Screens;
import ru.pelrorex.modules.statuses.api.StatusType;
import ru.pelrorex.modules.statuses.cache.StatusFriendsManager;
import ru.pelrorex.modules.statuses.di.components.StatusesComponent;
import ru.pelrorex.modules.statuses.sources.StatusParams;
import ru.pelrorex.modules.statuses.sources.StatusesSource;
import ru.pelrorex.modules.statuses.ui.activities.NewStatusActivity;
import ru.pelrorex.modules.statuses.ui.activities.StatusActivity;
import ru.pelrorex.modules.statuses.ui.adapters.lists.StatusesListAdapter;
import ru.pelrorex.modules.statuses.ui.delegates.StatusFriendsDelegate;
import ru.pelrorex.modules.statuses.ui.delegates.StatusRepostDelegate;
import ru.pelrorex.modules.statuses.ui.items.AddStatusItem;
import ru.pelrorex.modules.statuses.ui.items.StatusItem;
import ru.pelrorex.modules.utils.exceptions.NoPersonalStatusesException;

import rx.Subscription;
import rx.subjects.PublishSubject;

public class StatusesListFragment extends BaseFragment implements CanBeSection {
    private EndlessListDelegate listDelegate;
    private RecyclerView list;
    /**
     * Shared mutable query state. load and reload reset the offset, loadMore sets the offset and
     * last id, and openStatus and onRateResult overwrite the id, so whatever was written last
     * travels with the next request or screen start.
     */
    private StatusParams params;

    @Inject
    StatusesSource source;

    @Inject
    UIPreferences uiPrefs;

    @Inject
    UrlOpenResolver urlResolver;

    @Inject
    RateDelegate rateDelegate;

    @Inject
    StatusRepostDelegate repostDelegate;

    @Inject
    StatusFriendsManager friendsManager;

    @Inject
    StatusFriendsDelegate friendsDelegate;

    @Inject
    PublishSubject<StatusItem> postedStatusSubject;

    private Subscription contentSubscription;
    private String screenName;
    /**
     * Built once in onCreate and reused as index 0 of every load and reload result; loadMore pages
     * never get it.
     */
    private Item addStatusItem;

    /**
     * Stores the enum name under the list-type key and the section flag; no tag id is stored, so
     * onCreate reads the -1 default.
     */
    public static StatusesListFragment newInstance(StatusType type, String screenName, boolean section) {
        Bundle args = createArgs(screenName);
        args.putString("arg_statuses_list_type", type.name());
        args.putBoolean("section", section);

        StatusesListFragment fragment = new StatusesListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The type arrives as a raw string and is only resolved by StatusType.getByName in onCreate;
     * no section flag is stored, so isSection returns true.
     */
    public static StatusesListFragment newInstance(String listType, long tagId, String screenName) {
        Bundle args = createArgs(screenName);
        args.putString("arg_statuses_list_type", listType);
        args.putLong("arg_tag_id", tagId);

        StatusesListFragment fragment = new StatusesListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private static Bundle createArgs(String screenName) {
        Bundle args = new Bundle();
        args.putString("arg_screen_name", screenName);
        return args;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A retained instance keeps params, listDelegate and the subscriptions across
        // configuration changes; onCreate and onDestroy are skipped then and only the view
        // callbacks run again.
        setRetainInstance(true);
        screenName = getArguments().getString("arg_screen_name");
        long tagId = getArguments().getLong("arg_tag_id", -1);

        StatusType type = StatusType.getByName(getArguments().getString("arg_statuses_list_type"));
        // Only positive tag ids are kept. A missing id reads as -1 and 0 fails the check, so both
        // give StatusParams(type, -1).
        if (tagId > 0) {
            params = new StatusParams(type, tagId);
        } else {
            params = new StatusParams(type, -1L);
        }

        StatusesListAdapter adapter = new StatusesListAdapter();
        adapter.setOnUrlTap(this::openUrl);
        adapter.setFriendsManager(friendsManager);
        adapter.setStatusRateCallback(rateDelegate.onRate);
        adapter.setRepostCallback(repostDelegate.onRepost);
        adapter.setOnCommentsTap(this::handleCommentsTap);
        adapter.setOnReadMoreTap(id -> openStatus(id, true));
        adapter.setOnRepostedStatusTap(id -> openStatus(id, false));
        adapter.setOnImageTap(url -> UrlImageActivity.start(getActivity(), url));
        adapter.setOnAttachmentTap(att -> openUrl(att.getLinkUrl()));
        adapter.setSubscribeCallback(friendsDelegate::handleSubscriptionStateChange);
        adapter.setAddStatusCallback(() -> addNewStatus());
        adapter.setOnUserTap(id -> AuthHelper.openUserProfile(getActivity(), id));

        UniteAdRequestItem requestItem = UniteAdRequestItem.getBigNativeNoDividerRequestItem(appConfig.getNativeAdBig());
        UniteAdPositioning positioning = new UniteAdPositioning(2, 7, 6, requestItem);

        // Callback order is refresh, load more, item tap; refresh forces the true source flag
        // through reload, and taps open the status as swipeable. The Kotlin function types require
        // returning Unit.INSTANCE.
        listDelegate = new EndlessListDelegate<>(
                adapter,
                () -> {
                    reload();
                    return Unit.INSTANCE;
                },
                (lastItem, offset) -> {
                    loadMore(lastItem, offset);
                    return Unit.INSTANCE;
                },
                item -> {
                    openStatus(item.getId(), true);
                    return Unit.INSTANCE;
                }
        );
        listDelegate.setShowAd(showAd);
        listDelegate.setNeedToFixCoordinatorLayoutOverscrollIssue(true);
        listDelegate.setClientPositioning(positioning);
        listDelegate.onCreate(getCompatActivity());


        uiPrefs.getTextSize().get(TextSizeFamily.CONTENT).compose(unsubscribeOnDestroy()).subscribe(textSize -> listDelegate.onTextSizeChanged());

        postedStatusSubject.compose(unsubscribeOnDestroy()).subscribe(statusItem -> {
            // Only MY, NEW and NEW_TAG lists refetch when a status is posted, and they go through
            // load, not reload; other types ignore the event.
            if (params.getType() == StatusType.MY || params.getType() == StatusType.NEW || params.getType() == StatusType.NEW_TAG) {
                load();
            }
        });


        authManager.onAuthorizationStateChanged().compose(unsubscribeOnDestroy()).subscribe(authorized -> {
            if (adapter!=null) {adapter.notifyDataSetChanged();}
        });


        rateDelegate.onCreate(getCompatActivity());
        rateDelegate.setResultCallback(onRateResult);

        repostDelegate.onCreate(getCompatActivity());
        repostDelegate.setRepostResultCallback(onRepostResult);

        friendsDelegate.onCreate(getCompatActivity());
        friendsDelegate.setResultCallback((id, subscribed) -> {
            if (subscribed) {
                analytics.track("friend_add", id, screenName);
            }
        });

        friendsManager.friendsChangedSubject.compose(unsubscribeOnDestroy()).subscribe(friendId -> {
            if (adapter!=null) {adapter.notifyDataSetChanged();} // перерисовываем ики друзей
        });

        // The avatar is read once here. Later authorization changes redraw the list, but they do
        // not rebuild this item.
        addStatusItem = new AddStatusItem(authManager.getAvatar());


        // The first fetch starts only after every subscription and delegate is set up, so the
        // handlers exist before results arrive.
        load();
    }

    private void addNewStatus() {
        String analyticsScreenName = Screens.getStatusesListScreenName(params.getType());
        // The new-status screen opens when continueAfterLogin emits, using the analytics name
        // derived from the list type.
        authManager.continueAfterLogin().compose(unsubscribeOnDestroy()).subscribe(authorizationState -> NewStatusActivity.startForAdd(getActivity(), analyticsScreenName));
    }


    StatusRepostDelegate.RepostResultCallback onRepostResult = (statusId, status) -> {
        analytics.track("status_share", statusId, screenName);
    };


    /**
     * The rated status id is written into the shared params before source.update receives them.
     */
    RateDelegate.RateResultCallback onRateResult = (result, text, type) -> {
        params.setId(result.getId());
        source.update(result, params);
    };



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);

        listDelegate.onCreateView(view);
        rateDelegate.onCreateView(view);
        repostDelegate.onCreateView(view);
        friendsDelegate.onCreateView(view);

        list = view.findViewById(R.id.list);

        // Each onCreateView inflates a fresh RecyclerView, so this decoration is added once per
        // list and does not stack.
        list.addItemDecoration(new OffsetsItemDecoration(getCompatActivity(), 8));

        return view;
    }

    private void load() {
        // Cancels any in-flight request so a slower, older response cannot overwrite this one.
        RxUtils.safeUnsubscribe(contentSubscription);

        params.resetOffset();

        // Unlike reload, the request is wrapped in sidebarCloseObservable and passes false as the
        // second argument.
        contentSubscription = sidebarCloseObservable(source.getListStatuses(params, false))
                .subscribe(updates -> {
                    // Inserting at 0 requires the emitted list to be mutable.
                    updates.add(0, addStatusItem);
                    listDelegate.finishLoading(updates);
                }, this::handleStatusesError);
    }

    private void reload() {
        RxUtils.safeUnsubscribe(contentSubscription);

        params.resetOffset();

        contentSubscription = source.getListStatuses(params, true)
                .subscribe(updates -> {
                    updates.add(0, addStatusItem);
                    listDelegate.finishLoading(updates);
                }, this::handleStatusesError);
    }

    /**
     * Page requests carry the delegate's offset and the last shown item's id. Failures go to
     * handleError with true instead of handleStatusesError, so the no-personal-statuses case is
     * not handled here.
     */
    private void loadMore(Item lastItem, int offset) {
        RxUtils.safeUnsubscribe(contentSubscription);

        params.setOffset(offset);
        params.setLastStatusId(lastItem.getId());

        contentSubscription = source.getListStatuses(params, false)
                .subscribe(listDelegate::finishLoadingMore, e -> listDelegate.handleError(e, true));
    }

    private void handleStatusesError(Throwable e) {
        // The zero-data action opens the new-status screen with screenName, not with the
        // type-derived analytics name used in addNewStatus.
        if (e instanceof NoPersonalStatusesException) {  // добавляем статус для добавления сообщения для новых статусов
            listDelegate.noPersonalStatusesListZeroData(() -> NewStatusActivity.startForAdd(getActivity(), screenName));
        } else {
            listDelegate.handleError(e);
        }
    }


    /**
     * Mutates the shared params before passing them on. Reposted-status taps pass false for
     * swipeable, and the other taps pass true.
     */
    private void openStatus(long statusId, boolean swipeable) {
        params.setId(statusId);
        params.setSwipeable(swipeable);

        StatusActivity.start(getActivity(), params);
    }

    private void handleCommentsTap(RateInfoPanel.RateInfoItem rateItem) {
        // Only StatusItem rows open a status; other rate-info items are ignored.
        if (!(rateItem instanceof StatusItem)) {return;}
        openStatus(rateItem.getId(), true);
    }

    private void openUrl(String url) {
        // The resolver's completion callback dismisses the dialog; it returns null to satisfy its
        // function type.
        showProgressDialog(0, R.string.loading, true);
        urlResolver.openUrl(requireActivity(), url, () -> {
            dismissRunningProgressDialog();
            return null;
        });
    }

    @Override
    protected void inject(Injector injector) {
        ((StatusesComponent) injector.component()).inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
        listDelegate.onSaveInstanceState(outstate);
    }

    @Override
    public void onDestroyView() {
        listDelegate.onDestroyView();
        rateDelegate.onDestroyView();
        repostDelegate.onDestroyView();
        friendsDelegate.onDestroyView();

        // Drops the old view reference, since a retained fragment outlives its views.
        list = null;

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Stops any pending list request before the delegates are destroyed.
        RxUtils.safeUnsubscribe(contentSubscription);

        rateDelegate.onDestroy();
        listDelegate.onDestroy();
        repostDelegate.onDestroy();
        friendsDelegate.onDestroy();

        super.onDestroy();
    }

    @Override
    public boolean isSection() {
        // A fragment with no arguments is not a section; a missing flag counts as a section.
        return getArguments() != null && getArguments().getBoolean("section", true);
    }

    @Override
    protected boolean isContentScreen() {
        return true;
    }

}
