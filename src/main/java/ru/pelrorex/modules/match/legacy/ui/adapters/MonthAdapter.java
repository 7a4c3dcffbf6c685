/*
 * Supplies the month pages of a calendar ViewPager whose count is Integer.MAX_VALUE, so the pager
 * can be scrolled practically without end in both directions. Each instantiateItem builds a
 * MonthView for that page's month, passing the initial date, the optional start and end bounds and
 * the day-click listener. destroyItem removes the view from the container. The page views serve as
 * their own keys, so isViewFromObject compares by identity.
 */
package ru.pelrorex.modules.match.legacy.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.Calendar;

import ru.pelrorex.modules.core.util.DateTimeUtils;
import ru.pelrorex.modules.match.legacy.ui.view.MonthView;

/**
 * The months of the calendar dialog as an endless pager: the middle page (Integer.MAX_VALUE / 2)
 * is the initial month and every page away from it is one month further.
 */
public class MonthAdapter extends PagerAdapter {

	private final Context context;
	private final Calendar initial;
	@Nullable private final Calendar start;
	@Nullable private final Calendar end;
	private final MonthView.OnDayClickListener listener;

	public MonthAdapter(Context context, Calendar initial, @Nullable Calendar start, @Nullable Calendar end,
						MonthView.OnDayClickListener listener) {
		this.context = context;
		this.initial = initial;
		this.start = start;
		this.end = end;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return Integer.MAX_VALUE;
	}

	/** The month shown on the page. */
	public Calendar getMonth(int position) {
		// Integer.MAX_VALUE / 2 is 1073741823, so page 1073741825 is two months after the initial
		// month and page 1073741822 one month before it.
		return DateTimeUtils.addMonths(initial, position - Integer.MAX_VALUE / 2);
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		MonthView view = new MonthView(context, getMonth(position), initial, start, end, listener);
		container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return view;
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		return view == object;
	}
}
