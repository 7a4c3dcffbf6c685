/*
 * Shows one content item, or a swipeable pager of cached items, with a comments and rating footer
 * underneath. onCreate reads a data source key and item params from the intent and resolves the
 * source through DataSourceProvider. It then builds either a single fragment or a ViewPager over
 * every cached params entry; each page change updates the title, footer visibility and
 * pageSelectionSubject. Content fragments report back through setCurrentFragment, which fills the
 * footer, tracks the screen and checks ads. onFeedContentReady may play a swipe hint, and rating
 * results flow through RateDelegate back into the data source.
 */
package ru.pelrorex.modules.feed.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.comments.ui.activities.FeedCommentsActivity;
import ru.pelrorex.modules.core.api.helper.InteractionHelper;
import ru.pelrorex.modules.core.api.helper.RecommenderHelper;
import ru.pelrorex.modules.core.api.model.recommender.ContentType;
import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.api.sources.DataSourceProvider;
import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.core.api.sources.params.ItemParams;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.runners.content.IContentFragmentFactory;
import ru.pelrorex.modules.core.ui.activities.BaseActivity;
import ru.pelrorex.modules.core.ui.activities.content.AbstractContentActivity;
import ru.pelrorex.modules.core.ui.delegates.RateDelegate;
import ru.pelrorex.modules.core.ui.fragments.content.AbstractContentFragment;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.items.RateableItem;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.feed.R;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.api.model.Feed;
import ru.pelrorex.modules.feed.config.remoteconfig.NewsSwipeOnboardingABRemoteConfig;
import ru.pelrorex.modules.feed.databinding.ActivityContent2Binding;
import ru.pelrorex.modules.feed.di.components.FeedComponent;
import ru.pelrorex.modules.feed.ui.adapter.pager.ContentPagerAdapter;
import ru.pelrorex.modules.feed.ui.fragments.FeedContentFragment;
import ru.pelrorex.modules.feed.ui.items.FeedItem;
import ru.pelrorex.modules.feed.util.FeedHelper;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.utils.ui.ViewUtils;
import ru.pelrorex.modules.utils.ui.animation.AnimUtils;

import timber.log.Timber;

public class ContentActivity extends AbstractContentActivity implements FeedContentFragment.OnFeedContentReadyCallback {

    @Inject
    FeedApi feedApi;

    @Inject
    AppPreferences appPrefs;

    @Inject
    RecommenderHelper recommenderHelper;

    @Inject
    NewsSwipeOnboardingABRemoteConfig newsSwipeOnboardingRemoteConfig;

    @Inject
    IContentFragmentFactory contentFragmentFactory;

    private IDataSource<Item, ItemParams> dataSource;
    private ItemParams currentItemParams;
    private List<ItemParams> pagesParams;

    private String dataSourceKey;
    private boolean allowTrackScreenOnResume;
    private AbstractContentFragment currentFragment;

    private ContentPagerAdapter adapter;
    private int currentPagePosition;
    private boolean hideAds = false;
    private boolean menuItemWasSelected = false;

    private ActivityContent2Binding binding;

    @Inject
    ILocaleHolder localeHolder;

    @Inject
    RateDelegate rateDelegate;
    /**
     * Handles each rating result from RateDelegate. A recommender interaction is sent only when
     * the source is "news" or "post" and the current params are marked as a recommended post; the
     * source string is turned into a ContentType by name. Whatever the source, a rated FeedItem is
     * written back into the data source under the current params.
     */
    RateDelegate.RateResultCallbackWithDirection onRateResult = (rateableItem, source, position, rating) -> {
        if ((source.equals("news") || source.equals("post")) && currentItemParams.isRecommendPost()) {
            recommenderHelper.sendData(InteractionHelper.Companion.getInteractionForRating(
                    this, String.valueOf(rateableItem.getId()), ContentType.valueOf(source), rating));
        }
        if (rateableItem instanceof FeedItem) {
            //noinspection SuspiciousMethodCalls
            dataSource.update((FeedItem) rateableItem, currentItemParams);
        }
    };
    /**
     * Set at most once, in onCreate, and cleared in onFeedContentReady just before the hint plays,
     * so one activity instance animates the hint no more than once.
     */
    boolean needToShowSwipeOnboarding;

    @Inject
    DataSourceProvider sourceProvider;

    /**
     * Same as the five-argument overload with fromPush set to false.
     */
    public static Intent createIntent(Context context, String dataSourceKey, ItemParams currentItemParams, boolean multiPage) {
        return createIntent(context, dataSourceKey, currentItemParams, multiPage, false);
    }

    /**
     * The extra keys must match the ones onCreate reads. "extra_show_ads" is not set here, so
     * hideAds stays false for intents built by this method.
     */
    public static Intent createIntent(Context context, String dataSourceKey, ItemParams currentItemParams, boolean multiPage, boolean fromPush) {
        Intent i = new Intent(context, ContentActivity.class);
        i.putExtra("extra_data_multi_page", multiPage);
        i.putExtra("extra_data_source_params", currentItemParams);
        i.putExtra("extra_data_source_key", dataSourceKey);
        if (fromPush) {
            BaseActivity.setFromPush(i);
        }

        return i;
    }

    @Override
    protected void inject(Injector injector) {
        FeedComponent feedComponent = injector.component();
        feedComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the setup methods run, because they pass its pager or
        // container to rateDelegate.
        binding = ActivityContent2Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        allowElevation();
        allowToolbarScroll();

        // The delegate is created and given its callback before setupSinglePageContent or
        // setupMultiPageContent calls rateDelegate.onCreateView.
        rateDelegate.onCreate(this);
        rateDelegate.setResultCallback(onRateResult);

        final Intent intent = getIntent();
        dataSourceKey = intent.getStringExtra("extra_data_source_key");
        currentItemParams = intent.getParcelableExtra("extra_data_source_params");
        hideAds = intent.getBooleanExtra("extra_show_ads", false);

        // Each required input is checked in turn, and a missing one ends the activity before any
        // setup. Later code can therefore treat dataSourceKey, dataSource and currentItemParams as
        // non-null.
        if (dataSourceKey == null) {
            Timber.e("null data source key is passed, finishing activity.");
            finish();
            return;
        }

        // Unchecked cast of whatever source the provider has registered under this key.
        dataSource = (IDataSource<Item, ItemParams>) sourceProvider.getDataSource(dataSourceKey);
        if (dataSource == null) {
            Timber.e("can not provide data source for key %s, finishing activity.", dataSourceKey);
            finish();
            return;
        }

        if (currentItemParams == null) {
            Timber.e("null data source params are passed, finishing activity.");
            finish();
            return;
        }

        // The multi-page flag chooses between a pager over all cached items and a single fragment.
        boolean multiMode = intent.getBooleanExtra("extra_data_multi_page", false);
        if (multiMode) {
            setupMultiPageContent();
        } else {
            setupSinglePageContent();
        }

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Opening the menu notifies the feed fragment. Closing it counts as a cancel only when
            // no item was picked, which relies on onOptionsItemSelected setting
            // menuItemWasSelected before the close event. The flag is reset after every visibility
            // change.
            actionBar.addOnMenuVisibilityListener(isVisible -> {
                if (currentFragment instanceof FeedContentFragment) {
                    FeedContentFragment feedContentFragment = (FeedContentFragment) currentFragment;
                    if (isVisible) {
                        feedContentFragment.onMenuOpened();
                    } else if (!menuItemWasSelected) {
                        feedContentFragment.onMenuCanceled();
                    }
                }

                menuItemWasSelected = false;
            });
        }

        // The hint is planned only on a fresh start (not after recreation), in multi-page mode,
        // for NEWS items, when the remote config group is ENABLED and the stored count is below 3.
        // For example, a count of 2 allows it and a count of 3 does not.
        if (savedInstanceState == null
                && multiMode
                && currentItemParams.getDocType() == DocType.NEWS
                && newsSwipeOnboardingRemoteConfig.getOption() == NewsSwipeOnboardingABRemoteConfig.Group.ENABLED
                && appPrefs.getFeedSwipeOnboardingCount() < 3
        ) {
            needToShowSwipeOnboarding = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag becomes true only after the first trackScreen call, so the first resume, before
        // any fragment reports in, tracks nothing.
        if (allowTrackScreenOnResume && currentFragment != null) {
            trackScreen(currentFragment.getScreenName());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        menuItemWasSelected = true;
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The fragment reference is dropped and the delegate's view, then the delegate itself, are
        // torn down before super. The binding is cleared last.
        currentFragment = null;
        rateDelegate.onDestroyView();
        rateDelegate.onDestroy();
        super.onDestroy();
        binding = null;
    }

    @Override
    public void setCurrentFragment(Item item, AbstractContentFragment currentFragment) {
        this.currentFragment = currentFragment;
        updateCommentsFooterData(item);
        currentFragment.refreshFragmentState();
        trackScreen(currentFragment.getScreenName());
        checkAds(item);
    }

    /**
     * Setting the flag lets every later onResume track this same screen again.
     */
    private void trackScreen(String screenName) {
        analytics.trackScreenStart(screenName);
        allowTrackScreenOnResume = true;
    }

    private void setupSinglePageContent() {
        // Switches visibility between the pager and the single-fragment container.
        ViewUtils.hideShow(binding.pager, binding.fragmentContainer);
        rateDelegate.onCreateView(binding.fragmentContainer);
        updateTitle(currentItemParams.getDocType());
        updateCommentsFooterVisibility(currentItemParams.getDocType());
        // Emits the single item's params, just as onPageChanged does for each page in multi-page
        // mode.
        pageSelectionSubject.onNext(currentItemParams);

        // The factory builds the fragment for this key and params, and it replaces whatever is in
        // the container.
        Fragment contentFragment =
                contentFragmentFactory.build(dataSourceKey, currentItemParams, hideAds);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, contentFragment);
        fragmentTransaction.commit();
    }

    private void setupMultiPageContent() {
        ViewUtils.hideShow(binding.fragmentContainer, binding.pager);
        rateDelegate.onCreateView(binding.pager);

        // Loads the params of every cached item for the source, on RxUtils' schedulers, and drops
        // the subscription when the activity is destroyed. The map step stores the list and finds
        // the index of the entry whose id equals the launched item's id, searching from 0.
        dataSource.getAllCachedDataParams(currentItemParams)
                .compose(RxUtils.applySchedulers())
                .compose(this.unsubscribeOnDestroy())
                .map(params -> {
                    pagesParams = params;
                    currentPagePosition = CollectionUtils.indexOf(params, 0,
                            current -> current.getId() == currentItemParams.getId());

                    return params;
                })
                .subscribe(pageParams -> {
                    // The adapter only exists once the list arrives. onPageChanged is called
                    // directly so the title, footer and subject reflect the starting page.
                    adapter = new ContentPagerAdapter(getSupportFragmentManager(), contentFragmentFactory, dataSourceKey, pageParams);
                    binding.pager.setAdapter(adapter);
                    binding.pager.setCurrentItem(currentPagePosition);
                    onPageChanged(currentPagePosition);
                }, Timber::e);

        // Registered synchronously, while the adapter is still being loaded, so it covers every
        // later swipe.
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPageChanged(position);
            }
        });
    }

    /**
     * pagesParams must already be loaded, and position indexes into it; currentItemParams follows
     * the selected page.
     */
    private void onPageChanged(int position) {
        currentPagePosition = position;
        currentItemParams = pagesParams.get(position);

        DocType docType = pagesParams.get(currentPagePosition).getDocType();
        updateTitle(docType);
        updateCommentsFooterVisibility(docType);
        pageSelectionSubject.onNext(currentItemParams);
    }

    /**
     * With no pager adapter (single-page mode) or only one page left, the activity closes.
     * Otherwise the page is removed from the adapter and from pagesParams at the same index so
     * both lists stay aligned. The pager position is then read again, because the deletion may
     * have moved it.
     */
    public void deleteCurrentPage() {
        if (adapter == null || adapter.getCount() <= 1) {
            finish();
            return;
        }

        int currentPos = binding.pager.getCurrentItem();
        adapter.deletePage(currentPos);
        pagesParams.remove(currentPos);
        onPageChanged(binding.pager.getCurrentItem());
    }

    private void updateTitle(DocType docType) {
        setTitle(FeedHelper.getContentTitle(getApplicationContext(), docType));
    }

    private void updateCommentsFooterVisibility(@Nullable DocType docType) {
        // The footer is shown only for doc types that FeedHelper treats as text feed items.
        binding.commentsFooter.switchVisibility(FeedHelper.isTextFeedItem(docType));
    }

    private void updateCommentsFooterData(@Nullable Item item) {
        // A null or non-text item leaves the footer reset.
        if (item == null || !FeedHelper.isTextFeedItem(item)) {
            binding.commentsFooter.reset();
            return;
        }

        FeedItem feedItem = ((FeedItem) item);
        final Feed feed = feedItem.getFeed();
        final DocType mainTypeFeed = feed.getDocType();
        // MATERIAL items open comments as BLOG_POST, and every other type passes through
        // unchanged.
        final DocType typeFeed = feed.getDocType() == DocType.MATERIAL ? DocType.BLOG_POST : mainTypeFeed;
        final long commentsId = defineCommentsId(feed);

        // currentFragment is read when the comments button is clicked, not when the callback is
        // set.
        binding.commentsFooter.setShowCommentsCallback(() -> FeedCommentsActivity.start(
                this,
                feed.getId(),
                commentsId,
                typeFeed,
                false,
                feed.getImageThumb(),
                feed.getTitle(),
                feed.getCategoryId(),
                FeedHelper.makePostedTime(getApplicationContext(), feed.getPostedTime()),
                currentFragment.getTagsItems()
        ));

        // Items shown as bookmarks get a reset footer instead of counts and rating.
        if (feedItem.getDisplayAsBookmark()) {
            binding.commentsFooter.reset();
        } else {
            binding.commentsFooter.setCommentsCount(feed.getCommentsCount(), feed.isHot());

            // Rating appears only for BLOG_POST and MATERIAL. The delegate is told the current
            // screen name, and the item is passed to the footer as a RateableItem.
            if (feed.getDocType() == DocType.BLOG_POST || feed.getDocType() == DocType.MATERIAL) {
                String screenName = currentFragment != null ? currentFragment.getScreenName() : null;
                rateDelegate.setFromScreen(screenName);

                binding.commentsFooter.setRateableItem((RateableItem) item);
                binding.commentsFooter.setRateCallback(rateDelegate.onRate);
                binding.commentsFooter.showRate();
            } else {
                binding.commentsFooter.hideRate();
            }
        }
    }

    /**
     * A postId of 0 falls back to the feed id. For example, postId 0 with id 42 gives 42, while
     * postId 7 gives 7.
     */
    private long defineCommentsId(Feed feed) {
        final long postId = feed.getPostId();
        return postId == 0 ? feed.getId() : postId;
    }

    /**
     * The open is tracked only when defineAdvertType returns 1. The response is ignored and errors
     * are logged at debug level.
     */
    private void checkAds(Item item) {
        if (item instanceof FeedItem) {
            Feed feed = ((FeedItem) item).getFeed();
            if (FeedHelper.defineAdvertType(feed, localeHolder) == 1) {
                feedApi.trackAdvertOnFeedOpen(feed.getLink())
                        .compose(this.unsubscribeOnDestroy())
                        .subscribe(response -> { }, Timber::d);
            }
        }
    }

    /**
     * fullscreen is unboxed, so it must not be null. Fullscreen hides the toolbar, stops its
     * scrolling and makes the footer INVISIBLE, which keeps its layout space; the other branch
     * reverses each step. The flag is changed on the attributes object and applied through
     * setAttributes.
     */
    public void toggleFullscreen(Boolean fullscreen) {
        final Window window = getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();

        if (fullscreen) {
            ViewUtils.hide(toolbar);
            restrictToolbarScroll();
            binding.commentsFooter.setVisibility(View.INVISIBLE);

            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            ViewUtils.show(toolbar);
            allowToolbarScroll();
            binding.commentsFooter.setVisibility(View.VISIBLE);

            params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }

        window.setAttributes(params);
    }

    @Override
    public void onFeedContentReady(FeedContentFragment fragment) {
        if (!needToShowSwipeOnboarding) {
            return;
        }

        if (adapter != null && adapter.getFragmentForPosition(currentPagePosition) == fragment) {
            needToShowSwipeOnboarding = false;
            animateSwipeOnboarding();
        }
    }

    private void animateSwipeOnboarding() {
        // The preview distance is a third of the screen width, for example 360 px on a 1080 px
        // screen. The two timing values are passed to AnimUtils as they are.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int distance = screenWidth / 3;
        final Animator animator = AnimUtils.animateViewPagerSwipePreview(binding.pager, distance, 500L, 4000L);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The shown-count grows only if the activity is still resumed when the animation
                // ends, so a hint cut short by leaving the screen does not count toward the limit
                // of 3.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    appPrefs.setFeedSwipeOnboardingCount(appPrefs.getFeedSwipeOnboardingCount() + 1);
                }
            }
        });
    }
}
