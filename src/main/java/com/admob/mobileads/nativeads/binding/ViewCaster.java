/*
 * Returns a view typed as the requested class, or null, so binding code drops a single asset
 * instead of failing.
 */
package com.admob.mobileads.nativeads.binding;

import android.view.View;

/**
 * Narrows a view to the widget type an asset needs.
 */
final class ViewCaster {

    private ViewCaster() {
    }

    /**
     * A null view, or one of another type, gives null, so a mismatched layout only loses that
     * asset.
     */
    static <T> T cast(View view, Class<T> type) {
        // isInstance is false for null.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        return null;
    }
}
