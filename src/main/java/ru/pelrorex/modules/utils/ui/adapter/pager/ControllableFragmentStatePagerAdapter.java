/*
 * Keeps a position-to-fragment map in step with FragmentStatePagerAdapter's own page lifecycle.
 * instantiateItem records whichever fragment the superclass returns, whether newly built or
 * restored from saved state. destroyItem drops the entry before the superclass removes the
 * fragment, and getFragmentForPosition only reads the map. Subclasses still supply getItem and
 * getCount, as for any FragmentStatePagerAdapter.
 */
package ru.pelrorex.modules.utils.ui.adapter.pager;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * A state pager adapter that knows the fragment shown at each live position, so the screen can
 * hand it data (a new comment, a refresh).
 */
public abstract class ControllableFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Keys are page positions and hold only pages the pager currently keeps alive.
     */
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public ControllableFragmentStatePagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Stored after super returns, so the map holds the fragment actually attached; this
        // replaces any earlier entry at the same position.
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removed first, so from here on getFragmentForPosition returns null for this page.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * Null when the page at position is not alive.
     */
    public Fragment getFragmentForPosition(int position) {
        return fragments.get(position);
    }
}
