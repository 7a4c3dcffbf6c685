/*
 * Drives a schedule screen's views: two tabs whose selection is forwarded to
 * ScheduleTabCallback.showTab, a progress view, a zero-data view for errors, a pull-to-refresh
 * layout and the schedule container. The host calls finishLoading when data arrives, handleError
 * on failure and prepareToLoading before a reload. onRefresh runs from pull-to-refresh and from
 * the zero-data action, in both cases only when connected. itemsLoaded and hasMedalItems outlive
 * view destruction, so a recreated view shows loaded content straight away.
 */
package ru.pelrorex.modules.olympics.ui.delegate;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

import ru.pelrorex.modules.core.ui.delegates.base.FragmentDelegate;
import ru.pelrorex.modules.core.ui.view.ProgressView;
import ru.pelrorex.modules.core.ui.view.ZeroDataView;
import ru.pelrorex.modules.olympics.R;
import ru.pelrorex.modules.olympics.ui.fragments.RioSchedulePageFragment;
import ru.pelrorex.modules.utils.ConnectivityUtils;
import ru.pelrorex.modules.utils.callbacks.ACallback;
import ru.pelrorex.modules.utils.exceptions.NetworkException;
import ru.pelrorex.modules.utils.ui.ViewUtils;

import timber.log.Timber;

public class ScheduleDelegate extends FragmentDelegate {

    private TabLayout tabs;
    private ProgressView progress;
    private ZeroDataView zeroData;
    private SwipeRefreshLayout swipeRefresh;
    private FrameLayout scheduleContainer;

    private RioSchedulePageFragment.ScheduleTabCallback callback;

    private ACallback onRefresh;

    /**
     * hasMedalItems decides whether displayLoaded shows the tabs; itemsLoaded decides whether
     * onViewCreated shows content or the progress view.
     */
    private boolean hasMedalItems;
    private boolean itemsLoaded;

    public ScheduleDelegate(RioSchedulePageFragment.ScheduleTabCallback callback, ACallback onRefresh) {
        this.callback = callback;
        this.onRefresh = onRefresh;
    }

    @Override
    protected void onViewCreated(View view, Bundle savedInstanceState) {
        scheduleContainer = view.findViewById(R.id.schedule_container);
        // Snackbars from this delegate anchor to the schedule container.
        setSnackView(scheduleContainer);

        tabs = view.findViewById(R.id.tabs);

        TabLayout.Tab tab = tabs.newTab();
        tab.setText(R.string.all_events);
        tabs.addTab(tab);

        tab = tabs.newTab();
        tab.setText(R.string.medal_events);
        tabs.addTab(tab);

        // The first tab is selected before the listener is attached, so this selection does not
        // call showTab; displayLoaded shows the selected tab once content is ready.
        tabs.getTabAt(0).select();
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                callback.showTab(scheduleContainer, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        progress = view.findViewById(R.id.progress);
        zeroData = view.findViewById(R.id.zeroData);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);

        if (swipeRefresh != null) {
            swipeRefresh.setOnRefreshListener(() -> {
                // Offline, a snackbar is shown and the spinner stopped instead of calling
                // onRefresh, so no load starts.
                if (ConnectivityUtils.notConnected(act)) {
                    showNoConnectionSnack();
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    return;
                }
                onRefresh.handle();
            });
        }

        if (itemsLoaded) {
            displayLoaded();
        } else {
            // Pull-to-refresh stays disabled during the first load; checkAndStopRefresh turns it
            // back on.
            if (swipeRefresh != null) {
                swipeRefresh.setEnabled(false);
            }
            ViewUtils.showHide(progress, tabs, scheduleContainer, zeroData);
        }
    }

    /**
     * The spinner is stopped and both flags are stored before displayLoaded reads hasMedalItems.
     */
    public void finishLoading(boolean hasMedals) {
        checkAndStopRefresh();
        itemsLoaded = true;
        hasMedalItems = hasMedals;
        displayLoaded();
    }

    private void displayLoaded() {
        // The tabs are only ever shown here, never hidden, so with no medal items they keep
        // whatever visibility they already had.
        if (hasMedalItems) {
            ViewUtils.show(tabs);
        }
        ViewUtils.showHide(scheduleContainer, progress, zeroData);
        // Shows content for the currently selected tab, which is position 0 on a fresh view.
        callback.showTab(scheduleContainer, tabs.getSelectedTabPosition());
    }

    private boolean isRefreshing() {
        return swipeRefresh != null && swipeRefresh.isRefreshing();
    }

    public void checkAndStopRefresh() {
        if (swipeRefresh != null) {
            swipeRefresh.setEnabled(true);
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
        }
    }

    public TabLayout getTabs() {
        return tabs;
    }

    /**
     * By default the full-screen error view is used unless a pull-to-refresh is running.
     */
    public void handleError(Throwable error) {
        handleError(error, false);
    }

    public void handleError(Throwable error, boolean zeroData) {
        error.printStackTrace();

        // The zero-data view is null before onViewCreated, after onViewDestroyed, or when the
        // layout lacks it; the error is then only logged.
        if (this.zeroData == null) {
            Timber.d("Can't show error to user due to absent zero data view.");
            return;
        }

        // The message is chosen before the spinner stops. While refreshing, the result is
        // error_refresh. With zeroData true and no refresh running, the result is error_load_more.
        if (isRefreshing() || zeroData) {
            ViewUtils.showHide(scheduleContainer, progress, this.zeroData);
            longSnack(isRefreshing() ? ru.pelrorex.modules.core.R.string.error_refresh : ru.pelrorex.modules.core.R.string.error_load_more);
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }
        } else {
            String zdTitle = null;
            String zdSubtitle = null;
            String zdActionText = null;

            @StringRes int zdTitleRes;
            @StringRes int zdSubtitleRes;
            @StringRes int zdActionTextRes;

            // Network-type failures (IOException, Retrofit's HttpException, NetworkException)
            // point to the connection and offer refresh; any other error suggests trying later and
            // offers retry.
            if (error instanceof IOException || error instanceof HttpException || error instanceof NetworkException) {
                zdTitleRes = ru.pelrorex.modules.core.R.string.error_something_went_wrong;
                zdSubtitleRes = ru.pelrorex.modules.core.R.string.error_no_connection;
                zdActionTextRes = ru.pelrorex.modules.core.R.string.action_refresh;
            } else {
                zdTitleRes = ru.pelrorex.modules.core.R.string.error_something_went_wrong;
                zdSubtitleRes = ru.pelrorex.modules.core.R.string.error_try_later;
                zdActionTextRes = ru.pelrorex.modules.core.R.string.action_retry;
            }

            if (zdTitleRes != 0) {
                zdTitle = act.getString(zdTitleRes);
            }
            if (zdSubtitleRes != 0) {
                zdSubtitle = act.getString(zdSubtitleRes);
            }
            if (zdActionTextRes != 0) {
                zdActionText = act.getString(zdActionTextRes);
            }

            showZeroData(zdTitle, zdSubtitle, zdActionText);
        }
    }

    private void showZeroData(String title, String subtitle, String actionText) {

        // Title and subtitle are joined by a newline. With only one present, that one is used
        // alone. With neither, the message is empty.
        if (title != null && subtitle != null) {
            title = title.concat("\n").concat(subtitle);
        } else if (title != null) {
            // title is used as is
        } else if (subtitle != null) {
            title = subtitle;
        } else {
            title = "";
        }

        this.zeroData.setMessage(title);

        // A null action text removes the action button.
        if (actionText == null) {
            this.zeroData.clearAction();
        } else {
            this.zeroData.setAction(actionText);
        }

        // The action is ignored while offline. Otherwise it switches to the loading state before
        // calling onRefresh, then hides the zero-data view.
        this.zeroData.setCallback(() -> {
            if (ConnectivityUtils.notConnected(act)) {
                return;
            }
            prepareToLoading();
            onRefresh.handle();
            ViewUtils.hide(this.zeroData);
        });

        displayZeroData();
    }

    /**
     * During a pull-to-refresh the refresh spinner serves as the indicator. Otherwise the progress
     * view is used, and pull-to-refresh stays disabled until checkAndStopRefresh.
     */
    public void prepareToLoading() {
        if (isRefreshing()) {
            ViewUtils.show(swipeRefresh);
        } else {
            ViewUtils.showHide(progress, scheduleContainer, zeroData);
            if (swipeRefresh != null) {
                swipeRefresh.setEnabled(false);
            }
        }
    }

    private void displayZeroData() {
        // Pull-to-refresh is disabled, so the zero-data action is the retry path from the error
        // state.
        if (swipeRefresh != null) {
            swipeRefresh.setEnabled(false);
        }
        ViewUtils.showHide(zeroData, tabs, progress);
    }

    /**
     * Only view references are dropped. isRefreshing and checkAndStopRefresh null-check
     * swipeRefresh, and handleError null-checks zeroData, so those calls are tolerated after this.
     */
    @Override
    public void onViewDestroyed() {
        tabs = null;
        progress = null;
        zeroData = null;
        swipeRefresh = null;
        scheduleContainer = null;
    }
}
