/*
 * Maps page positions to news tabs in declaration order.
 */
package ru.pelrorex.modules.feed.util.tabs;

import androidx.annotation.StringRes;

import ru.pelrorex.modules.feed.R;

/**
 * Tabs of the news section, in page order: main news, all news, the user's subscriptions.
 */
public enum NewsTabs {
    MAIN(R.string.tab_main),
    ALL(R.string.tab_all),
    PERSONAL(R.string.tab_subscriptions);

    @StringRes
    public final int nameRes;

    NewsTabs(@StringRes int nameRes) {
        this.nameRes = nameRes;
    }

    public static NewsTabs byPosition(int position) {
        // A position outside 0..2 throws ArrayIndexOutOfBoundsException, so the pager must have
        // exactly three pages in this order.
        return values()[position];
    }
}
