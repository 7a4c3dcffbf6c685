/*
 * Declares the injection entry points for the match screens, dialogs and fragments, with one
 * inject overload per target type. Each overload takes an already created instance so its
 * dependencies can be filled in. Screens from the newer match UI package (the online bottom sheet
 * and online fragment) are listed here alongside the legacy ones, so they are supplied from the
 * same graph.
 */
package ru.pelrorex.modules.match.legacy.di.components;

import ru.pelrorex.modules.match.legacy.ui.activities.MatchActivity;
import ru.pelrorex.modules.match.legacy.ui.activities.MvpActivityBase;
import ru.pelrorex.modules.match.legacy.ui.activities.PickMvpActivity;
import ru.pelrorex.modules.match.legacy.ui.fragments.MatchCenterPageFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.base.ZeroDataFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.BaseMatchFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchChatFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchSetUpFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchStatsFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchTournamentFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchVideosFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.statistics.StatisticsFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.tournament.LegacyTournamentCalendarFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.tournament.wc.TournamentGroupStageWCFragment;
import ru.pelrorex.modules.match.ui.bottomsheet.MatchOnlineBottomSheetDialog;
import ru.pelrorex.modules.match.ui.fragments.matchonline.MatchOnlineFragment;

public interface LegacyMatchComponent {
	/**
	 * Java chooses the inject overload at compile time from the argument's static type, so a
	 * caller must pass a reference typed as the exact class listed here. A reference typed as a
	 * supertype picks that supertype's overload and fills only its members.
	 */
	void inject(MatchActivity matchActivity);

	void inject(MvpActivityBase mvpActivity);

	void inject(PickMvpActivity pickMvpActivity);

	void inject(MatchCenterPageFragment matchCenterPageFragment);

	void inject(ZeroDataFragment zeroDataFragment);

	/**
	 * Takes the base fragment type, so whatever this overload fills is limited to members visible
	 * on BaseMatchFragment.
	 */
	void inject(BaseMatchFragment baseMatchFragment);

	void inject(MatchChatFragment matchChatFragment);

	void inject(MatchSetUpFragment matchSetUpFragment);

	void inject(MatchStatsFragment matchStatsFragment);

	void inject(MatchTournamentFragment matchTournamentFragment);

	void inject(MatchVideosFragment matchVideosFragment);

	void inject(StatisticsFragment statisticsFragment);

	void inject(LegacyTournamentCalendarFragment legacyTournamentCalendarFragment);

	void inject(TournamentGroupStageWCFragment tourGWCFragment);

	/**
	 * Targets from the newer match UI package use the same graph as the legacy screens.
	 */
	void inject(MatchOnlineBottomSheetDialog matchOnlineBottomSheetDialog);

	void inject(MatchOnlineFragment matchOnlineFragment);
}
