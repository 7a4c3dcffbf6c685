package com.admob.mobileads.nativeads.binding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Collects the views of an AdMob native ad view into NativeAdViews for Yandex binding.
 */
public final class NativeAdBinder {
    private final ViewLookup viewLookup;

    /**
     * The bundle maps extra asset names to view ids in the layout.
     */
    public NativeAdBinder(Bundle bundle) {
        this.viewLookup = new ViewLookup(bundle);
    }

    public final NativeAdViews bind(NativeAdView nativeAdView) {
        // Standard assets come from the NativeAdView's own getters; ViewCaster.cast narrows each
        // to its expected widget type.
        TextView textView = ViewCaster.cast(nativeAdView.getBodyView(), TextView.class);
        TextView textView2 = ViewCaster.cast(nativeAdView.getCallToActionView(), TextView.class);
        TextView textView3 = ViewCaster.cast(nativeAdView.getStoreView(), TextView.class);
        ImageView imageView = ViewCaster.cast(nativeAdView.getIconView(), ImageView.class);
        ImageView imageView2 = ViewCaster.cast(nativeAdView.getImageView(), ImageView.class);
        TextView textView4 = ViewCaster.cast(nativeAdView.getPriceView(), TextView.class);
        TextView textView5 = ViewCaster.cast(nativeAdView.getAdvertiserView(), TextView.class);
        TextView textView6 = ViewCaster.cast(nativeAdView.getHeadlineView(), TextView.class);
        // Yandex-only assets have no NativeAdView slot, so they are looked up by id from the
        // bundle.
        View findView = this.viewLookup.findView(nativeAdView, "age");
        View findView2 = this.viewLookup.findView(nativeAdView, "favicon");
        View findView3 = this.viewLookup.findView(nativeAdView, "feedback");
        View findView4 = this.viewLookup.findView(nativeAdView, "review_count");
        View findView5 = this.viewLookup.findView(nativeAdView, "warning");
        NativeAdViews.Builder builder = new NativeAdViews.Builder();
        builder.setAge(ViewCaster.cast(findView, TextView.class));
        builder.setFavicon(ViewCaster.cast(findView2, ImageView.class));
        builder.setFeedback(ViewCaster.cast(findView3, TextView.class));
        // The rating view is kept only if it implements Rating; otherwise it is null.
        builder.setRating(this.viewLookup.findRatingView(nativeAdView));
        builder.setReviewCount(ViewCaster.cast(findView4, TextView.class));
        builder.setWarning(ViewCaster.cast(findView5, TextView.class));
        builder.setBody(textView);
        builder.setCallToAction(textView2);
        builder.setStore(textView3);
        builder.setIcon(imageView);
        builder.setImage(imageView2);
        builder.setPrice(textView4);
        builder.setAdvertiser(textView5);
        builder.setHeadline(textView6);
        // The byte argument only chooses the package-visible constructor.
        return new NativeAdViews(builder, (byte) 0);
    }
}
