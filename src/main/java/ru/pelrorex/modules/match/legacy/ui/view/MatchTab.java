/*
 * An icon-only tab with a fixed tab id. Its enabled state sets its opacity, and its selected state
 * sets the icon tint, which is recomputed whenever selection changes.
 */
package ru.pelrorex.modules.match.legacy.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import ru.pelrorex.modules.match.R;

/**
 * One icon tab of the match screen. A disabled tab is dimmed and takes no taps; the selected tab
 * is tinted with the accent color.
 */
public class MatchTab extends FrameLayout {

	private final int tabId;
	private final ImageView icon;

	public MatchTab(Context context, int tabId, @DrawableRes int iconRes) {
		super(context);
		this.tabId = tabId;
		icon = new ImageView(context);
		icon.setImageResource(iconRes);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		addView(icon, params);
		// Makes the frame take taps, so a click listener set on it fires.
		setClickable(true);
		// Paints the grey unselected tint at once, before any setSelected call.
		updateTint();
	}

	public int getTabId() {
		return tabId;
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// A disabled tab is drawn at 30% opacity; enabling it restores full opacity.
		setAlpha(enabled ? 1f : .3f);
	}

	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		// The tint follows isSelected(), so it is refreshed only after the super call has stored
		// the new state.
		updateTint();
	}

	private void updateTint() {
		int color = ContextCompat.getColor(getContext(), isSelected() ? R.color.accent : R.color.text_gray);
		ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(color));
	}
}
