/*
 * Supplies two fragment pages for a tournament. Page 0 shows the group stage table for the given
 * seasons, and page 1 the playoff bracket for the tournament's id and sport. getItem creates each
 * page fragment on demand from the stored tournament info. Page titles come from string resources
 * and are null when no Context was given.
 */
package ru.pelrorex.modules.match.legacy.ui.adapters.tournament;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Collections;
import java.util.List;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.api.model.BaseSeason;
import ru.pelrorex.modules.match.legacy.api.model.tournament.TournamentInfo;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentGroupStageFragment;
import ru.pelrorex.modules.playoff.ui.fragments.PlayoffFragment;

/**
 * The stages of a tournament with a playoff: the group stage table, then the playoff bracket.
 */
public class TournamentStagesPagerAdapter extends FragmentStatePagerAdapter {

	private static final int PAGE_GROUP_STAGE = 0;
	private static final int PAGE_PLAYOFF = 1;

	@Nullable private final Context context;
	private final TournamentInfo tournamentInfo;
	private final List<BaseSeason> seasons;

	public TournamentStagesPagerAdapter(FragmentManager manager, @Nullable Context context, TournamentInfo tournamentInfo,
										@Nullable List<BaseSeason> seasons) {
		super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		this.context = context;
		this.tournamentInfo = tournamentInfo;
		// A null season list becomes an empty one, so the group stage fragment always receives a
		// list.
		this.seasons = seasons != null ? seasons : Collections.emptyList();
	}

	@NonNull
	@Override
	public Fragment getItem(int position) {
		// Any position other than PAGE_PLAYOFF falls through to the group stage page.
		if (position == PAGE_PLAYOFF) {
			return PlayoffFragment.newInstance(tournamentInfo.getId(), tournamentInfo.getSportId());
		}
		return TournamentGroupStageFragment.Companion.newInstance(tournamentInfo, seasons);
	}

	@Override
	public int getCount() {
		return 2;
	}

	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
		// Without a Context the title strings cannot be read, so the tabs get no titles.
		if (context == null) return null;
		return position == PAGE_GROUP_STAGE
				? context.getString(R.string.tab_table)
				: context.getString(R.string.tournament_stage_playoff);
	}
}
