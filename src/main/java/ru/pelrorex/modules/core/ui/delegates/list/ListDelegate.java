/*
 * Owned by a fragment and tied to the life of its view. onViewCreated finds the views and wires
 * the adapter, click, refresh and retry listeners; onViewDestroyed drops them together with every
 * view reference; onDestroyed drops the two callbacks. ViewUtils.showHide shows its first view and
 * hides the rest, and that is how the list, progress and zero-data views take turns. The caller
 * drives loading: onRefresh starts a load, and the caller ends it with finishLoading, handleError
 * or showZeroData.
 */
package ru.pelrorex.modules.core.ui.delegates.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.IOException;
import java.util.List;

import retrofit2.HttpException;
import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.delegates.base.FragmentDelegate;
import ru.pelrorex.modules.core.ui.view.ProgressView;
import ru.pelrorex.modules.core.ui.view.ZeroDataView;
import ru.pelrorex.modules.core.ui.view.listeners.OverscrollOnScrollListener;
import ru.pelrorex.modules.core.util.crashlytics.CrashlyticsLogger;
import ru.pelrorex.modules.utils.ConnectivityUtils;
import ru.pelrorex.modules.utils.callbacks.ACallback;
import ru.pelrorex.modules.utils.callbacks.TCallback;
import ru.pelrorex.modules.utils.exceptions.NetworkException;
import ru.pelrorex.modules.utils.ui.ViewUtils;
import ru.pelrorex.modules.utils.ui.adapter.list.BaseAdapter;
import timber.log.Timber;

/**
 * Shows a whole list at once (no pages): the progress view until finishLoading hands it the items,
 * the list then, or the zero-data view with a message (and a retry action that calls onRefresh) when
 * loading fails or nothing is there. The views are found in the fragment's view by the ids list,
 * progress, zeroData and, where the layout has one, swipeRefresh.
 */
public class ListDelegate<T> extends FragmentDelegate {

    private final BaseAdapter<T> adapter;
    @Nullable
    private ACallback onRefresh;
    @Nullable
    private TCallback<T> onItemPress;

    private RecyclerView list;
    private ProgressView progress;
    private ZeroDataView zeroData;
    private SwipeRefreshLayout swipeRefresh;
    private LinearLayoutManager lm;
    private OverscrollOnScrollListener scroll;
    /**
     * True between onViewCreated and onViewDestroyed. finishLoading and onTextSizeChanged touch
     * the views only while it is set.
     */
    private boolean viewAttached;
    /**
     * Stored here so that a value set before the view exists still reaches the scroll listener
     * made in onViewCreated.
     */
    private boolean needToFixCoordinatorLayoutOverscrollIssue;

    public ListDelegate(BaseAdapter<T> adapter, @Nullable ACallback onRefresh, @Nullable TCallback<T> onItemPress) {
        this.adapter = adapter;
        this.onRefresh = onRefresh;
        this.onItemPress = onItemPress;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedState) {
        // Stops a second set-up of the same view, which would otherwise add the scroll listener
        // twice.
        if (viewAttached && list != null && list == v.findViewById(R.id.list)) {
            // onCreateView has already set up this view.
            return;
        }
        list = v.findViewById(R.id.list);
        progress = v.findViewById(R.id.progress);
        zeroData = v.findViewById(R.id.zeroData);
        swipeRefresh = v.findViewById(R.id.swipeRefresh);

        if (swipeRefresh != null) {
            swipeRefresh.setOnRefreshListener(() -> {
                // With no connection the pull is cancelled at once and a snack is shown, so
                // onRefresh never runs offline.
                if (ConnectivityUtils.notConnected(act)) {
                    showNoConnectionSnack();
                    swipeRefresh.setRefreshing(false);
                    return;
                }
                if (onRefresh != null) {
                    onRefresh.handle();
                } else {
                    // With no onRefresh nothing would ever stop the spinner, so it is stopped
                    // here.
                    swipeRefresh.setRefreshing(false);
                }
            });
        }
        if (zeroData != null) {
            // Retry is offered only when there is an onRefresh to call.
            zeroData.setCallback(onRefresh == null ? null : this::retry);
        }
        if (onItemPress != null) {
            adapter.setOnItemClickListener((view, position, id) -> {
                T item = adapter.getItem(position);
                // onItemPress is read again at click time because onDestroyed can set it to null
                // after this listener was attached.
                if (item != null && onItemPress != null) {
                    onItemPress.handle(item);
                }
            });
        }
        viewAttached = true;
        if (list != null) {
            lm = new LinearLayoutManager(act);
            list.setLayoutManager(lm);
            // The swipe layout passed here is null when the layout has none.
            scroll = new OverscrollOnScrollListener(lm, swipeRefresh);
            scroll.setApplyAdditionalEventOnDargging(needToFixCoordinatorLayoutOverscrollIssue);
            list.addOnScrollListener(scroll);
            list.setAdapter(adapter);
        }
        // Items already in the adapter, from a finishLoading before the view existed or from an
        // earlier view, are shown at once; otherwise the progress view stays until a load ends.
        if (adapter.getItemCount() > 0) {
            ViewUtils.showHide(list, progress, zeroData);
        } else {
            ViewUtils.showHide(progress, list, zeroData);
        }
    }

    private void retry() {
        // An offline retry does nothing, so the zero-data view stays as it is.
        if (ConnectivityUtils.notConnected(act)) {
            return;
        }
        prepareToLoading();
        if (onRefresh != null) {
            onRefresh.handle();
        }
    }

    /**
     * Shows the progress view in place of the list, as before the first load.
     */
    public void prepareToLoading() {
        // During a pull-to-refresh the list stays on screen under the swipe spinner instead of
        // switching to the progress view.
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            return;
        }
        ViewUtils.showHide(progress, list, zeroData);
    }

    /**
     * Shows these items in place of the progress or zero-data view.
     */
    public void finishLoading(List<T> items) {
        adapter.setItems(items);
        // Without a view the items only go to the adapter; the next onViewCreated shows them.
        if (!viewAttached) {
            return;
        }
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        ViewUtils.showHide(list, progress, zeroData);
    }

    /**
     * Sets the progress view to the icon of the sport with this category id.
     */
    public ListDelegate<T> refreshProgressIndicator(long categoryId) {
        if (progress != null) {
            progress.setStyle(categoryId);
        }
        return this;
    }

    /**
     * Binds every row again, as after a change of the text size.
     */
    public void onTextSizeChanged() {
        if (!viewAttached || list == null) {
            return;
        }
        // Saves the first visible row and its top offset so the list can be put back on that row
        // after the adapter is reset. At position 0, or with no child, nothing is restored.
        int position = lm.findFirstVisibleItemPosition();
        View firstChild = lm.getChildAt(0);
        // Setting the adapter to null and back makes the list lay out and bind every row again, so
        // the rows pick up the new text size.
        list.setAdapter(null);
        list.setAdapter(adapter);
        if (position > 0 && firstChild != null) {
            lm.scrollToPositionWithOffset(position, firstChild.getTop());
        }
    }

    /**
     * Shows the error's message in the zero-data view: no connection, or something went wrong, with
     * a retry action.
     */
    public void handleError(Throwable t) {
        // Every error is logged, even when there is no view to show it in.
        CrashlyticsLogger.logException(t);
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        if (zeroData == null || act == null) {
            Timber.d("Can't show error to user due to absent zero data view.");
            return;
        }
        // IOException, HttpException and NetworkException count as connection trouble and get the
        // no-connection text; any other throwable gets the try-later text.
        if (t instanceof IOException || t instanceof HttpException || t instanceof NetworkException) {
            showZeroData(act.getString(R.string.error_something_went_wrong), act.getString(R.string.error_no_connection),
                    act.getString(R.string.action_refresh));
        } else {
            showZeroData(act.getString(R.string.error_something_went_wrong), act.getString(R.string.error_try_later),
                    act.getString(R.string.action_retry));
        }
    }

    /**
     * Shows the zero-data view with the title and subtitle on two lines and, when action is given,
     * a button that loads again.
     */
    public void showZeroData(@Nullable String title, @Nullable String subTitle, @Nullable String action) {
        if (zeroData == null) {
            return;
        }
        // Example: title "Error" with subtitle null gives just "Error"; with both null the message
        // is empty.
        String text = "";
        if (title != null && subTitle != null) {
            text = title + "\n" + subTitle;
        } else if (title != null) {
            text = title;
        } else if (subTitle != null) {
            text = subTitle;
        }
        zeroData.setMessage(text);
        if (action == null) {
            zeroData.clearAction();
            // The callback is cleared as well, so the view cannot run a retry once its button is
            // gone.
            zeroData.setCallback(null);
        } else {
            zeroData.setAction(action);
            // With onRefresh null, retry still switches to the progress view but starts no load.
            zeroData.setCallback(this::retry);
        }
        displayZeroData();
    }

    /**
     * The zero-data view of an empty bookmarks list.
     */
    public void noBookmarksZeroData() {
        if (zeroData == null) {
            return;
        }
        zeroData.setMessage(R.string.error_no_bookmarks);
        zeroData.clearAction();
        zeroData.setCallback(null);
        displayZeroData();
    }

    private void displayZeroData() {
        // A pull-to-refresh that ends in zero data has its spinner stopped here.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        ViewUtils.showHide(zeroData, list, progress);
    }

    /**
     * Returns this for chaining. It works before or after onViewCreated, because the value is
     * stored and the live scroll listener, if any, is updated too.
     */
    public ListDelegate<T> setNeedToFixCoordinatorLayoutOverscrollIssue(boolean needToFixCoordinatorLayoutOverscrollIssue) {
        this.needToFixCoordinatorLayoutOverscrollIssue = needToFixCoordinatorLayoutOverscrollIssue;
        if (scroll != null) {
            scroll.setApplyAdditionalEventOnDargging(needToFixCoordinatorLayoutOverscrollIssue);
        }
        return this;
    }

    @Override
    public void onViewDestroyed() {
        // Cleared first, so a finishLoading that arrives after this only updates the adapter.
        viewAttached = false;
        adapter.setOnItemClickListener(null);
        if (swipeRefresh != null) {
            swipeRefresh.setOnRefreshListener(null);
        }
        if (zeroData != null) {
            zeroData.setCallback(null);
        }
        if (list != null && scroll != null) {
            list.removeOnScrollListener(scroll);
        }
        if (list != null) {
            // Detaching the adapter lets the list and its rows be released, while the adapter,
            // held by this delegate, stays for the next view.
            list.setAdapter(null);
        }
        scroll = null;
        swipeRefresh = null;
        zeroData = null;
        progress = null;
        list = null;
        lm = null;
    }

    @Override
    protected void onDestroyed() {
        // The callbacks are dropped only here, at the end of the delegate's life, because they
        // outlive each view.
        onRefresh = null;
        onItemPress = null;
    }
}
