/*
 * Resolves optional native ad asset views by looking up their view ids in a Bundle keyed by asset
 * name.
 */
package com.admob.mobileads.nativeads.binding;

import android.os.Bundle;
import android.view.View;

import com.yandex.mobile.ads.nativeads.Rating;

final class ViewLookup {
    private final Bundle viewIds;

    ViewLookup(Bundle bundle) {
        this.viewIds = bundle;
    }

    final <T extends View & Rating> T findRatingView(View view) {
        try {
            View ratingView = findView(view, "rating");
            // A view that is found but does not implement Rating is treated as absent, and any
            // exception during the lookup also yields null.
            if (ratingView instanceof Rating) {
                return (T) ratingView;
            }
        } catch (Exception unused) {
        }
        return null;
    }

    final View findView(View view, String assetName) {
        // Without the key no lookup is tried; with it, findViewById can still return null when
        // that id is not under the given view.
        if (this.viewIds.containsKey(assetName)) {
            return view.findViewById(this.viewIds.getInt(assetName));
        }
        return null;
    }
}
