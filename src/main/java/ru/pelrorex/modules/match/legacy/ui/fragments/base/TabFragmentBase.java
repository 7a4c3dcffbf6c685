/*
 * Base for tab screens that load their data once per fragment instance: on first view creation it
 * shows the spinner and calls the subclass's executeRequest, and stub retries go through reload.
 * setupRecyclerView wires a list with a layout manager, an overscroll listener, an optional
 * divider and the adapter.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import ru.pelrorex.modules.core.ui.view.assist.SimpleListDividerDecorator;
import ru.pelrorex.modules.core.ui.view.listeners.OverscrollOnScrollListener;

public abstract class TabFragmentBase extends ZeroDataFragment {

	//true, если запрос на обновление данных был выполнен
	private boolean requestExecuted;

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The flag belongs to the fragment, not the view, so a view rebuilt from the back stack
		// does not send the request again. hasState is true when the fragment is restored from
		// saved state.
		if (!requestExecuted) {
			showProgress();
			executeRequest(savedInstanceState != null);
			requestExecuted = true;
		}
	}

	@Override
	protected void reload() {
		// Does nothing once the fragment is no longer attached, so a late retry tap cannot start a
		// request.
		if (isAdded()) {
			executeRequest(false);
		}
	}

	@Override
	public void onRefresh() {
		// ignore
	}

	protected abstract void executeRequest(boolean hasState);

	protected ItemDecoration getItemDecoration(Context context) {
		return new SimpleListDividerDecorator(context, false);
	}

	protected void setupRecyclerView(RecyclerView recyclerView, LinearLayoutManager layoutManager, RecyclerView.Adapter<?> adapter) {
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(layoutManager);

		OverscrollOnScrollListener scrollListener = new OverscrollOnScrollListener(layoutManager);
		scrollListener.setApplyAdditionalEventOnDargging(true);
		recyclerView.addOnScrollListener(scrollListener);

		ItemDecoration itemDecoration = getItemDecoration(recyclerView.getContext());
		// A subclass can override getItemDecoration to return null and get no divider.
		if (itemDecoration != null) {
			recyclerView.addItemDecoration(itemDecoration);
		}

		recyclerView.setAdapter(adapter);
	}

	protected void setupRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
		setupRecyclerView(recyclerView, new LinearLayoutManager(recyclerView.getContext()), adapter);
	}
}
