/*
 * Answers no-ads questions from the billing processor: which product the user owns, when a
 * subscription's paid period ends, and what a product costs. The methods are static and keep no
 * state, and the config says which product id is the year subscription and which is the one-time
 * product.
 */
package ru.pelrorex.modules.core.inapp;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;

/**
 * Reads the no-ads purchases from the billing processor: the month and year subscriptions and the
 * one-time "forever" product the config names.
 */
public class InAppBillingHelper {

    /**
     * The product id of what the user owns (a subscription first, else a one-time product), or
     * null when nothing is owned.
     */
    public static String getOwnedPurchase(BillingProcessor billingProcessor) {
        List<String> subscriptions = billingProcessor.listOwnedSubscriptions();
        // Subscriptions are checked before one-time products, so a user owning both is reported by
        // the subscription id.
        if (subscriptions != null && !subscriptions.isEmpty()) {
            return subscriptions.get(0);
        }
        List<String> products = billingProcessor.listOwnedProducts();
        if (products != null && !products.isEmpty()) {
            return products.get(0);
        }
        return null;
    }

    /**
     * When the paid period of this subscription ends: its purchase time moved on by whole months
     * (or years, for the year subscription) until it is in the future. Null when the purchase is
     * unknown.
     */
    public static Date getSubscriptionDueDate(BillingProcessor billingProcessor, String purchase, ApplicationConfig config) {
        TransactionDetails details = billingProcessor.getSubscriptionTransactionDetails(purchase);
        if (details == null || details.purchaseInfo == null || details.purchaseInfo.purchaseData == null
                || details.purchaseInfo.purchaseData.purchaseTime == null) {
            return null;
        }
        // Any id other than the config's year subscription, the one-time product included, is
        // stepped by months.
        int field = purchase.equals(config.getSubscriptionYear()) ? Calendar.YEAR : Calendar.MONTH;
        Calendar due = Calendar.getInstance();
        due.setTime(details.purchaseInfo.purchaseData.purchaseTime);
        long now = System.currentTimeMillis();
        // The do-while adds at least one period, so even a purchase time at or after now gives a
        // later date; e.g. bought 10 March, now 25 April, monthly: 10 April is not past now, so 10
        // May is returned. Calendar pins the day to a short month's end, and later steps start
        // from that day: 31 January gives 28 February, then 28 March.
        do {
            due.add(field, 1);
        } while (due.getTimeInMillis() <= now);
        return due.getTime();
    }

    /** The store's price text of the product (e.g. "149,00 ₽"), "" while the store has not told it. */
    public static String getFormattedPrice(BillingProcessor billingProcessor, String productId, ApplicationConfig config) {
        // Only the one-time product is looked up among purchase listings; every other id, unknown
        // ones included, is looked up as a subscription.
        SkuDetails details = productId.equals(config.getSubscriptionForever())
                ? billingProcessor.getPurchaseListingDetails(productId)
                : billingProcessor.getSubscriptionListingDetails(productId);
        return details != null && details.priceText != null ? details.priceText : "";
    }
}
