/*
 * Shows one status, or a swipeable pager of statuses, and lets the user comment on the one in
 * view. onCreate reads StatusParams from the intent. When they are not swipeable, a single
 * StatusFragment goes into the container; otherwise cached ids are loaded from StatusesSource and
 * fed to a pager adapter, falling back to the single fragment if loading fails. The params' id is
 * kept in step with the selected page and drives screen tracking, the write FAB and the
 * new-comment screen. Loading states from the injected subject show or hide the FAB. A comment
 * returned from the new-comment screen is handed to the visible StatusFragment, waiting on
 * adapterReady if the pager must be rebuilt first.
 */
package ru.pelrorex.modules.statuses.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import ru.pelrorex.modules.comments.ui.activities.NewCommentActivity;
import ru.pelrorex.modules.comments.ui.items.CommentItem;
import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.activities.BaseActivity;
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity;
import ru.pelrorex.modules.core.ui.view.assist.FabConfig;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.statuses.R;
import ru.pelrorex.modules.statuses.analytics.Screens;
import ru.pelrorex.modules.statuses.api.StatusType;
import ru.pelrorex.modules.statuses.api.util.StatusLoadingState;
import ru.pelrorex.modules.statuses.databinding.ActivityStatusBinding;
import ru.pelrorex.modules.statuses.di.components.StatusesComponent;
import ru.pelrorex.modules.statuses.sources.StatusParams;
import ru.pelrorex.modules.statuses.sources.StatusesSource;
import ru.pelrorex.modules.statuses.ui.adapters.pagers.StatusesContentPagerAdapter;
import ru.pelrorex.modules.statuses.ui.fragments.StatusFragment;
import ru.pelrorex.modules.utils.ConnectivityUtils;
import ru.pelrorex.modules.utils.callbacks.ACallback;
import ru.pelrorex.modules.utils.ui.ViewUtils;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class StatusActivity extends ToolbarActivity {
    private StatusesContentPagerAdapter adapter;
    private ActivityStatusBinding binding;
    /**
     * Set once the pager is first set up; until then onResume skips tracking in multi-page mode
     * because onCachedIdsLoaded does it.
     */
    private boolean firstLaunchTracked;
    private StatusParams params;
    private boolean singlePageActivity;
    @Inject
    BehaviorSubject<StatusLoadingState> statusStateSubject;
    @Inject
    StatusesSource statusesSource;
    private Subscription subscription;
    /**
     * A BehaviorSubject replays its latest value to new subscribers, so a subscription made after
     * TRUE was emitted still receives it.
     */
    private BehaviorSubject<Boolean> adapterReady = BehaviorSubject.create();

    public static void start(Context context, StatusParams statusParams) {
        context.startActivity(createIntent(context, statusParams));
    }

    public static Intent createIntent(Context context, StatusParams statusParams) {
        Intent intent = new Intent(context, StatusActivity.class);
        intent.putExtra("extra_params", statusParams);
        return intent;
    }

    public static Intent createIntent(Context context, long statusId, boolean fromPush) {
        Intent intent = new Intent(context, StatusActivity.class);
        // UNDEFINED type with only the id set; whether this opens one page or a pager depends on
        // isSwipeable for these params.
        StatusParams statusParams = new StatusParams(StatusType.UNDEFINED);
        statusParams.setId(statusId);
        intent.putExtra("extra_params", statusParams);
        if (fromPush) {
            BaseActivity.setFromPush(intent);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivityStatusBinding.inflate(LayoutInflater.from(this));
        setContentView(this.binding.getRoot());
        restrictToolbarScroll();
        initFab();
        setTitle(R.string.title_status);
        StatusParams statusParams = getIntent().getParcelableExtra("extra_params");
        this.params = statusParams;
        // XOR with true negates: isSwipeable true gives singlePage false and the pager path, while
        // false gives a single fragment.
        boolean singlePage = true ^ statusParams.isSwipeable();
        this.singlePageActivity = singlePage;
        if (singlePage) {
            setupSinglePageContent(this.params);
        } else {
            setupMultiPageContent(this.params);
        }
        this.statusStateSubject.compose(unsubscribeOnDestroy()).subscribe(new Action1() {
            @Override
            public final void call(Object state) {
                StatusActivity.this.onStatusLoadingStateChanged((StatusLoadingState) state);
            }
        });
    }

    private void onStatusLoadingStateChanged(StatusLoadingState statusLoadingState) {
        updateFab(this.params.getId(), statusLoadingState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume first runs before the cached ids arrive, so in multi-page mode the first screen
        // start is tracked by onCachedIdsLoaded or the page listener instead, and later resumes
        // track here.
        if (this.singlePageActivity || this.firstLaunchTracked) {
            this.analytics.trackScreenStart(Screens.getStatusScreenName(this.params.getId()));
        }
    }

    private void setupSinglePageContent(StatusParams statusParams) {
        StatusFragment fragment = StatusFragment.create(statusParams);
        ViewUtils.hide(this.binding.pager);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.replace(R.id.fragment_container, fragment, "tag_status_fragment");
        transaction.commit();
    }

    // Loads the cached status ids for paging; falls back to a single page on error
    private void setupMultiPageContent(final StatusParams statusParams) {
        ViewUtils.hide(this.binding.fragmentContainer);
        this.statusesSource.getCachedIds(statusParams).compose(unsubscribeOnDestroy()).subscribe(new Action1() {
            @Override
            public final void call(Object ids) {
                StatusActivity.this.onCachedIdsLoaded(statusParams, (Long[]) ids);
            }
        }, new Action1() {
            @Override
            public final void call(Object error) {
                StatusActivity.this.onCachedIdsFailed(statusParams, (Throwable) error);
            }
        });
    }

    private void onCachedIdsLoaded(final StatusParams statusParams, final Long[] ids) {
        long[] unboxedIds = CollectionUtils.unbox(ids);
        StatusesContentPagerAdapter statusesContentPagerAdapter = new StatusesContentPagerAdapter(getSupportFragmentManager(), unboxedIds, statusParams);
        this.adapter = statusesContentPagerAdapter;
        // Lets a pending onActivityResult subscription deliver its comment now that the adapter
        // exists.
        this.adapterReady.onNext(Boolean.TRUE);
        int currentIndex = CollectionUtils.indexOf(ids, Long.valueOf(statusParams.getId()));
        // ViewPager reports onPageSelected only when the item changes, so opening at index 0 fires
        // no callback and is tracked here; any other index is tracked by the listener below, which
        // is registered before setCurrentItem.
        if (currentIndex == 0) {
            this.analytics.trackScreenStart(Screens.getStatusScreenName(statusParams.getId()));
        }
        this.binding.pager.setAdapter(statusesContentPagerAdapter);
        this.binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Guards against a position outside the id array the pager was built from.
                if (ids.length > position) {
                    long statusId = ids[position].longValue();
                    // Mutates the shared params so that getId, used by the FAB check, onResume and
                    // openNewComment, follows the page in view; for example, swiping to position 2
                    // of ids {5, 8, 9} sets the id to 9.
                    statusParams.setId(statusId);
                    StatusActivity.this.analytics.trackScreenStart(Screens.getStatusScreenName(statusId));
                }
            }
        });
        this.binding.pager.setCurrentItem(currentIndex);
        this.firstLaunchTracked = true;
    }

    private void onCachedIdsFailed(StatusParams statusParams, Throwable error) {
        // Switching the flag makes getRootView and onActivityResult take the single-page path from
        // now on.
        this.singlePageActivity = true;
        setupSinglePageContent(statusParams);
    }

    private void initFab() {
        setupFab(FabConfig.FAB_WRITE, false, new ACallback() {
            @Override
            public final void handle() {
                StatusActivity.this.onFabClicked();
            }
        });
        // Kept hidden until updateFab sees a successful load for the current id.
        this.fab.hide();
    }

    private void onFabClicked() {
        // Offline, only a snackbar is shown and no login or comment screen is started.
        if (ConnectivityUtils.notConnected(this)) {
            Snackbar.make(getRootView(), R.string.error_check_connection, Snackbar.LENGTH_LONG).show();
            return;
        }
        this.authManager.continueAfterLogin().compose(unsubscribeOnDestroy()).subscribe(new Action1() {
            @Override
            public final void call(Object authorizationState) {
                StatusActivity.this.openNewComment((Integer) authorizationState);
            }
        });
    }

    private void openNewComment(Integer authorizationState) {
        // The authorization value passed in is not read; the comment targets whatever id params
        // holds at this moment.
        long id = this.params.getId();
        String statusScreenName = Screens.getStatusScreenName(id);
        NewCommentActivity.start(this, 0L, id, DocType.STATUS, statusScreenName, null, null, null);
    }

    private void updateFab(long statusId, StatusLoadingState statusLoadingState) {
        if (this.fab == null) {
            return;
        }
        // States for any other status id are ignored; with a params id of 5, a state for id 7
        // leaves the FAB as it is.
        if (statusLoadingState.statusId == statusId) {
            if (statusLoadingState.loadedSuccessfully) {
                this.fab.show();
            } else {
                this.fab.hide();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        // 2015 is the request code checked for new comments.
        if (requestCode == 2015 && resultCode == RESULT_OK) {
            if (this.singlePageActivity) {
                passNewCommentToFragment(getSupportFragmentManager().findFragmentByTag("tag_status_fragment"), intent);
            } else {
                // The position is captured now so the comment goes to the page that was in view
                // when the result arrived.
                final int currentItem = this.binding.pager.getCurrentItem();
                // The adapter is only created in onCachedIdsLoaded, so it is null while the ids
                // have not yet been loaded in this activity instance.
                if (this.adapter != null) {
                    getFragmentAndSendComment(intent, currentItem);
                } else if (this.params != null) {
                    // The pager is rebuilt first; the comment is delivered once its adapter exists
                    setupMultiPageContent(this.params);
                    // Stored so onDestroy can unsubscribe it; the error handler only logs.
                    this.subscription = this.adapterReady.subscribe(new Action1() {
                        @Override
                        public final void call(Object ready) {
                            StatusActivity.this.sendCommentWhenAdapterReady(intent, currentItem, (Boolean) ready);
                        }
                    }, new Action1() {
                        @Override
                        public final void call(Object error) {
                            Timber.e((Throwable) error);
                        }
                    });
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    private void sendCommentWhenAdapterReady(Intent intent, int position, Boolean ready) {
        if (ready.booleanValue()) {
            getFragmentAndSendComment(intent, position);
        }
    }

    private void getFragmentAndSendComment(Intent intent, int position) {
        // If the adapter returns null or a non-StatusFragment for this position, the instanceof
        // check in passNewCommentToFragment is false and the comment is dropped.
        passNewCommentToFragment(this.adapter.getFragmentForPosition(position), intent);
    }

    private void passNewCommentToFragment(Fragment fragment, Intent intent) {
        if (fragment instanceof StatusFragment) {
            CommentItem commentItem = intent.getParcelableExtra("added_comment_item");
            // Defaults to false when the result carries no flag.
            boolean isUpdated = intent.getBooleanExtra("is_comment_updated", false);
            StatusFragment statusFragment = (StatusFragment) fragment;
            statusFragment.onNewCommentAdded(commentItem, isUpdated);
        }
    }

    private View getRootView() {
        // The snackbar needs a visible view, and each mode hides the other one.
        return this.singlePageActivity ? this.binding.fragmentContainer : this.binding.pager;
    }

    @Override
    protected void inject(Injector injector) {
        ((StatusesComponent) injector.component()).inject(this);
    }

    @Override
    protected void onDestroy() {
        removeFab();
        // this.subscription stays null unless onActivityResult had to rebuild the pager, and it is
        // released here before the superclass teardown.
        RxUtils.safeUnsubscribe(this.subscription);
        super.onDestroy();
    }
}
