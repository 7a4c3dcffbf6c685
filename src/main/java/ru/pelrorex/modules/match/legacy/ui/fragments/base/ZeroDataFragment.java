/*
 * Shared base for legacy screens with a progress spinner, an optional swipe-to-refresh layout and
 * two lazily inflated stub views, one for empty data and one for errors. Subclasses load data,
 * then pass results to handleEvent or call updateZeroView. An error shows the error stub, whose
 * retry callback shows progress and calls the subclass's reload. Which stub was visible is
 * recorded when the view is destroyed and restored when it is rebuilt, and progressStyle lives in
 * a field so it survives view recreation.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import javax.inject.Inject;

import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.ui.view.ProgressView;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.db.FactManager;
import ru.pelrorex.modules.match.legacy.di.components.LegacyMatchComponent;
import ru.pelrorex.modules.match.legacy.ui.view.StubView;
import ru.pelrorex.modules.match.legacy.ui.view.ZeroView;
import ru.pelrorex.modules.utils.ui.Views;

/**
 * Фрагмент с общей логикой и спинером.
 */
@Deprecated
public abstract class ZeroDataFragment extends EventSupportFragment implements OnRefreshListener {

	@Inject protected FactManager factManager;

	private long progressStyle;
	private ProgressView progress;
	private SwipeRefreshLayout swipeRefresh;
	private StubView zeroView;
	private StubView errorView;
	private boolean hasErrorView = true;
	private boolean showZeroView;
	private boolean showErrorView;
	private boolean hasZeroView = true;
	private boolean hasSwipeToRefresh = true;

	/**
	 * Retry action shared by both stubs: it shows the spinner, hides the error and asks the
	 * subclass to load again.
	 */
	private final StubView.Callback stubCallback = () -> {
		showProgress();
		hideErrorView();
		reload();
	};

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		progress = view.findViewById(R.id.progress);
		progress.setStyle(progressStyle);

		initSwipeRefreshLayout(view);

		// Restores the stub recorded in onDestroyView. If both were visible, only the empty-data
		// view comes back.
		if (showZeroView) {
			updateZeroView(false);
		} else if (showErrorView) {
			showErrorView();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (zeroView != null) {
			// Visibility is captured before the references are dropped, because the stubs belong
			// to the destroyed view hierarchy and must be inflated again into the new one.
			showZeroView = (zeroView.getVisibility() == View.VISIBLE);
			zeroView = null;
		}
		if (errorView != null) {
			showErrorView = (errorView.getVisibility() == View.VISIBLE);
			errorView = null;
		}
		progress = null;
	}

	@Override
	protected void inject(Injector injector) {
		((LegacyMatchComponent) injector.component()).inject(this);
	}

	private void initSwipeRefreshLayout(View root) {
		if (!hasSwipeToRefresh) {
			return;
		}
		swipeRefresh = Views.find(root, R.id.swipe_refresh_layout);
		if (swipeRefresh != null) {
			swipeRefresh.setOnRefreshListener(this);
			swipeRefresh.setColorSchemeResources(R.color.accent);
		}
	}

	protected void setHasErrorView(boolean hasErrorView) {
		this.hasErrorView = hasErrorView;
	}

	protected void setHasSwipeToRefresh(boolean hasSwipeToRefresh) {
		this.hasSwipeToRefresh = hasSwipeToRefresh;
	}

	protected abstract void reload();

	protected void onError() {
		if (zeroView != null) {
			zeroView.setVisibility(View.GONE);
		}
		showErrorView();
		onLoadingFinished();
	}

	protected void onLoadingFinished() {
		if (getActivity() == null) return;
		stopRefreshing();
		hideProgress();
	}

	/**
	 * Returns true when the caller should stop handling the event, either because the fragment is
	 * detached or because the event is an error, which shows the error stub. A successful event
	 * clears the error and the progress and returns false, so the caller can use the data.
	 */
	protected boolean handleEvent(BaseEvent<?> event) {
		if (!isAdded()) {
			return true;
		}
		if (event.isError()) {
			onError();
			return true;
		} else {
			hideErrorView();
			onLoadingFinished();
			return false;
		}
	}

	protected void showProgress() {
		if (progress != null) {
			progress.setVisibility(View.VISIBLE);
		}
	}

	protected void hideProgress() {
		if (progress != null && progress.getVisibility() != View.GONE) {
			progress.setVisibility(View.GONE);
		}
	}

	protected void setProgressStyle(long progressStyle) {
		if (progress != null) {
			progress.setStyle(progressStyle);
		}
		this.progressStyle = progressStyle;
	}

	protected void showErrorView() {
		if (!hasErrorView || getView() == null) {
			return;
		}
		if (errorView == null) {
			errorView = (StubView) ((ViewStub) Views.find(getView(), R.id.stub_error)).inflate();
			errorView.setCallback(stubCallback);
		}
		errorView.setVisibility(View.VISIBLE);
	}

	protected void updateZeroView(boolean hideZeroView) {
		if (!hasZeroView || getView() == null) {
			return;
		}

		// When showing and no stub is inflated yet, R.id.stub_zero is inflated, and loading is
		// finished only on that first inflation. Hiding before any inflation does nothing. Each
		// time the view is shown and is a ZeroView, it gets a new random fact from factManager.
		int visibility = hideZeroView ? View.GONE : View.VISIBLE;
		if (zeroView != null) {
			zeroView.setVisibility(visibility);
		} else {
			if (!hideZeroView) {
				zeroView = (StubView) ((ViewStub) Views.find(getView(), R.id.stub_zero)).inflate();
				zeroView.setCallback(stubCallback);
				onLoadingFinished();
			}
		}
		if (zeroView instanceof ZeroView && !hideZeroView) {
			((ZeroView) zeroView).setFact(factManager.getRandom());
		}
	}

	protected void hideErrorView() {
		if (errorView != null) {
			errorView.setVisibility(View.GONE);
		}
	}

	private void stopRefreshing() {
		if (swipeRefresh != null) {
			swipeRefresh.setRefreshing(false);
		}
	}
}
