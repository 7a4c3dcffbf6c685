/*
 * Ties the FAB's visibility to how far the AppBarLayout it depends on has scrolled. It switches
 * only when the half-way point is crossed and reports each switch to the callback.
 */
package ru.pelrorex.modules.match.legacy.ui.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Keeps the favourite FAB on the header of a tag screen: the FAB hides once the app bar is more
 * than half collapsed and shows again when it opens. The callback gets true while the FAB is
 * hidden, so the screen can offer the favourite action in its menu instead.
 */
public class FavoriteFABBehavior extends CoordinatorLayout.Behavior<FloatingActionButton> {

	private Callback callback;
	/**
	 * Holds the last state applied, so hide, show and the callback run once per crossing rather
	 * than on every scroll step.
	 */
	private boolean hidden;

	public FavoriteFABBehavior() {
	}

	public FavoriteFABBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Callback getCallback() {
		return callback;
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	@Override
	public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull FloatingActionButton child, @NonNull View dependency) {
		return dependency instanceof AppBarLayout;
	}

	@Override
	public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull FloatingActionButton child, @NonNull View dependency) {
		AppBarLayout appBar = (AppBarLayout) dependency;
		int range = appBar.getTotalScrollRange();
		// getTop() goes negative as the bar scrolls up. With a range of 300 and a top of -160, 160
		// > 150, so the bar counts as collapsed. A range of 0 never counts as collapsed.
		boolean collapsed = range > 0 && -appBar.getTop() > range / 2;
		if (collapsed != hidden) {
			hidden = collapsed;
			if (collapsed) {
				child.hide();
			} else {
				child.show();
			}
			if (callback != null) {
				callback.onFabHidden(collapsed);
			}
		}
		// The FAB's size and position are never changed here, so false is returned.
		return false;
	}

	public interface Callback {
		/** True when the FAB has been hidden, false when it is shown again. */
		void onFabHidden(boolean hidden);
	}
}
