/*
 * Builds one player marker for the line-up field in code, with no layout XML: a 36dp photo stacked
 * over a centred caption of up to two lines. The caller passes the player, which side the player
 * is on and an optional Callbacks. When Callbacks is given, the constructor asks it to load the
 * avatar into the photo at once and sends later taps to it. The getters let the code that places
 * markers read the player, the side and the goalkeeper flag back from the view.
 */
package ru.pelrorex.modules.match.legacy.ui.view.match;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.ArrangementPlayer;

/**
 * A player on the line-up field: photo (loaded by the callbacks) with the number and name under
 * it. A tap hands the player to the callbacks.
 */
@SuppressLint("ViewConstructor")
public class SetUpPlayerView extends LinearLayout {

	/**
	 * Fixed at construction; isGoalkeeper reads through it.
	 */
	private final ArrangementPlayer player;
	/**
	 * True for the home side. Only stored here, for whoever lays the markers out.
	 */
	private final boolean home;

	public SetUpPlayerView(Context context, Callbacks callbacks, ArrangementPlayer player, boolean home) {
		super(context);
		this.player = player;
		this.home = home;
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		ImageView photo = new AppCompatImageView(context);
		photo.setId(R.id.set_up_player_photo);
		// Converts 36dp into pixels for this screen's density, truncated to an int: at density 2.0
		// this gives 72px, at 1.5 it gives 54px.
		int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
		addView(photo, new LayoutParams(size, size));

		TextView name = new AppCompatTextView(context);
		name.setId(R.id.set_up_player_name);
		name.setGravity(Gravity.CENTER);
		name.setMaxLines(2);
		name.setEllipsize(TextUtils.TruncateAt.END);
		name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
		// The number is prefixed only when it is positive, so number 7 and name N give "7 N",
		// while number 0 gives just "N".
		name.setText(player.getNumber() > 0 ? player.getNumber() + " " + player.getName() : player.getName());
		addView(name, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		// With null callbacks the photo stays empty and the view takes no clicks.
		if (callbacks != null) {
			callbacks.loadImage(player.getAvatar(), photo);
			// The listener captures the constructor's player, so a tap always reports this view's
			// own player.
			setOnClickListener(view -> callbacks.onPlayerClick(view, player));
		}
	}

	public ArrangementPlayer getPlayer() {
		return player;
	}

	public boolean isHome() {
		return home;
	}

	public boolean isGoalkeeper() {
		return player.isGoalkeeper();
	}

	public interface Callbacks {
		void loadImage(String url, ImageView target);

		void onPlayerClick(View v, ArrangementPlayer player);
	}
}
