/*
 * Stacks three views vertically, all built in code: a plate holding an AnimatedScoreView with the
 * score text centered over it, a PenaltyView, and a minute line. bind() reads one MatchOnline and
 * sets all three, including the plate's progress and finished state. The getters expose the child
 * views so callers can change them after binding.
 */
package ru.pelrorex.modules.match.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.legacy.api.model.TournamentMatch;
import ru.pelrorex.modules.utils.text.StringUtils;

/**
 * The score of a match as the match screen shows it: the score on its plate, the penalty
 * shoot-out score under it (when there was one) and the current minute.
 */
public class OnlineScoreView extends LinearLayout {

	private final AnimatedScoreView scoreView;
	private final TextView score;
	private final PenaltyView penaltyView;
	private final TextView minute;

	public OnlineScoreView(Context context) {
		this(context, null);
	}

	public OnlineScoreView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);

		FrameLayout plate = new FrameLayout(context);
		scoreView = new AnimatedScoreView(context);
		// Added before the score text, so the plate is drawn first and the text sits on top of it.
		plate.addView(scoreView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		score = new AppCompatTextView(context);
		score.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
		score.setGravity(Gravity.CENTER);
		plate.addView(score, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		addView(plate, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		penaltyView = new PenaltyView(context);
		addView(penaltyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		minute = new AppCompatTextView(context);
		addView(minute, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	public void bind(MatchOnline match) {
		TournamentMatch.Team home = match.getHomeTeam();
		TournamentMatch.Team guest = match.getGuestTeam();
		// A match that has started or ended shows "home:guest"; for example, scores 2 and 1 give
		// "2:1". Any other match shows "-:-".
		if (match.isStarted() || match.isEnded()) {
			score.setText(home.getScore() + ":" + guest.getScore());
		} else {
			score.setText("-:-");
		}
		// The penalty line appears when either team has a penalty score. When the line is hidden,
		// it keeps its old text but that text is not seen.
		boolean penalties = home.hasPenaltyScore() || guest.hasPenaltyScore();
		penaltyView.setVisibility(penalties ? VISIBLE : GONE);
		if (penalties) {
			penaltyView.setText(home.getPenaltyScore() + ":" + guest.getPenaltyScore());
		}
		// An ended match shows a plain plate whatever its progress, because AnimatedScoreView
		// skips the band when finished.
		scoreView.setFinished(match.isEnded());
		scoreView.setProgress(match.getProgress());
		String status = match.getStatusText();
		minute.setText(status);
		// The status text is always set, but it is shown only for a live match with a non-empty
		// status.
		minute.setVisibility(match.isLive() && !StringUtils.emptyOrNull(status) ? VISIBLE : GONE);
	}

	public AnimatedScoreView getScoreView() {
		return scoreView;
	}

	public PenaltyView getPenaltyView() {
		return penaltyView;
	}

	public TextView getMinute() {
		return minute;
	}

	/**
	 * The penalty shoot-out score; its state factor (0..1) fades and grows it in as the
	 * shoot-out starts.
	 */
	public static class PenaltyView extends AppCompatTextView {

		private float stateFactor = 1f;

		public PenaltyView(Context context) {
			super(context);
			setGravity(Gravity.CENTER);
		}

		public void setStateFactor(float stateFactor) {
			// Clamped to 0..1 and used for alpha and both scales at once. For example, 0.5 draws
			// the score half transparent at half size, and 1.4 is kept as 1.
			this.stateFactor = Math.max(0f, Math.min(1f, stateFactor));
			setAlpha(this.stateFactor);
			setScaleX(this.stateFactor);
			setScaleY(this.stateFactor);
		}

		public float getStateFactor() {
			return stateFactor;
		}
	}
}
