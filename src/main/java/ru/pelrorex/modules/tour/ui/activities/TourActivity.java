/*
 * Shows the onboarding tour as a ViewPager of pages supplied by TourPagerAdapter, with a dot
 * indicator bound to it. The tour version is read once in onCreate and passed to the adapter, and
 * it decides what happens after the last page. Next and back presses move the pager through
 * showPageWithSlowedScrolling, which lengthens the scroll duration. The page-change listener
 * restores the default duration once the page settles. Fragments can claim back presses by
 * registering through CanDelegateBack. Changing the tour version from the debug dialog recreates
 * the activity, so the version is read again.
 */
package ru.pelrorex.modules.tour.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.applinks.AppLink;
import ru.pelrorex.modules.core.applinks.AppLinkHost;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.ui.activities.BaseActivity;
import ru.pelrorex.modules.tour.analytics.Screens;
import ru.pelrorex.modules.tour.databinding.ActivityTourBinding;
import ru.pelrorex.modules.tour.di.TourComponent;
import ru.pelrorex.modules.tour.managers.TourVersionManager;
import ru.pelrorex.modules.tour.ui.adapter.pager.TourPagerAdapter;
import ru.pelrorex.modules.tour.ui.fragments.TourFragment;
import ru.pelrorex.modules.tour.ui.fragments.dialogs.TourVersionDialogFragment;
import ru.pelrorex.modules.tour.ui.util.CanDelegateBack;
import ru.pelrorex.modules.tour.ui.util.NextButtonHandler;
import ru.pelrorex.modules.tour.ui.util.ViewPagerCustomScroller;
import ru.pelrorex.modules.utils.AndroidUtils;

public class TourActivity extends BaseActivity implements CanDelegateBack, NextButtonHandler, TourVersionDialogFragment.TourVersionListener {

    @Inject TourVersionManager tourVersionManager;

    private ActivityTourBinding binding;
    private TourPagerAdapter adapter;
    private Field viewPagerScrollerField;
    private boolean pageScrolling;
    private TourVersionManager.TourVersion tourVersion;
    private List<BackClickHandler> backClickHandlerList = new ArrayList<>();

    /**
     * NEW_TASK lets a non-activity context start the tour. CLEAR_TOP with SINGLE_TOP reuses an
     * existing tour instance instead of stacking a second one.
     */
    public static void start(Context context, boolean simpleTour) {
        Intent intent = new Intent(context, TourActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("arg_simple_tour", simpleTour);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTourBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        boolean simpleTour = getIntent().getBooleanExtra("arg_simple_tour", false);
        tourVersion = tourVersionManager.getTourVersion();
        initPager(simpleTour);

        // The version dialog appears only on first creation, not after rotation or the recreate
        // triggered by onTourVersionChanged. It appears only in debuggable builds.
        if (savedInstanceState == null) {
            showTourVersionDialogIfNeed();
        }
    }

    private void initPager(boolean simpleTour) {
        try {
            // Swaps ViewPager's private mScroller for a ViewPagerCustomScroller through reflection
            // so the animation duration can be changed. If the lookup or the assignment fails, the
            // exception is swallowed and paging keeps working with the stock scroller.
            viewPagerScrollerField = ViewPager.class.getDeclaredField("mScroller");
            viewPagerScrollerField.setAccessible(true);
            ViewPagerCustomScroller scroller = new ViewPagerCustomScroller(this);
            viewPagerScrollerField.set(binding.pager, scroller);
        } catch (Exception e) {
            // do nothing
        }

        adapter = new TourPagerAdapter(getSupportFragmentManager(), tourVersion, simpleTour);
        binding.pager.setAdapter(adapter);
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // An offset of 0 means the pager has come to rest on a page. The pageScrolling
                // flag limits the reset to scrolls started by showPageWithSlowedScrolling, so
                // ordinary swipes keep the default duration.
                if (positionOffset == 0f && pageScrolling && viewPagerScrollerField != null) {
                    pageScrolling = false;
                    try {
                        ViewPagerCustomScroller scroller = (ViewPagerCustomScroller) viewPagerScrollerField.get(binding.pager);
                        scroller.resetDurationToDefault();
                        viewPagerScrollerField.set(binding.pager, scroller);
                    } catch (Exception e) {
                        // do nothing
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                handlePageChange(position);
            }
        });
        binding.indicator.setViewPager(binding.pager);
    }

    private void handlePageChange(int position) {
        // Looks up each page fragment by the tag TourPagerAdapter.makeFragmentName gives it for
        // this pager id and position. Only the page at the selected position is marked selected,
        // and pages with no fragment yet are skipped.
        for (int i = 0; i < adapter.getCount(); i++) {
            String fragmentName = TourPagerAdapter.makeFragmentName(binding.pager.getId(), i);
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentName);
            if (fragment != null && fragment instanceof TourFragment) {
                ((TourFragment) fragment).setSelected(i == position);
            }
        }
    }

    private void showTourVersionDialogIfNeed() {
        if (AndroidUtils.isDebuggable(this)) {
            TourVersionDialogFragment.show(getSupportFragmentManager());
        }
    }

    @Override
    protected void inject(Injector injector) {
        ((TourComponent) injector.component()).inject(this);
    }

    @Override
    public void onBackPressed() {
        // Handlers are asked in the order they were registered. The first one that returns true
        // consumes the press. Otherwise the pager steps back one page, and only on the first page
        // does the default back behaviour run.
        for (BackClickHandler handler : backClickHandlerList) {
            if (handler.onBackClick()) {
                return;
            }
        }

        if (!showPreviousTourScreen()) {
            super.onBackPressed();
        }
    }

    @Override
    public void handleNextButtonClick() {
        showNextTourScreen();
    }

    private void showNextTourScreen() {
        int currentItem = binding.pager.getCurrentItem();
        // Not on the last page yet, so the pager animates forward one page. On the last page, the
        // tour either ends or continues into the video sign-in screen.
        if (currentItem < adapter.getCount() - 1) {
            currentItem += 1;
            showPageWithSlowedScrolling(currentItem);
        } else {
            if (tourVersion == TourVersionManager.TourVersion.VIDEO) {
                // The screen name uses the position one past the last page, so with 3 pages the
                // last index 2 becomes position 3. This activity finishes and the video screen
                // continues the flow.
                currentItem += 1;
                String screen = Screens.tourScreenWithPosition(currentItem);
                TourVideoAuthActivity.start(this, screen);
                finish();
            } else {
                finishTour();
            }
        }
    }

    private void finishTour() {
        // Records that the tour was shown before opening the main screen through an app link and
        // closing the tour.
        sessionManager.setTourWasShown();
        appLinkHandler.handleAppLink(new AppLink(AppLinkHost.MAIN_ACTIVITY, 0L));
        finish();
    }

    private boolean showPreviousTourScreen() {
        int currentItem = binding.pager.getCurrentItem();
        if (currentItem > 0) {
            currentItem -= 1;
            showPageWithSlowedScrolling(currentItem);
            return true;
        }
        return false;
    }

    private void showPageWithSlowedScrolling(int currentItem) {
        if (viewPagerScrollerField != null) {
            try {
                ViewPagerCustomScroller scroller = (ViewPagerCustomScroller) viewPagerScrollerField.get(binding.pager);
                // Sets a 600 ms custom duration and raises pageScrolling. The page-change listener
                // resets the duration once the pager settles on the new page.
                scroller.setCustomDuration(600);
                viewPagerScrollerField.set(binding.pager, scroller);
            } catch (Exception e) {
                // do nothing
            }
        }
        pageScrolling = true;
        binding.pager.setCurrentItem(currentItem, true);
    }

    @Override
    public void addBackHandler(BackClickHandler handler) {
        backClickHandlerList.add(handler);
    }

    @Override
    public void removeBackClickHandler(BackClickHandler handler) {
        backClickHandlerList.remove(handler);
    }

    /**
     * recreate reruns onCreate with a saved state, so the new tour version is read and the pager
     * is rebuilt. The version dialog is not shown again.
     */
    @Override
    public void onTourVersionChanged() {
        recreate();
    }
}
