/*
 * Pages through a fixed array of status ids, building one StatusFragment per id from a shared
 * StatusParams template.
 */
package ru.pelrorex.modules.statuses.ui.adapters.pagers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ru.pelrorex.modules.statuses.sources.StatusParams;
import ru.pelrorex.modules.statuses.ui.fragments.StatusFragment;
import ru.pelrorex.modules.utils.ui.adapter.pager.ControllableFragmentStatePagerAdapter;

public class StatusesContentPagerAdapter extends ControllableFragmentStatePagerAdapter {

    private StatusParams params;
    private long[] statusesIds;

    public StatusesContentPagerAdapter(FragmentManager fm, long[] statusesIds, StatusParams params) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.params = params;
        this.statusesIds = statusesIds;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page's id is set on the result of createClone rather than on the params shared by
        // all pages.
        StatusParams statusParams = params.createClone();
        statusParams.setId(statusesIds[position]);
        return StatusFragment.create(statusParams);
    }

    @Override
    public int getCount() {
        // The page count equals the id array length, and getItem indexes that array directly by
        // position.
        return statusesIds.length;
    }
}
