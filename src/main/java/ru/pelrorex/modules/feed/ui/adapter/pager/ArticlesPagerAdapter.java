/*
 * Supplies the pages of the article feed to a ViewPager2. There is always a page listing all
 * articles, and a second personal page is added only when the user is authorized and the personal
 * flag is set. Titles, list fragments and analytics screen names are each looked up by position,
 * so position 0 is the all-articles page and position 1 is the personal page.
 */
package ru.pelrorex.modules.feed.ui.adapter.pager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.feed.ui.fragments.ArticlesListFragment;
import ru.pelrorex.modules.feed.util.tabs.ArticleTabs;

public class ArticlesPagerAdapter extends FragmentStateAdapter {
    private final AuthManager authManager;
    private final Boolean showPersonal;
    private final long categoryId;
    private final Context ctx;

    public ArticlesPagerAdapter(@NonNull Fragment fragment, AuthManager authManager, Boolean showPersonal, long categoryId) {
        super(fragment);

        // requireContext throws if the fragment is not yet attached, so the adapter has to be
        // built once the fragment has a context, as ArticlesFragment does in onCreate.
        this.ctx = fragment.requireContext();
        this.authManager = authManager;
        this.showPersonal = showPersonal;
        this.categoryId = categoryId;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Every position except 0, including any out-of-range value, gets the personal source.
        if (position == 0) {
            return ArticlesListFragment.newInstance(categoryId, "all_articles_source", false);
        } else {
            return ArticlesListFragment.newInstance(categoryId, "personal_articles_source", false);
        }
    }

    @Override
    public int getItemCount() {
        // The count is computed on each call, so after a login or logout the host must call
        // notifyDataSetChanged for the pager to add or remove the personal page.
        return (this.authManager.isUserAuthorized() && this.showPersonal) ? 2 : 1;
    }

    public CharSequence getPageTitle(int position) {
        ArticleTabs tab = ArticleTabs.byPosition(position);
        return ctx.getString(tab.nameRes);
    }

    @Override
    public boolean containsItem(long itemId) {
        return super.containsItem(itemId);
    }

    public String getScreenName(int position) {
        switch (position) {
            case 0:
                return "article/all";
            case 1:
                return "article/my";
        }

        // Positions outside 0–1 give null, so callers check the result before tracking.
        return null;
    }
}
