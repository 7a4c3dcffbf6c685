/*
 * Holds the views that show each native ad asset, filled once from a Builder and then read through
 * getters. The builder's setters are package-private, so instances are assembled only by code in
 * this package, such as NativeAdBinder. Any asset whose setter was never called, or was given
 * null, stays null, so callers must check each getter's result. The rating slot is typed as a
 * plain View, but it only ever receives a view that also implements Rating.
 */
package com.admob.mobileads.nativeads.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.mobile.ads.nativeads.Rating;

public final class NativeAdViews {
    private final TextView age;
    private final TextView body;
    private final TextView callToAction;
    private final TextView store;
    private final ImageView favicon;
    private final TextView feedback;
    private final ImageView icon;
    private final TextView price;
    /**
     * Stored as View because a field cannot carry the View-and-Rating intersection type, and
     * setRating enforces that bound instead.
     */
    private final View rating;
    private final TextView reviewCount;
    private final TextView advertiser;
    private final TextView headline;
    private final TextView warning;

    /**
     * Package-private entry used by NativeAdBinder; the byte parameter is unused and only tells
     * this constructor apart from the private one.
     */
    NativeAdViews(Builder builder, byte b) {
        this(builder);
    }

    /**
     * Every builder field is copied once here, so later changes to the builder do not reach this
     * instance.
     */
    private NativeAdViews(Builder builder) {
        this.age = builder.age;
        this.body = builder.body;
        this.callToAction = builder.callToAction;
        this.store = builder.store;
        this.favicon = builder.favicon;
        this.feedback = builder.feedback;
        this.icon = builder.icon;
        // The image view is read from the builder but not kept.
        ImageView image = builder.image;
        this.price = builder.price;
        this.rating = builder.rating;
        this.reviewCount = builder.reviewCount;
        this.advertiser = builder.advertiser;
        this.headline = builder.headline;
        this.warning = builder.warning;
    }

    /**
     * Returns null when the bundle had no age id or no matching view was found.
     */
    public final TextView getAge() {
        return this.age;
    }

    public final TextView getBody() {
        return this.body;
    }

    public final TextView getCallToAction() {
        return this.callToAction;
    }

    public final TextView getStore() {
        return this.store;
    }

    public final ImageView getFavicon() {
        return this.favicon;
    }

    public final TextView getFeedback() {
        return this.feedback;
    }

    public final ImageView getIcon() {
        return this.icon;
    }

    public final TextView getPrice() {
        return this.price;
    }

    /**
     * The unchecked cast holds because rating is only ever assigned through setRating, whose bound
     * admits just views implementing Rating; an unset rating returns null.
     */
    public final <T extends View & Rating> T getRating() {
        return (T) this.rating;
    }

    public final TextView getReviewCount() {
        return this.reviewCount;
    }

    public final TextView getAdvertiser() {
        return this.advertiser;
    }

    public final TextView getHeadline() {
        return this.headline;
    }

    public final TextView getWarning() {
        return this.warning;
    }

    /**
     * Mutable staging object: each setter overwrites its slot and returns the builder for
     * chaining, so setting a slot twice keeps the last value.
     */
    public static final class Builder {
        private TextView advertiser;
        private TextView age;
        private TextView body;
        private TextView callToAction;
        private TextView headline;
        private ImageView icon;
        private ImageView image;
        private TextView price;
        private TextView reviewCount;
        private TextView store;
        /**
         * These explicit nulls equal the default of the other fields, so every slot starts empty.
         */
        private ImageView favicon = null;
        private TextView feedback = null;
        private View rating = null;
        private TextView warning = null;

        final Builder setAge(TextView textView) {
            this.age = textView;
            return this;
        }

        final Builder setBody(TextView textView) {
            this.body = textView;
            return this;
        }

        final Builder setCallToAction(TextView textView) {
            this.callToAction = textView;
            return this;
        }

        final Builder setStore(TextView textView) {
            this.store = textView;
            return this;
        }

        final Builder setFavicon(ImageView imageView) {
            this.favicon = imageView;
            return this;
        }

        final Builder setFeedback(TextView textView) {
            this.feedback = textView;
            return this;
        }

        final Builder setIcon(ImageView imageView) {
            this.icon = imageView;
            return this;
        }

        final Builder setImage(ImageView imageView) {
            this.image = imageView;
            return this;
        }

        final Builder setPrice(TextView textView) {
            this.price = textView;
            return this;
        }

        /**
         * The type bound lets only a view that also implements Rating be stored here.
         */
        final <T extends View & Rating> Builder setRating(T t) {
            this.rating = t;
            return this;
        }

        final Builder setReviewCount(TextView textView) {
            this.reviewCount = textView;
            return this;
        }

        final Builder setAdvertiser(TextView textView) {
            this.advertiser = textView;
            return this;
        }

        final Builder setHeadline(TextView textView) {
            this.headline = textView;
            return this;
        }

        final Builder setWarning(TextView textView) {
            this.warning = textView;
            return this;
        }
    }
}
