/*
 * Inflates the shared refreshable list layout and attaches the subclass's adapter to its
 * RecyclerView. The view is kept in a field only between onCreateView and onDestroyView.
 * getSeasons asks the host on every call, parent fragment before activity, so subclasses read the
 * host's current array.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.tournament.wc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.api.model.BaseSeason;
import ru.pelrorex.modules.match.legacy.ui.fragments.base.TabFragmentBase;

/**
 * Base of the tournament tabs of the World Cup screen: a refreshable list of {@link #getAdapter()}.
 * The seasons come from the host (parent fragment or activity) implementing {@link Callback}.
 */
public abstract class TournamentFragmentWCBase extends TabFragmentBase {

	/**
	 * Non-null only while the view exists. Subclasses must check for null outside that window.
	 */
	protected RecyclerView recyclerView;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_refreshable_list, container, false);
		recyclerView = view.findViewById(R.id.recycler_view);
		RecyclerView.Adapter adapter = getAdapter();
		// A layout without the recycler view, or a null adapter, skips setup and leaves the list
		// empty without failing.
		if (recyclerView != null && adapter != null) {
			setupRecyclerView(recyclerView, adapter);
		}
		return view;
	}

	@Override
	public void onDestroyView() {
		// Cleared before the superclass call so the fragment does not keep the destroyed view
		// tree.
		recyclerView = null;
		super.onDestroyView();
	}

	/** The list's adapter; null for a tab without its own list. */
	protected abstract RecyclerView.Adapter getAdapter();

	/** The tournament's seasons, or null when the host has none. */
	@Nullable
	public BaseSeason[] getSeasons() {
		Fragment parent = getParentFragment();
		if (parent instanceof Callback) {
			return ((Callback) parent).getSeasons();
		}
		if (getActivity() instanceof Callback) {
			return ((Callback) getActivity()).getSeasons();
		}
		// Null before attach or when neither host implements Callback.
		return null;
	}

	public interface Callback {
		@Nullable
		BaseSeason[] getSeasons();
	}
}
