/*
 * View binding for the activity_buy_subscription layout. inflate() creates the layout, and bind()
 * then resolves fifteen child ids in a fixed order, failing on the first one absent. Eleven of
 * these views become public fields. The present label, the preamble, the thank-you text and the
 * toolbar must exist but are not kept, so callers cannot reach them through this binding.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.BuySubscriptionPane;
import ru.pelrorex.modules.core.ui.view.ElevatedToolBar;
import ru.pelrorex.modules.core.ui.view.ZeroDataView;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;

public final class ActivityBuySubscriptionBinding implements ViewBinding {
    /**
     * The layout root, which bind() casts to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView amediatekaLogo;

    /**
     * The promo block is a ConstraintLayout; the layout must declare that type or the lookup's
     * implicit cast fails.
     */
    @NonNull
    public final ConstraintLayout amediatekaPromo;

    @NonNull
    public final View divider;

    /**
     * The month, year and forever panes are all BuySubscriptionPane instances, each found under
     * its own id.
     */
    @NonNull
    public final BuySubscriptionPane forMonth;

    @NonNull
    public final BuySubscriptionPane forYear;

    @NonNull
    public final BuySubscriptionPane forever;

    /**
     * A LinearLayout container, distinct from the forever pane above despite the similar name.
     */
    @NonNull
    public final LinearLayout noAdsForever;

    @NonNull
    public final TextView privacyPolicy;

    /**
     * A ScrollView; typed access exposes scrolling on this view.
     */
    @NonNull
    public final ScrollView purchases;

    @NonNull
    public final TextView termsOfUse;

    /**
     * Its id is camelCase, R.id.zeroData, unlike the snake_case ids around it, and must match the
     * layout exactly.
     */
    @NonNull
    public final ZeroDataView zeroData;

    /**
     * Four parameters, amediatekaPresentLabel, preamble, thankYou and toolbar, are checked by
     * bind() but discarded here.
     */
    private ActivityBuySubscriptionBinding(@NonNull LinearLayout rootView,
           @NonNull ImageView amediatekaLogo, @NonNull RichTextView amediatekaPresentLabel,
           @NonNull ConstraintLayout amediatekaPromo, @NonNull View divider,
           @NonNull BuySubscriptionPane forMonth, @NonNull BuySubscriptionPane forYear,
           @NonNull BuySubscriptionPane forever, @NonNull LinearLayout noAdsForever,
           @NonNull TextView preamble, @NonNull TextView privacyPolicy,
           @NonNull ScrollView purchases, @NonNull TextView termsOfUse,
           @NonNull RichTextView thankYou, @NonNull ElevatedToolBar toolbar,
           @NonNull ZeroDataView zeroData) {
        this.rootView = rootView;
        this.amediatekaLogo = amediatekaLogo;
        this.amediatekaPromo = amediatekaPromo;
        this.divider = divider;
        this.forMonth = forMonth;
        this.forYear = forYear;
        this.forever = forever;
        this.noAdsForever = noAdsForever;
        this.privacyPolicy = privacyPolicy;
        this.purchases = purchases;
        this.termsOfUse = termsOfUse;
        this.zeroData = zeroData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded; the root is added manually afterwards so that the
        // binding's root stays the inflated view. A null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_buy_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path goes through the same presence checks as a direct bind().
        return bind(root);
    }

    @NonNull
    public static ActivityBuySubscriptionBinding bind(@NonNull View rootView) {
        // Remembers which id was checked last, so that after a break it identifies the missing
        // view.
        int id;
        // The labeled block lets each failed check jump straight to the shared error path below.
        missingId: {
            id = R.id.amediateka_logo;
            ImageView amediatekaLogo = rootView.findViewById(id);
            if (amediatekaLogo == null) {
                break missingId;
            }

            id = R.id.amediateka_present_label;
            RichTextView amediatekaPresentLabel = rootView.findViewById(id);
            if (amediatekaPresentLabel == null) {
                break missingId;
            }

            id = R.id.amediateka_promo;
            ConstraintLayout amediatekaPromo = rootView.findViewById(id);
            if (amediatekaPromo == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.for_month;
            BuySubscriptionPane forMonth = rootView.findViewById(id);
            if (forMonth == null) {
                break missingId;
            }

            id = R.id.for_year;
            BuySubscriptionPane forYear = rootView.findViewById(id);
            if (forYear == null) {
                break missingId;
            }

            id = R.id.forever;
            BuySubscriptionPane forever = rootView.findViewById(id);
            if (forever == null) {
                break missingId;
            }

            id = R.id.no_ads_forever;
            LinearLayout noAdsForever = rootView.findViewById(id);
            if (noAdsForever == null) {
                break missingId;
            }

            id = R.id.preamble;
            TextView preamble = rootView.findViewById(id);
            if (preamble == null) {
                break missingId;
            }

            id = R.id.privacy_policy;
            TextView privacyPolicy = rootView.findViewById(id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.purchases;
            ScrollView purchases = rootView.findViewById(id);
            if (purchases == null) {
                break missingId;
            }

            id = R.id.terms_of_use;
            TextView termsOfUse = rootView.findViewById(id);
            if (termsOfUse == null) {
                break missingId;
            }

            id = R.id.thank_you;
            RichTextView thankYou = rootView.findViewById(id);
            if (thankYou == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ElevatedToolBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // This is the last check; reaching the return means all fifteen views were found.
            id = R.id.zeroData;
            ZeroDataView zeroData = rootView.findViewById(id);
            if (zeroData == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root throws
            // ClassCastException.
            return new ActivityBuySubscriptionBinding((LinearLayout) rootView, amediatekaLogo,
                    amediatekaPresentLabel, amediatekaPromo, divider, forMonth, forYear, forever,
                    noAdsForever, preamble, privacyPolicy, purchases, termsOfUse, thankYou, toolbar,
                    zeroData);
        }
        // Resolves the int id to its resource name for the exception, which names only the first
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
