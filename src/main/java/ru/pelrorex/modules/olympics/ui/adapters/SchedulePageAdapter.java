/*
 * Pages a schedule at one day per page, from startDay through endDay inclusive. A page position
 * maps to startDay plus that many days. getItem builds a RioSchedulePageFragment for that date,
 * and getTabView builds a tab view showing the day of month and the lowercased weekday name. Saved
 * page states are dropped on save, so pages are rebuilt rather than restored.
 */
package ru.pelrorex.modules.olympics.ui.adapters;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Calendar;

import ru.pelrorex.modules.core.util.DateTimeUtils;
import ru.pelrorex.modules.olympics.R;
import ru.pelrorex.modules.olympics.ui.fragments.RioSchedulePageFragment;

public class SchedulePageAdapter extends FragmentStatePagerAdapter {

    private Context ctx;
    private int pageCount;
    private Calendar startDay;
    private String[] daysOfWeek;

    public SchedulePageAdapter(Context ctx, FragmentManager fragmentManager, Calendar startDay, Calendar endDay) {
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.ctx = ctx;
        this.startDay = startDay;
        // The +1 gives the end day its own page, so equal start and end dates produce a single
        // page.
        pageCount = DateTimeUtils.differenceInDays(endDay, startDay) + 1;
        daysOfWeek = ctx.getResources().getStringArray(R.array.date_picker_days_of_week);
    }

    @Override
    public Fragment getItem(int position) {
        return RioSchedulePageFragment.create(getCalendar(position));
    }

    /**
     * Position 0 is startDay and position 2 is two days later; the result comes from
     * DateTimeUtils.addDays rather than from mutating startDay here.
     */
    public Calendar getCalendar(int position) {
        return DateTimeUtils.addDays(startDay, position);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    public View getTabView(int position) {
        Calendar calendar = getCalendar(position);
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        View view = LayoutInflater.from(ctx).inflate(R.layout.view_schedule_date_tab, null, false);
        TextView dateTv = view.findViewById(R.id.date);
        TextView dayOfWeekTv = view.findViewById(R.id.day_of_week);
        dateTv.setText(String.valueOf(date));
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one indexes the array,
        // which must hold seven names starting with Sunday.
        dayOfWeekTv.setText(daysOfWeek[dayOfWeek - 1].toLowerCase());
        return view;
    }

    @Override
    public Parcelable saveState() {
        // super.saveState may return null when there is nothing to save, hence the check. The
        // bundle is still returned so its other saved entries survive.
        Bundle bundle = (Bundle) super.saveState();
        // Drop the saved fragment states
        if (bundle != null) {
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }
}
