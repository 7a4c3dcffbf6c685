/*
 * Gives every IBillingHandler callback an empty body, so a subclass can override a single event;
 * without an override, errors passed to onBillingError are ignored.
 */
package ru.pelrorex.modules.core.inapp;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

/**
 * A billing handler that does nothing on any event, so a screen overrides only the events it
 * cares about.
 */
public class SimpleBillingHandler implements BillingProcessor.IBillingHandler {

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
    }

    @Override
    public void onBillingInitialized() {
    }
}
