/*
 * Maps page positions to article tabs in declaration order.
 */
package ru.pelrorex.modules.feed.util.tabs;

import androidx.annotation.StringRes;

import ru.pelrorex.modules.feed.R;

/**
 * Tabs of the articles section, in page order: all articles, the user's subscriptions.
 */
public enum ArticleTabs {
    ALL(R.string.tab_all),
    PERSONAL(R.string.tab_subscriptions);

    @StringRes
    public final int nameRes;

    ArticleTabs(@StringRes int nameRes) {
        this.nameRes = nameRes;
    }

    public static ArticleTabs byPosition(int position) {
        // values() returns a new array on every call, and a position outside 0..1 throws
        // ArrayIndexOutOfBoundsException.
        return values()[position];
    }
}
