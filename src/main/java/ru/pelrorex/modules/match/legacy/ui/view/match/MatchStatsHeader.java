/*
 * Wraps views found in the given layout and is bound in two steps: the match fills the teams and
 * the score, and the team stats fill up to three stat lines. The team tag ids are kept from the
 * match bind for the team taps, so taps do nothing until that bind has run. Animation applies only
 * to the stats bind and replays the fade and the chart's scale-in each time that bind runs.
 */
package ru.pelrorex.modules.match.legacy.ui.view.match;

import android.view.View;
import android.widget.TextView;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.legacy.api.model.MatchTeamsStat;

/**
 * The header of the match stats tab: both teams (a tap opens the team) with the score, and the
 * first measures of the stats. With animation on, the stats fade in when bound.
 */
public class MatchStatsHeader {

	private final TextView homeTeam;
	private final TextView guestTeam;
	private final TextView score;
	/**
	 * The i-th stat fills the i-th view, and a view missing from the layout is skipped.
	 */
	private final TextView[] statViews;
	private final View chart;
	private final Callback callback;

	private long homeTagId;
	private long guestTagId;
	private boolean animate;

	public MatchStatsHeader(View view, Callback callback) {
		this.callback = callback;
		homeTeam = view.findViewById(R.id.match_stats_team_home);
		guestTeam = view.findViewById(R.id.match_stats_team_guest);
		score = view.findViewById(R.id.match_stats_score);
		chart = view.findViewById(R.id.match_stats_pie_chart);
		statViews = new TextView[]{
				view.findViewById(R.id.match_stats_shots_total),
				view.findViewById(R.id.match_stats_shots_on_target),
				view.findViewById(R.id.match_stats_corners)
		};
		// Unlike the other views, the team views are used without null checks, so the layout must
		// have both.
		homeTeam.setOnClickListener(v -> onTeamClick(homeTagId));
		guestTeam.setOnClickListener(v -> onTeamClick(guestTagId));
	}

	public void bind(MatchOnline match) {
		homeTagId = match.getHomeTeam().getTagId();
		guestTagId = match.getGuestTeam().getTagId();
		homeTeam.setText(match.getHomeTeam().getName());
		guestTeam.setText(match.getGuestTeam().getName());
		score.setText(match.getHomeTeam().getScore() + ":" + match.getGuestTeam().getScore());
	}

	public void bind(MatchTeamsStat stat) {
		MatchTeamsStat.Stat[] stats = stat.getStats();
		for (int i = 0; i < statViews.length; i++) {
			TextView statView = statViews[i];
			if (statView == null) continue;
			// Stats beyond the third are ignored, and each missing stat hides its view, e.g. two
			// stats hide the corners line.
			if (stats != null && i < stats.length) {
				MatchTeamsStat.Stat item = stats[i];
				statView.setVisibility(View.VISIBLE);
				// Each line reads first value, name, second value, e.g. 12 Shots 7.
				statView.setText(item.getValue1() + " " + item.getName() + " " + item.getValue2());
			} else {
				statView.setVisibility(View.GONE);
			}
		}
		if (animate) {
			for (TextView statView : statViews) {
				if (statView != null) {
					statView.setAlpha(0f);
					statView.animate().alpha(1f).setDuration(300).start();
				}
			}
			if (chart != null) {
				// The chart grows from zero to full size in the same 300 ms as the text fade.
				chart.setScaleX(0f);
				chart.setScaleY(0f);
				chart.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
			}
		}
	}

	public void setAnimate(boolean animate) {
		this.animate = animate;
	}

	private void onTeamClick(long tagId) {
		// A zero tag id means no team is bound yet, so taps before the match bind are dropped.
		if (callback != null && tagId != 0) {
			callback.onTeamClick(tagId);
		}
	}

	public interface Callback {
		void onTeamClick(long id);
	}
}
