/*
 * Opens MatchCenterFragment in ContainerActivity after following the splash activity. It then
 * calls onDayClick directly, as a calendar pick would, and inspects the day pager. The first test
 * reads the chosen day's page for its match and tournament. The second reads the adapter's
 * calendar at the pager's current item and compares it with the picked date through
 * DateTimeUtils.isSameDay, which includes the year.
 */
package ru.pelrorex.modules.match.ui;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.pelrorex.modules.core.ui.activities.ContainerActivity;
import ru.pelrorex.modules.core.ui.activities.Splash2Activity;
import ru.pelrorex.modules.core.util.DateTimeUtils;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.ui.adapters.MatchCenterPagerAdapter;
import ru.pelrorex.modules.match.legacy.ui.fragments.MatchCenterFragment;
import ru.pelrorex.start.Launcher;

/**
 * The match centre, matches by day. A day picked in the calendar outside the picker's week becomes
 * the pager's day; its page lists the server's football tournaments and that day's matches. A day of another
 * year is outside the week too, even when its day of the year is today's.
 */
@RunWith(Launcher.HostRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class MatchCenterTest {

    /** See MatchActivityTest. */

    @Test
    public void aDayPickedInTheCalendarListsThatDaysMatches() {
        FragmentActivity activity = openMatchCenter();

        // The server's matches of 6 December 2024: Zenit - CSKA 3:0.
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.DECEMBER, 6, 12, 0);
        // onDayClick is called on the fragment itself, bypassing the calendar dialog, with a date
        // outside the picker's week.
        matchCenter(activity).onDayClick(day);

        View pager = activity.findViewById(R.id.view_pager);
        assertTrue(Launcher.idleUntil(() -> {
            List<String> shown = Launcher.allTexts(pager, false);
            // CSKA is searched only after Zenit's position, so it must appear in the same match
            // row or a later one, not earlier on the page.
            int i = shown.indexOf("Зенит");
            return i >= 0 && shown.subList(i, shown.size()).contains("ЦСКА");
        }));
        assertTrue(Launcher.allTexts(pager, false).contains("Премьер-лига"));
    }

    @Test
    public void aDayOfAnotherYearPickedInTheCalendarOpensThatDay() {
        FragmentActivity activity = openMatchCenter();

        // Today's date a year before: its day of the year is that of today, or one off.
        Calendar day = Calendar.getInstance();
        // Adding -1 year keeps the month and day, except that 29 February becomes 28 February, so
        // the day of the year can differ by one from today's.
        day.add(Calendar.YEAR, -1);
        matchCenter(activity).onDayClick(day);
        // The condition never holds, so idleUntil runs through its whole wait and lets the day
        // switch settle; its result is ignored.
        Launcher.idleUntil(() -> false);

        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The pager's current page is turned back into its date through the adapter, and that date
        // must be the picked day including its year.
        Calendar shown = ((MatchCenterPagerAdapter) pager.getAdapter()).getCalendar(pager.getCurrentItem());
        assertTrue(shown.getTime().toString(), DateTimeUtils.isSameDay(day, shown));
    }

    private static FragmentActivity openMatchCenter() {
        // Both tests open the match centre through this helper, so each starts from the state the
        // splash activity leaves.
        Launcher.follow(Splash2Activity.class, 1, false);
        FragmentActivity activity = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.createIntent(RuntimeEnvironment.getApplication(), new MatchCenterFragment())).setup().get();
        // The wait never ends early, which gives the fragment's first load time to complete before
        // the test acts.
        Launcher.idleUntil(() -> false);
        return activity;
    }

    private static MatchCenterFragment matchCenter(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MatchCenterFragment) return (MatchCenterFragment) fragment;
        }
        // Throwing here makes a missing fragment fail the test with a message instead of a
        // NullPointerException later.
        throw new AssertionError("no match centre");
    }
}
