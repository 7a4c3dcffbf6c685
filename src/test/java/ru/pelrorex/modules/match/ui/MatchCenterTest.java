package ru.pelrorex.modules.match.ui;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
import ru.pelrorex.modules.match.legacy.ui.fragments.MatchCenterFragment;
import ru.pelrorex.modules.match.legacy.ui.view.MatchDatePicker;
import ru.pelrorex.start.Launcher;

/**
 * Job 6: the match centre, matches by day. A day picked in the calendar outside the picker's week becomes
 * the pager's day; its page lists the server's football tournaments and that day's matches.
 */
@RunWith(Launcher.HostRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class MatchCenterTest {

    /** See MatchActivityTest. */

    @Test
    public void aDayPickedInTheCalendarListsThatDaysMatches() {
        Launcher.follow(Splash2Activity.class, 1, false);
        FragmentActivity activity = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.createIntent(RuntimeEnvironment.getApplication(), new MatchCenterFragment())).setup().get();
        Launcher.idleUntil(() -> false);
        MatchCenterFragment center = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MatchCenterFragment) center = (MatchCenterFragment) fragment;
        }
        MatchDatePicker picker = activity.findViewById(R.id.games_date_picker);

        // The server's matches of 6 December 2024 (Zenit - CSKA 3:0) or, when the picker would take that day
        // for one of its own week (it compares days of the year), of 21 December 2024 (Krasnodar - Zenit).
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.DECEMBER, 6, 12, 0);
        String home = "Зенит", guest = "ЦСКА";
        if (picker.isValid(picker.getPosition(DateTimeUtils.differenceInDays(day, Calendar.getInstance())))) {
            day.set(2024, Calendar.DECEMBER, 21, 12, 0);
            home = "Краснодар";
            guest = "Зенит";
        }
        center.onDayClick(day);

        View pager = activity.findViewById(R.id.view_pager);
        String expectedHome = home, expectedGuest = guest;
        assertTrue(Launcher.idleUntil(() -> {
            List<String> shown = Launcher.allTexts(pager, false);
            int i = shown.indexOf(expectedHome);
            return i >= 0 && shown.subList(i, shown.size()).contains(expectedGuest);
        }));
        assertTrue(Launcher.allTexts(pager, false).contains("Премьер-лига"));
    }
}
