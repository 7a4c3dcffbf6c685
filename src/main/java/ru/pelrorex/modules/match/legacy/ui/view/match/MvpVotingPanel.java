/*
 * Builds itself in code as a horizontal row of two equal-width text buttons and a close icon of
 * fixed size, each forwarding its tap to the callback read at tap time. The names are written from
 * outside through the show methods, and removeBackground drops the divider colour set in the
 * constructor.
 */
package ru.pelrorex.modules.match.legacy.ui.view.match;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ru.pelrorex.modules.match.R;

/**
 * The best/worst player panel above the line-ups: two buttons (the chosen or leading player's name
 * once known) and a close button.
 */
public class MvpVotingPanel extends LinearLayout {

	private final TextView bestPlayer;
	private final TextView worsePlayer;
	private Callback callback;

	public MvpVotingPanel(Context context) {
		this(context, null);
	}

	public MvpVotingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		setBackgroundResource(R.color.divider);

		bestPlayer = new AppCompatTextView(context);
		bestPlayer.setId(R.id.best_player_button);
		bestPlayer.setGravity(Gravity.CENTER);
		// Taps before setCallback are dropped rather than causing a failure.
		bestPlayer.setOnClickListener(view -> {
			if (callback != null) callback.onBestPlayerClick();
		});
		// Zero width with weight 1 splits the space left after the close icon evenly between the
		// two name buttons.
		addView(bestPlayer, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

		worsePlayer = new AppCompatTextView(context);
		worsePlayer.setId(R.id.worse_player_button);
		worsePlayer.setGravity(Gravity.CENTER);
		worsePlayer.setOnClickListener(view -> {
			if (callback != null) callback.onWorsePlayerClick();
		});
		addView(worsePlayer, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

		ImageView close = new AppCompatImageView(context);
		close.setId(R.id.closeIcon);
		close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
		close.setOnClickListener(view -> {
			if (callback != null) callback.onCloseButtonClick();
		});
		addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	/**
	 * The name replaces the button's text; the constructor sets no text, so the button has no
	 * label until this is called.
	 */
	public void showBestPlayer(String name) {
		bestPlayer.setText(name);
	}

	public void showWorsePlayer(String name) {
		worsePlayer.setText(name);
	}

	/** Once the results are shown the panel drops its highlight. */
	public void removeBackground() {
		setBackground(null);
	}

	public interface Callback {
		void onBestPlayerClick();

		void onWorsePlayerClick();

		void onCloseButtonClick();
	}
}
