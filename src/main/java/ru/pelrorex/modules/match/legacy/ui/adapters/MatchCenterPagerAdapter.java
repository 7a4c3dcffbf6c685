/*
 * Pages the match center by day across 101 pages, each a MatchCenterPageFragment for one day and
 * the current sport category. getCalendar turns a page into a day by its offset from CENTER_PAGE,
 * so page 48 is two days before the initial day and page 53 three days after. setInitialCalendar
 * and switchCategory store the new value and notify. Because getItemPosition always answers
 * POSITION_NONE, the pager then drops and recreates every page fragment.
 */
package ru.pelrorex.modules.match.legacy.ui.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Calendar;

import ru.pelrorex.modules.core.util.DateTimeUtils;
import ru.pelrorex.modules.match.legacy.ui.fragments.MatchCenterPageFragment;

/**
 * The days of the match center, one page each: the middle page ({@link #CENTER_PAGE}) is the
 * initial day and each page away from it is one day further. Changing the day or the sport
 * rebuilds every page.
 */
public class MatchCenterPagerAdapter extends FragmentStatePagerAdapter {

	public static final int CENTER_PAGE = 50;
	/**
	 * Fifty days on each side of the initial day, plus the day itself.
	 */
	private static final int PAGE_COUNT = CENTER_PAGE * 2 + 1;

	private Calendar initialCalendar = Calendar.getInstance();
	private long categoryId;

	public MatchCenterPagerAdapter(FragmentManager manager) {
		super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
	}

	public Calendar getInitialCalendar() {
		return initialCalendar;
	}

	public void setInitialCalendar(Calendar initialCalendar) {
		// Cloned so that later changes to the caller's Calendar do not shift the pages.
		this.initialCalendar = (Calendar) initialCalendar.clone();
		notifyDataSetChanged();
	}

	public void switchCategory(long categoryId) {
		this.categoryId = categoryId;
		notifyDataSetChanged();
	}

	public long getCategoryId() {
		return categoryId;
	}

	/** The day shown on the page. */
	public Calendar getCalendar(int position) {
		return DateTimeUtils.addDays(initialCalendar, position - CENTER_PAGE);
	}

	@NonNull
	@Override
	public Fragment getItem(int position) {
		return MatchCenterPageFragment.newInstance(getCalendar(position).getTimeInMillis(), categoryId);
	}

	@Override
	public int getItemPosition(@NonNull Object object) {
		return POSITION_NONE;
	}

	@Override
	public int getCount() {
		return PAGE_COUNT;
	}
}
