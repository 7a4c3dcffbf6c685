/*
 * Builds itself in code as a horizontal row of a thumb icon and a percentage text. setRating is
 * the only update: it writes the number with a percent sign and switches the icon's visibility and
 * the text colour together, so the two always agree on the user's choice.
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
import androidx.core.content.ContextCompat;

import ru.pelrorex.modules.match.R;

/**
 * A player's share of the best/worst votes, in percent; the user's own choice is marked with a
 * thumb and the accent color.
 */
public class MvpRatingView extends LinearLayout {

	private final ImageView icon;
	private final TextView text;

	public MvpRatingView(Context context) {
		this(context, null);
	}

	public MvpRatingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		icon = new AppCompatImageView(context);
		icon.setId(R.id.mvp_rating_icon);
		icon.setImageResource(R.drawable.ic_chat_thumbs_up_black);
		// The icon starts out visible until the first setRating decides.
		addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		text = new AppCompatTextView(context);
		text.setId(R.id.mvp_rating_text);
		addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	public void setRating(int rating, boolean userChoice) {
		// Shown as given with no range check, e.g. a rating of 42 shows 42%.
		text.setText(rating + "%");
		icon.setVisibility(userChoice ? VISIBLE : GONE);
		text.setTextColor(ContextCompat.getColor(getContext(), userChoice ? R.color.accent : R.color.text_black));
	}
}
