/*
 * Collects the asset views of an AdMob NativeAdView into a NativeAdViews holder. Standard assets
 * come from the NativeAdView getters. Extra assets named age, favicon, feedback, review_count,
 * warning and rating are looked up by view id through ViewLookup, using the Bundle given at
 * construction. Each view except rating passes through ViewCaster with the type its slot expects
 * before it goes into the builder.
 */
package com.admob.mobileads.nativeads.binding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBinder {
    private final ViewLookup viewLookup;

    public NativeAdBinder(Bundle bundle) {
        // The bundle maps asset names to view ids and is consulted again on every bind call.
        this.viewLookup = new ViewLookup(bundle);
    }

    public final NativeAdViews bind(NativeAdView nativeAdView) {
        TextView body = ViewCaster.cast(nativeAdView.getBodyView(), TextView.class);
        TextView callToAction = ViewCaster.cast(nativeAdView.getCallToActionView(), TextView.class);
        TextView store = ViewCaster.cast(nativeAdView.getStoreView(), TextView.class);
        ImageView icon = ViewCaster.cast(nativeAdView.getIconView(), ImageView.class);
        ImageView image = ViewCaster.cast(nativeAdView.getImageView(), ImageView.class);
        TextView price = ViewCaster.cast(nativeAdView.getPriceView(), TextView.class);
        TextView advertiser = ViewCaster.cast(nativeAdView.getAdvertiserView(), TextView.class);
        TextView headline = ViewCaster.cast(nativeAdView.getHeadlineView(), TextView.class);
        // Each extra asset resolves to null when the bundle lacks its name.
        View ageView = this.viewLookup.findView(nativeAdView, "age");
        View faviconView = this.viewLookup.findView(nativeAdView, "favicon");
        View feedbackView = this.viewLookup.findView(nativeAdView, "feedback");
        View reviewCountView = this.viewLookup.findView(nativeAdView, "review_count");
        View warningView = this.viewLookup.findView(nativeAdView, "warning");
        NativeAdViews.Builder builder = new NativeAdViews.Builder();
        builder.setAge(ViewCaster.cast(ageView, TextView.class));
        builder.setFavicon(ViewCaster.cast(faviconView, ImageView.class));
        builder.setFeedback(ViewCaster.cast(feedbackView, TextView.class));
        // Rating skips ViewCaster because findRatingView already checks it against the Rating
        // interface and returns null otherwise.
        builder.setRating(this.viewLookup.findRatingView(nativeAdView));
        builder.setReviewCount(ViewCaster.cast(reviewCountView, TextView.class));
        builder.setWarning(ViewCaster.cast(warningView, TextView.class));
        builder.setBody(body);
        builder.setCallToAction(callToAction);
        builder.setStore(store);
        builder.setIcon(icon);
        builder.setImage(image);
        builder.setPrice(price);
        builder.setAdvertiser(advertiser);
        builder.setHeadline(headline);
        // The byte argument only selects the package-private constructor.
        return new NativeAdViews(builder, (byte) 0);
    }
}
