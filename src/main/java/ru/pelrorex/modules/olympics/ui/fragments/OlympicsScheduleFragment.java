/*
 * Shows the Olympic schedule as a ViewPager with one page and one tab per day, from a fixed first
 * day to a fixed last day. onCreate clamps today into that range and turns it into a page index.
 * onCreateView uses that index to open the pager and select the tab, and the SchedulePageAdapter
 * supplies both the pages and the custom tab views. The options menu can share the app or open a
 * calendar dialog, and a day picked there moves the pager and tab to that day. View fields are
 * cleared in onDestroyView, while the adapter and day range last as long as the fragment.
 */
package ru.pelrorex.modules.olympics.ui.fragments;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ShareCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;

import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.ui.view.FlexibleTabLayout;
import ru.pelrorex.modules.core.util.DateTimeUtils;
import ru.pelrorex.modules.match.legacy.ui.fragments.dialogs.CalendarDialogFragment;
import ru.pelrorex.modules.olympics.R;
import ru.pelrorex.modules.olympics.ui.adapters.SchedulePageAdapter;
import ru.pelrorex.modules.utils.IntentUtils;

public class OlympicsScheduleFragment extends BaseFragment {

    private ViewPager pager;
    private FlexibleTabLayout tabs;

    private SchedulePageAdapter adapter;

    private Calendar startDay;
    private Calendar endDay;
    private int initDay;

    public static BaseFragment newInstance() {
        return new OlympicsScheduleFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // The pager covers every day from startDay through endDay, and the same two bounds are
        // passed to the calendar dialog.
        startDay = DateTimeUtils.getCalendar("23.07.2021");
        endDay = DateTimeUtils.getCalendar("08.08.2021");
        // Today is clamped into the range, so a day before the start opens the first page and a
        // day after the end opens the last, keeping initDay within the pager's pages.
        Calendar today = Calendar.getInstance();
        if (today.compareTo(startDay) < 0) {
            today = startDay;
        } else if (today.compareTo(endDay) > 0) {
            today = endDay;
        }
        initDay = DateTimeUtils.differenceInDays(today, startDay);

        adapter = new SchedulePageAdapter(getContext(), getChildFragmentManager(), startDay, endDay);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_schedule, container, false);

        pager = v.findViewById(R.id.pager);
        tabs = v.findViewById(R.id.tabs);
        pager.setAdapter(adapter);
        // The page switch is posted with a short delay instead of being made at once. The null
        // check covers a view destroyed before the posted action runs, because onDestroyView
        // clears pager.
        pager.postDelayed(() -> {
            if (pager != null) {
                pager.setCurrentItem(initDay);
            }
        }, 100);
        // Tabs are created from the adapter's pages by this call, so initTabNames has to run after
        // it to find any tabs to decorate.
        tabs.setupWithViewPager(pager);
        initTabNames();

        return v;
    }

    /**
     * Replaces each tab's default title with the adapter's custom view for the same position, then
     * selects the tab of the initial day.
     */
    private void initTabNames() {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) {
                View tabView = adapter.getTabView(i);
                tab.setCustomView(tabView);
            }
        }

        highlightTab(initDay);
    }

    /**
     * A neighbouring tab is selected before the target, so the final select is a change from
     * another tab and not a reselect. An index at or past the tab count is ignored.
     */
    private void highlightTab(int initDay) {
        if (initDay < tabs.getTabCount()) {
            if (initDay + 1 < tabs.getTabCount()) {
                tabs.getTabAt(initDay + 1).select();
            } else if (initDay - 1 < tabs.getTabCount()) {
                tabs.getTabAt(initDay - 1).select();
            }
            tabs.getTabAt(initDay).select();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_schedule, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Handled items return true so the event stops here, and any other item goes to the base
        // class.
        if (id == R.id.action_share) {
            share();
            return true;
        } else if (id == R.id.action_calendar) {
            showCalendar();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showCalendar() {
        // The dialog opens on the day currently shown and gets the same day range as the pager.
        CalendarDialogFragment dialog = CalendarDialogFragment.newInstance(getSelectedDay(), startDay, endDay);
        dialog.setCallback(calendarCallback);
        dialog.show(getFragmentManager(), "CalendarDialogFragment");
    }

    private void share() {
        String text = getString(R.string.share_app_text);
        String html = getString(R.string.share_app_html);

        // Builds a plain-text share with subject, text and HTML text and wraps it in a chooser, so
        // the user picks the target app.
        ShareCompat.IntentBuilder shareIntentBuilder = ShareCompat.IntentBuilder.from(getActivity());
        shareIntentBuilder.setType("text/plain");
        shareIntentBuilder.setSubject(getString(R.string.share_app_subject));
        shareIntentBuilder.setText(text);
        shareIntentBuilder.setHtmlText(html);
        Intent shareIntent = shareIntentBuilder.createChooserIntent();

        IntentUtils.goTo(getActivity(), shareIntent);
    }

    private final CalendarDialogFragment.Callback calendarCallback = new CalendarDialogFragment.Callback() {
        @Override
        public void onDayClick(Calendar day) {
            // Picking the day already shown does nothing, which avoids a redundant page switch and
            // tab reselect.
            if (DateTimeUtils.isSameDay(getSelectedDay(), day)) {
                return;
            }
            // The page index is the day offset from startDay, the same mapping used for initDay in
            // onCreate.
            int index = DateTimeUtils.differenceInDays(day, startDay);
            pager.setCurrentItem(index);
            highlightTab(index);
        }

        @Override
        public void onCalendarDismiss() {
        }
    };

    /**
     * Maps the pager's current position back to its day through the adapter. It reads pager, so it
     * needs a live view.
     */
    private Calendar getSelectedDay() {
        int index = pager.getCurrentItem();
        return adapter.getCalendar(index);
    }

    @Override
    public void inject(Injector injector) {
        ((CoreComponent) injector.component()).inject(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Tab widths are recomputed for the new configuration, for example after rotation.
        tabs.recalculateTabWidth();
    }

    @Override
    public int getTitleRes() {
        return R.string.sidebar_olympics_schedule;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view references are dropped because the fragment outlives its view, and the delayed
        // pager action checks for this null.
        pager = null;
        tabs = null;
    }

}
