/*
 * Pages between two fragments. Position 0 builds a group-stage fragment with no arguments.
 * Position 1 builds a playoff fragment for the tournament and sport ids given at construction.
 * Page titles come from string resources through the optional context.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.tournament.wc;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.playoff.ui.fragments.PlayoffFragment;

/**
 * The stages of the World Cup table: the group stage, then the playoff bracket.
 */
class TournamentStagesPagerWCAdapter extends FragmentStatePagerAdapter {

	@Nullable private final Context context;
	private final long tournamentId;
	private final long sportId;

	TournamentStagesPagerWCAdapter(FragmentManager manager, @Nullable Context context, long tournamentId, long sportId) {
		// Only the visible page reaches the resumed state. The state adapter also saves the state
		// of pages it destroys and restores it when they return.
		super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		this.context = context;
		this.tournamentId = tournamentId;
		this.sportId = sportId;
	}

	@NonNull
	@Override
	public Fragment getItem(int position) {
		// Any position other than 1 yields the group stage. With getCount at 2, positions 0 and 1
		// cover both pages.
		if (position == 1) {
			return PlayoffFragment.newInstance(tournamentId, sportId);
		}
		return new TournamentGroupStageWCFragment();
	}

	@Override
	public int getCount() {
		return 2;
	}

	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
		// Without a context the tabs get no titles instead of failing.
		if (context == null) return null;
		return position == 0
				? context.getString(R.string.tab_table)
				: context.getString(R.string.tournament_stage_playoff);
	}
}
