/*
 * Builds itself in code as a vertical stack of a large value text over a title text, both centred.
 * The selected state drives the value's colour: the setSelected override recolours on every
 * change, and the constructor calls the same method so the colour is right from the start.
 */
package ru.pelrorex.modules.match.legacy.ui.view.match;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import ru.pelrorex.modules.match.R;

/**
 * One number of the head-to-head stats (wins of a team, draws) with its title under it; the
 * selected one (the leader) is shown in the accent color.
 */
public class MatchResultView extends LinearLayout {

	private final TextView value;
	private final TextView title;

	public MatchResultView(Context context) {
		this(context, null);
	}

	public MatchResultView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		value = new AppCompatTextView(context);
		value.setId(R.id.match_result_value);
		// Scaled pixels, so the number follows the user's font size setting.
		value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		addView(value, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		title = new AppCompatTextView(context);
		title.setId(R.id.match_result_title);
		addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		// Needed because setSelected is not called during construction; without it, the value
		// would keep the default text colour until the first change.
		updateColor();
	}

	public void setValue(int value) {
		this.value.setText(String.valueOf(value));
	}

	public void setTitle(@StringRes int titleRes) {
		title.setText(titleRes);
	}

	public void setTitle(CharSequence titleText) {
		title.setText(titleText);
	}

	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		updateColor();
	}

	private void updateColor() {
		value.setTextColor(ContextCompat.getColor(getContext(), isSelected() ? R.color.accent : R.color.text_black));
	}
}
