/*
 * Supplies the pages of a tabbed statuses screen: two tabs for a guest and three for an authorized
 * user, each a StatusesListFragment. The tab order depends on authorization, and getPageTitle and
 * getStatusesListType each map a position to a matching title and list type, so their switches
 * must be changed together. When setTagId has stored a positive id, every page built from then on
 * is limited to that tag instead of showing the plain list.
 */
package ru.pelrorex.modules.statuses.ui.adapters.pagers;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.statuses.R;
import ru.pelrorex.modules.statuses.analytics.Screens;
import ru.pelrorex.modules.statuses.api.StatusType;
import ru.pelrorex.modules.statuses.ui.fragments.StatusesListFragment;

public class RightnowPagerAdapter extends FragmentStatePagerAdapter {

    private Context ctx;
    private AuthManager authManager;

    /**
     * -1 means no tag filter; getItem treats any value of zero or less the same way.
     */
    private long tagId = -1;

    public RightnowPagerAdapter(Context ctx, AuthManager authManager, FragmentManager fm) {
        // Only the visible page reaches the resumed state; the other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.ctx = ctx;
        this.authManager = authManager;
    }

    @Override
    public StatusesListFragment getItem(int position) {
        StatusType statusesListType = getStatusesListType(position);
        String statusesListScreenName = Screens.getStatusesListScreenName(statusesListType);

        // A positive tag id selects the overload that takes the type's name and the tag. The field
        // is read only when a page is built, so setTagId does not touch fragments already created.
        if (tagId > 0) {
            return StatusesListFragment.newInstance(
                    statusesListType.name(),
                    tagId,
                    statusesListScreenName
            );
        }

        return StatusesListFragment.newInstance(
                statusesListType,
                statusesListScreenName,
                false
        );
    }

    @Override
    public int getCount() {
        // Must agree with the positions the two switches below handle: position 2 exists only for
        // an authorized user.
        return authManager.isUserAuthorized() ? 3 : 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        @StringRes int title = 0;

        switch (position) {
            case 0:
                title = authManager.isUserAuthorized()
                        ? R.string.title_statuses_my_feed
                        : R.string.title_statuses_popular;
                break;
            case 1:
                title = authManager.isUserAuthorized()
                        ? R.string.title_statuses_popular
                        : R.string.title_statuses_latest;
                break;
            case 2:
                title = R.string.title_statuses_latest;
                break;
        }

        return ctx.getString(title);
    }

    public StatusType getStatusesListType(int position) {
        StatusType type = StatusType.getById(position);

        // Authorized user: 0 is MY, 1 is TOP, 2 is NEW. Guest: 0 is TOP, 1 is NEW, matching the
        // titles in getPageTitle.
        switch (position) {
            case 0:
                type = authManager.isUserAuthorized() ? StatusType.MY : StatusType.TOP;
                break;
            case 1:
                type = authManager.isUserAuthorized() ? StatusType.TOP : StatusType.NEW;
                break;
            case 2:
                type = StatusType.NEW;
                break;
        }

        return type;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }
}
