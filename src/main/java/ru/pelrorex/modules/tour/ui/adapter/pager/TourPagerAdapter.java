/*
 * Builds the ordered page list once, in the constructor, and serves FragmentPagerAdapter from it.
 * getCount returns the list's size, and getItem maps a position to its Page and creates that
 * page's fragment. Each fragment gets a screen name made from its position, so the same page is
 * reported under different names in the full and simple tours.
 */
package ru.pelrorex.modules.tour.ui.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.pelrorex.modules.storage.model.match.TagType;
import ru.pelrorex.modules.tour.R;
import ru.pelrorex.modules.tour.analytics.Screens;
import ru.pelrorex.modules.tour.managers.TourVersionManager;
import ru.pelrorex.modules.tour.ui.fragments.TourAuthFragment;
import ru.pelrorex.modules.tour.ui.fragments.TourPushFragment;
import ru.pelrorex.modules.tour.ui.fragments.TourSearchFragment;

/**
 * The pages of the old tour. The full tour offers a favourite tournament, team and player, then
 * the push settings; the simple one only a favourite team and the push settings. Both end with the
 * login page, except the video version, whose login comes after the pager.
 */
public class TourPagerAdapter extends FragmentPagerAdapter {

    private final List<Page> pages = new ArrayList<>();
    private final TourVersionManager.TourVersion tourVersion;

    public TourPagerAdapter(FragmentManager fragmentManager, TourVersionManager.TourVersion tourVersion, boolean simpleTour) {
        // Only the page on screen is resumed; the other pages held by the manager stop at the
        // started state.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tourVersion = tourVersion;
        if (!simpleTour) {
            pages.add(Page.TOURNAMENT);
        }
        pages.add(Page.TEAM);
        if (!simpleTour) {
            pages.add(Page.PLAYER);
        }
        pages.add(Page.PUSH);
        // For example, the full non-video tour has TOURNAMENT, TEAM, PLAYER, PUSH and AUTH, a
        // count of 5. The simple video tour has only TEAM and PUSH, a count of 2.
        if (tourVersion != TourVersionManager.TourVersion.VIDEO) {
            pages.add(Page.AUTH);
        }
    }

    /** The tag under which FragmentPagerAdapter adds the page at this position. */
    public static String makeFragmentName(int viewId, long position) {
        // The format must match FragmentPagerAdapter's own tags so that findFragmentByTag can find
        // the live page. For example, view 7 at position 2 gives android:switcher:7:2.
        return "android:switcher:" + viewId + ":" + position;
    }

    @Override
    public Fragment getItem(int position) {
        // Called only for positions that have no fragment yet. In the simple tour TEAM is at
        // position 0, whereas in the full tour it is at position 1.
        String screenName = Screens.tourScreenWithPosition(position);
        switch (pages.get(position)) {
            case TOURNAMENT:
                return TourSearchFragment.newInstance(TagType.TOURNAMENT, R.string.tour_choose_favourite_tournament,
                        R.string.tour_get_notification_about_matches_and_news, screenName);
            case TEAM:
                return TourSearchFragment.newInstance(TagType.TEAM, R.string.tour_choose_favourite_command,
                        R.string.tour_get_notification_about_matches_and_news, screenName);
            case PLAYER:
                return TourSearchFragment.newInstance(TagType.PLAYER, R.string.tour_choose_favourite_player,
                        R.string.tour_news_statistics_and_career_always_it_touch, screenName);
            case PUSH:
                return TourPushFragment.newInstance(screenName);
            case AUTH:
            // AUTH and any page not listed above both produce the login page.
            default:
                return TourAuthFragment.newInstance(tourVersion, screenName, false);
        }
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    private enum Page {
        TOURNAMENT, TEAM, PLAYER, PUSH, AUTH
    }
}
