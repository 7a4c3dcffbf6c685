/*
 * Supplies blog post pages to a ViewPager2: a top page, an all-posts page, and a personal page
 * that is added only for an authorized user when the personal flag is set. Fragments, tab titles
 * and analytics screen names are each looked up by the same position index, in that order.
 */
package ru.pelrorex.modules.feed.ui.adapter.pager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.feed.ui.fragments.PostsListFragment;
import ru.pelrorex.modules.feed.util.tabs.TribuneTabs;

public class BlogsPagerAdapter extends FragmentStateAdapter {

    private Context ctx;
    private long categoryId;
    private AuthManager authManager;
    private Boolean showPersonal;

    public BlogsPagerAdapter(Fragment fragment, long categoryId, AuthManager authManager, Boolean showPersonal) {
        super(fragment);

        ctx = fragment.requireContext();
        this.categoryId = categoryId;
        this.authManager = authManager;
        this.showPersonal = showPersonal;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The personal page is last, so adding or removing it never shifts the first two
        // positions.
        switch (position) {
            case 0:
                return PostsListFragment.newInstance(categoryId, "main_posts_source");
            case 1:
                return PostsListFragment.newInstance(categoryId, "all_posts_source");
            // The default branch covers position 2 and any higher value, and each of these maps to
            // the personal source.
            default:
                return PostsListFragment.newInstance(categoryId, "personal_posts_source");
        }
    }

    @Override
    public int getItemCount() {
        // Gives 3 pages when authorized with the personal flag on, otherwise 2. For example, a
        // logged-out user sees only top and all.
        return (authManager.isUserAuthorized() && showPersonal) ? 3 : 2;
    }

    public CharSequence getPageTitle(int position) {
        // TribuneTabs.byPosition must map every position this adapter reports, or the title lookup
        // fails.
        TribuneTabs tab = TribuneTabs.byPosition(position);
        return ctx.getString(tab.nameRes);
    }

    public String getScreenName(int position) {
        switch (position) {
            case 0:
                return "blog_post/top";
            case 1:
                return "blog_post/all";
            case 2:
                return "blog_post/my";
        }

        // Positions above 2 give null, so callers skip screen tracking for them.
        return null;
    }
}
