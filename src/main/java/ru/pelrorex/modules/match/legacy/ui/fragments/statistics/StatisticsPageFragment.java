/*
 * Shows one statistics tab as a list of tournaments. Its tab index comes from the fragment
 * arguments, and its items and type come from the parent fragment through Callback. The list is
 * set up only when sidebarCloseObservable emits, and that subscription ends in onDestroyView.
 * Tapping a tournament opens TournamentActivity.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.statistics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.view.listeners.OverscrollOnScrollListener;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.entities.Tournament;
import ru.pelrorex.modules.match.legacy.ui.adapters.stats.TournamentsStatAdapter;
import ru.pelrorex.modules.match.legacy.ui.adapters.util.BeforeItemAdapterDecoration;
import ru.pelrorex.modules.match.ui.activities.TournamentActivity;
import ru.pelrorex.modules.utils.ui.Views;

import rx.Subscription;

public class StatisticsPageFragment extends BaseFragment {

	public static StatisticsPageFragment newInstance(int index) {
		Bundle args = new Bundle();
		// The key "type" holds the tab position, not a Tournament.Type; the parent maps it back
		// through Callback.getType.
		args.putInt("type", index);

		StatisticsPageFragment fragment = new StatisticsPageFragment();
		fragment.setArguments(args);

		return fragment;
	}

	private Callback callback;

	private int index;
	private TournamentsStatAdapter adapter;

	private Subscription sidebarSubscription;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The page must be a child fragment of a Callback implementer; a parent that is not one
		// makes this cast throw.
		callback = (Callback) getParentFragment();
	}

	@Override
	public void onDetach() {
		callback = null;
		super.onDetach();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		index = getArguments().getInt("type");
		// The adapter is created once per fragment, so it outlives view recreation; the click is
		// ignored once no activity is attached.
		adapter = new TournamentsStatAdapter(tournamentId -> {
			if (getActivity() != null) {
				TournamentActivity.start(getActivity(), tournamentId);
			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_recyclerview, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The list is filled and configured only when the sidebar-close signal emits, not at once.
		sidebarSubscription = sidebarCloseObservable().subscribe(aVoid -> {
			// The parent's list is cast to List<Item> without a check.
			adapter.setItems((List<Item>) callback.getItems(index));

			final Context context = view.getContext();
			RecyclerView recyclerView = Views.find(view, R.id.list);
			LinearLayoutManager layoutManager = new LinearLayoutManager(context);

			recyclerView.setHasFixedSize(true);
			OverscrollOnScrollListener listener = new OverscrollOnScrollListener(layoutManager);
			listener.setApplyAdditionalEventOnDargging(true);
			recyclerView.addOnScrollListener(listener);
			recyclerView.setLayoutManager(layoutManager);
			recyclerView.setAdapter(adapter);

			// Only the NATIONAL tab gets the extra item decoration.
			if (callback.getType(index) == Tournament.Type.NATIONAL) {
				BeforeItemAdapterDecoration decoration = BeforeItemAdapterDecoration.getDefault(context);
				recyclerView.addItemDecoration(decoration);
			}
		});
	}

	@Override
	public void onDestroyView() {
		// Ending the subscription here stops a later emission from touching this destroyed view.
		RxUtils.safeUnsubscribe(sidebarSubscription);

		super.onDestroyView();
	}

	@Override
	protected boolean isContentScreen() {
		return true;
	}

	public interface Callback {
		Tournament.Type getType(int index);
		List<? extends Item> getItems(int index);
	}
}
