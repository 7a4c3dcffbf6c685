/*
 * Maps page positions to tribune tabs in declaration order.
 */
package ru.pelrorex.modules.feed.util.tabs;

import androidx.annotation.StringRes;

import ru.pelrorex.modules.feed.R;

/**
 * Tabs of the tribune (blog posts) section, in page order: handpicked posts, all posts, the user's subscriptions.
 */
public enum TribuneTabs {
    HANDPICKED(R.string.tab_handpicked),
    ALL(R.string.tab_all),
    PERSONAL(R.string.tab_subscriptions);

    @StringRes
    public final int nameRes;

    TribuneTabs(@StringRes int nameRes) {
        this.nameRes = nameRes;
    }

    public static TribuneTabs byPosition(int position) {
        // A position outside 0..2 throws ArrayIndexOutOfBoundsException, so the pager must show
        // exactly these three pages in this order.
        return values()[position];
    }
}
