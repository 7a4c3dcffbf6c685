/*
 * Supplies news pages to a ViewPager2: top, all and, for an authorized user with the personal flag
 * set, a personal page. createFragment, getPageTitle and getScreenName are each keyed by the same
 * position. createFragment rejects positions outside 0–2 rather than falling back to a default
 * page.
 */
package ru.pelrorex.modules.feed.ui.adapter.pager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.feed.ui.fragments.NewsListFragment;
import ru.pelrorex.modules.feed.util.tabs.NewsTabs;

public class NewsPagerAdapter extends FragmentStateAdapter {
    private Context ctx;
    private long categoryId;
    private AuthManager authManager;
    private Boolean showPersonal;

    public NewsPagerAdapter(Fragment fragment, long categoryId, AuthManager authManager, Boolean showPersonal) {
        super(fragment);
        this.ctx = fragment.requireContext();
        this.categoryId = categoryId;
        this.authManager = authManager;
        this.showPersonal = showPersonal;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each page gets the shared categoryId and its own source name, so the three lists differ
        // only by source.
        switch (position) {
            case 0:
                return NewsListFragment.newInstance(categoryId, "main_news_source");
            case 1:
                return NewsListFragment.newInstance(categoryId, "all_news_source");
            case 2:
                return NewsListFragment.newInstance(categoryId, "personal_news_source");
            default:
                // Any position other than 0, 1 or 2 throws here. getItemCount never reports more
                // than 3, so the pager should not ask for one.
                throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public int getItemCount() {
        // Evaluated on every call, so the count can change from 2 to 3 after login. The pager
        // notices this only when notified.
        return (authManager.isUserAuthorized() && showPersonal) ? 3 : 2;
    }

    public CharSequence getPageTitle(int position) {
        // NewsTabs.byPosition turns the index into the tab whose string resource gives the visible
        // title.
        NewsTabs tab = NewsTabs.byPosition(position);
        return ctx.getString(tab.nameRes);
    }

    public String getScreenName(int position) {
        switch (position) {
            case 0:
                return "news/top";
            case 1:
                return "news/all";
            case 2:
                return "news/my";
        }

        // Positions above 2 give null, which callers must check.
        return null;
    }
}
