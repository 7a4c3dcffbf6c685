/*
 * Creates MatchTab views on demand, gives them equal widths with weight 1 and keeps them in a list
 * that mirrors the child views. Selection is exclusive: selectTab marks only the tabs with the
 * given id, and a tap selects before it tells the listener, so the listener already sees the new
 * selection.
 */
package ru.pelrorex.modules.match.legacy.ui.view.match;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import java.util.ArrayList;
import java.util.List;

import ru.pelrorex.modules.match.legacy.ui.view.MatchTab;

/**
 * The row of icon tabs of the match screen, in the order they were added. A tap on an enabled tab
 * selects it and tells the listener its id.
 */
public class MatchTabBar extends LinearLayout {

	private final List<MatchTab> tabs = new ArrayList<>();
	private OnTabSelectedListener listener;

	public MatchTabBar(Context context) {
		this(context, null);
	}

	public MatchTabBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public void setOnTabSelectedListener(OnTabSelectedListener listener) {
		this.listener = listener;
	}

	public MatchTab addTab(int tabId, @DrawableRes int iconRes) {
		MatchTab tab = new MatchTab(getContext(), tabId, iconRes);
		tab.setOnClickListener(view -> {
			if (!view.isEnabled()) return;
			selectTab(tabId);
			if (listener != null) {
				listener.onTabSelected(tabId);
			}
		});
		addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
		tabs.add(tab);
		return tab;
	}

	public void removeAllTabs() {
		// The list and the children are cleared together, so selectTab and getTabIds never see a
		// tab that is no longer shown.
		tabs.clear();
		removeAllViews();
	}

	/** Marks the tab with the id selected and the others not. */
	public void selectTab(int tabId) {
		for (MatchTab tab : tabs) {
			tab.setSelected(tab.getTabId() == tabId);
		}
	}

	/** Tab ids in the order shown. */
	public List<Integer> getTabIds() {
		// A new list on each call, so callers may change it without touching the bar.
		List<Integer> ids = new ArrayList<>(tabs.size());
		for (MatchTab tab : tabs) {
			ids.add(tab.getTabId());
		}
		return ids;
	}

	public interface OnTabSelectedListener {
		void onTabSelected(int tabId);
	}
}
