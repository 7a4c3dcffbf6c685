/*
 * Screen that checks the user's in-app subscription through a BillingProcessor and lets them buy a
 * monthly, yearly or permanent plan. onCreate inflates the binding, wires the retry view and the
 * two links, then checkAndInit either starts billing or shows the zero-data view. The billing
 * handler's callbacks pick a display state (permanent, subscribed until a date, not subscribed, or
 * zero data) and save the result to AppPreferences through onSubscriptionChange. The
 * purchaseStarted flag blocks a second purchase flow until onActivityResult reports the first one
 * handled, and onDestroy releases the processor.
 */
package ru.pelrorex.modules.core.ui.activities.preferences;

import android.app.ActivityOptions;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.amediateka.activities.AmediatekaActivity;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.databinding.ActivityBuySubscriptionBinding;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.inapp.InAppBillingHelper;
import ru.pelrorex.modules.core.inapp.SimpleBillingHandler;
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity;
import ru.pelrorex.modules.core.ui.view.BuySubscriptionPane;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.core.util.LinkUtils;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.core.util.crashlytics.CrashlyticsLogger;
import ru.pelrorex.modules.utils.ConnectivityUtils;
import ru.pelrorex.modules.utils.text.StringUtils;
import ru.pelrorex.modules.utils.ui.ViewUtils;
import ru.pelrorex.modules.utils.ui.Views;

import timber.log.Timber;

public class BuySubscriptionActivity extends ToolbarActivity {

    @Inject
    Context ctx;
    @Inject
    AppPreferences appPreferences;
    @Inject
    ShowAdHolder showAd;
    @Inject
    ApplicationConfig config;

    /**
     * When true, onResume opens the Amediateka screen once with the stored productId,
     * transactionId and transactionTime, then clears the flag so it does not open again.
     */
    private boolean showAmediatekaActivity = false;
    /**
     * These three hold the last completed purchase, written by onProductPurchased and read only
     * when onResume opens the Amediateka screen.
     */
    private String productId;
    private String transactionId;
    private String transactionTime;
    /**
     * Set by a pane's click before a billing flow starts and cleared in onActivityResult once the
     * processor has handled the result; while it is set, clicks on any of the three panes do
     * nothing.
     */
    private boolean purchaseStarted;
    /**
     * Created only in initBilling; the show methods other than showZeroData dismiss it without a
     * null check, so they may run only after billing has been started.
     */
    private ProgressDialog progressDialog;
    private ActivityBuySubscriptionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content transitions must be requested before setContentView; the shared-element launch
        // in startAmediatekaActivity depends on them.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        binding = ActivityBuySubscriptionBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // The retry action is set up before checkAndInit, because checkAndInit may show the
        // zero-data view straight away.
        prepareZeroData();
        initViews();
        checkAndInit();
    }

    private void initViews() {
        binding.termsOfUse.setOnClickListener(v -> openUrl(ctx, config.getAgreementUrl()));
        binding.privacyPolicy.setOnClickListener(v -> openUrl(ctx, config.getPrivacyPolicyUrl()));
    }

    /**
     * Opens select url in browser
     *
     * @param ctx context instance
     * @param url link to open
     */
    private void openUrl(Context ctx, String url) {
        LinkUtils.openInBrowser(ctx, url);
    }

    /**
     * Checks if we can support google play billing
     */
    private void checkAndInit() {

        final boolean billingSystemAvailable = BillingProcessor.isIabServiceAvailable(this);

        // Billing starts only when the device is online, the build type is not "debug" and the
        // billing service is present; in every other case the zero-data view appears, and its
        // retry action calls this method again.
        if (!ConnectivityUtils.notConnected(this) && !config.getBuildType().equals("debug") && billingSystemAvailable) {
            initBilling(); // initialize payments
        } else {
            // no connection, debug build or billing unavailable
            showZeroData();
        }
    }

    /* Payments */
    private BillingProcessor.IBillingHandler handler = new SimpleBillingHandler() {
        @Override
        public void onBillingInitialized() {
            // Returns early if onDestroy has already released the processor and set it to null.
            if (billingProcessor == null) {
                return;
            }
            // If initialization of the Google Play startup was successful,
            // check if there is a purchase
            billingProcessor.loadOwnedPurchasesFromGoogle();
            // The owned product id leads to one of three views: the permanent product, the test
            // product id, or a time-limited subscription whose end date must be looked up.
            String purchase = InAppBillingHelper.getOwnedPurchase(billingProcessor);
            if (purchase != null) {
                if (purchase.equals(config.getSubscriptionForever())) {
                    showSubscribedForever();
                    onSubscriptionChange(purchase);
                } else if (purchase.equals("android.test.purchased")) {
                    Toast.makeText(ctx, "Test purchase made", Toast.LENGTH_SHORT).show();
                    showNotSubscribed();
                } else {
                    Date dueDate = InAppBillingHelper.getSubscriptionDueDate(billingProcessor, purchase, config);
                    // A null end date means the subscription's end could not be found, so the
                    // zero-data view with retry is shown instead of a date.
                    if (dueDate == null) {
                        Timber.e("Can not obtain subscription due time");
                        showZeroData();
                    } else {
                        showSubscribedDue(dueDate);
                        onSubscriptionChange(purchase);
                    }
                }
            } else {
                // no purchases has been made
                showNotSubscribed();
                // Passing null clears the stored state: hasSubscription becomes false and the
                // subscription type is null.
                onSubscriptionChange(null);
            }
        }

        @Override
        public void onProductPurchased(String productId, TransactionDetails details) {
            //check "subscribed" status
            Timber.d("Purchase performed, id: %s, order id: %s", productId, details.orderId);
            // The view is chosen from details.productId, while the productId parameter is the
            // value stored in the fields below.
            String purchase = details.productId;
            if (purchase != null) {
                if (purchase.equals(config.getSubscriptionForever())) {
                    showSubscribedForever();
                } else if (purchase.equals("android.test.purchased")) {
                    Toast.makeText(ctx, "Test item purhcased!",
                            Toast.LENGTH_SHORT).show();
                    // For the test product the purchase options are redrawn and the Amediateka
                    // screen opens at once with placeholder values.
                    displayPurchaseOptions();
                    startAmediatekaActivity("test", "test", "test"); // if purchase made
                } else {
                    Date dueDate = InAppBillingHelper.getSubscriptionDueDate(billingProcessor, purchase, config);
                    showSubscribedDue(dueDate);
                }
                // Saved for every non-null product id, including the test id, which
                // onBillingInitialized does not save.
                onSubscriptionChange(purchase);

                BuySubscriptionActivity.this.productId = productId;
                BuySubscriptionActivity.this.transactionId = details.orderId;
                BuySubscriptionActivity.this.transactionTime = details.purchaseTime.toString();
            }
        }

        @Override
        public void onBillingError(int errorCode, Throwable error) {
            Timber.e(error, "BuySubscriptionActivity: billing error");
            // On any billing error the status check runs again, so owned purchases are reloaded,
            // the progress dialog is dismissed and one of the views is drawn.
            onBillingInitialized();
        }
    };

    private void initBilling() {
        String message = getString(R.string.checking_subscription);
        // The dialog is indeterminate and can't be cancelled; it stays up until a handler callback
        // picks a view.
        progressDialog = ProgressDialog.show(this, getString(R.string.please_wait), message, true, false);
        // From here on the handler's callbacks drive the screen, starting with
        // onBillingInitialized.
        billingProcessor = new BillingProcessor(ctx, config.getAppPublicKey(), handler);
    }

    private BillingProcessor billingProcessor;

    @Override
    protected void onResume() {
        super.onResume();
        trackScreen();
        if (billingProcessor != null) {
            // Reloads owned purchases each time the screen comes back to the foreground, for
            // example after the billing flow returns.
            billingProcessor.loadOwnedPurchasesFromGoogle();
        }
        if (showAmediatekaActivity) {
            showAmediatekaActivity = false;
            startAmediatekaActivity(productId, transactionId, transactionTime);
        }
    }

    private void trackScreen() {
        analytics.trackScreenStart("settings/ads");
    }

    private void startAmediatekaActivity(String productId, String transactionId, String transactionTime) {
        // On Lollipop and later the promo image and logo are passed to the next screen as shared
        // elements using their transition names; older versions start it without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options;
            options = ActivityOptions.makeSceneTransitionAnimation(BuySubscriptionActivity.this,
                    Pair.create((View) binding.amediatekaPromo, binding.amediatekaPromo.getTransitionName()),
                    Pair.create((View) binding.amediatekaLogo, binding.amediatekaLogo.getTransitionName()));
            startActivity(AmediatekaActivity.createIntent(this, productId, transactionId, transactionTime), options.toBundle());
        } else {
            AmediatekaActivity.start(this, productId, transactionId, transactionTime);
        }
    }

    /**
     * Displays the "no ads forever" view
     */
    private void showSubscribedForever() {
        progressDialog.dismiss();
        ViewUtils.showHide(binding.noAdsForever, binding.purchases);
    }

    /**
     * Показывает оповещение о том, что подписка активна и показывает дату ее окончания
     *
     * @param dueDate дата окончания подписки
     */
    private void showSubscribedDue(Date dueDate) {
        // displays options for buying
        displayPurchaseOptions();

        progressDialog.dismiss();
        // The pattern puts the full month name, in the device's default language, between a
        // two-digit day and a four-digit year.
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        String preamble = getString(R.string.purchased_due_time, formatter.format(dueDate));
        // displays text with due date

        View thankYou = Views.find(this, R.id.thank_you);
        TextView preambleView = Views.find(this, R.id.preamble);

        preambleView.setText(preamble);
        ViewUtils.hideShow(binding.noAdsForever, binding.purchases, thankYou);
    }

    private void showNotSubscribed() {
        displayPurchaseOptions();
        progressDialog.dismiss();
        View thankYou = Views.find(this, R.id.thank_you);
        TextView preambleView = Views.find(this, R.id.preamble);
        preambleView.setText(getString(R.string.preamble_text));
        ViewUtils.showHide(binding.purchases, binding.noAdsForever, thankYou);
    }

    private void displayPurchaseOptions() {
        // Prices for the three configured product ids are read from the processor, so
        // billingProcessor must already exist when this runs.
        String priceMonth = InAppBillingHelper.getFormattedPrice(billingProcessor, config.getSubscriptionMonth(), config);
        String priceYear = InAppBillingHelper.getFormattedPrice(billingProcessor, config.getSubscriptionYear(), config);
        String priceForever = InAppBillingHelper.getFormattedPrice(billingProcessor, config.getSubscriptionForever(), config);

        BuySubscriptionPane forMonth = binding.forMonth;
        forMonth.withIcon(R.drawable.ic_clock);
        forMonth.withPeriod(R.string.for_month);
        forMonth.withPrice(priceMonth);
        // The month and year panes call subscribe, while the permanent pane calls purchase as a
        // one-time product; each click runs only if no flow is already under way.
        forMonth.withCallback(view -> {
            if (!purchaseStarted) {
                purchaseStarted = true;
                billingProcessor.subscribe(BuySubscriptionActivity.this, config.getSubscriptionMonth());
            }
        });

        BuySubscriptionPane forYear = binding.forYear;
        forYear.withIcon(R.drawable.ic_clock);
        forYear.withPeriod(R.string.for_year);
        forYear.withPrice(priceYear);
        forYear.withCallback(view -> {
            if (!purchaseStarted) {
                purchaseStarted = true;
                billingProcessor.subscribe(BuySubscriptionActivity.this, config.getSubscriptionYear());
            }
        });

        BuySubscriptionPane forever = binding.forever;
        forever.withIcon(R.drawable.ic_forever);
        forever.withPeriod(R.string.forever);
        forever.withPrice(priceForever);
        forever.withCallback(view -> {
            if (!purchaseStarted) {
                purchaseStarted = true;
                billingProcessor.purchase(BuySubscriptionActivity.this, config.getSubscriptionForever());
            }
        });
    }

    private void prepareZeroData() {
        BuySubscriptionActivity activity = this;
        binding.zeroData.setAction(R.string.action_retry);
        // Retry runs the whole availability check again, so a device that has come back online can
        // start billing.
        binding.zeroData.setCallback(() -> activity.checkAndInit());
    }

    /**
     * Dismisses the progress dialog and shows the zero data view
     **/
    private void showZeroData() {
        // The null check is needed because the zero-data view can be shown before initBilling has
        // ever made the dialog (offline, debug build or no billing service).
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ViewUtils.show(binding.zeroData);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (billingProcessor != null) {
            Timber.d("onActivityResult called with request code %d and result code %d", requestCode, resultCode);
            // A true result means the result came from the billing flow; only then is the purchase
            // lock lifted.
            if (billingProcessor.handleActivityResult(requestCode, resultCode, data)) {
                Timber.d("onActivityResult successfully handled");
                purchaseStarted = false; // сбрасываем флаг для того, чтобы можно было снова купить подписку
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void onSubscriptionChange(String purchase) {
        // Any non-empty product id counts as a subscription, and the id itself is saved as the
        // type; for null both fields are cleared.
        appPreferences.setHasSubscription(StringUtils.notEmpty(purchase));
        appPreferences.setSubscriptionType(purchase);

        // Logs whether ads are shown after the stored subscription state has changed.
        CrashlyticsLogger.logAdsEnabled(showAd.get());
    }

    @Override
    protected void inject(Injector i) {
        ((CoreComponent) i.component()).inject(this);
    }

    @Override
    protected void onDestroy() {
        if (billingProcessor != null) {
            // Setting the field to null after release makes onResume, onActivityResult and
            // onBillingInitialized skip the processor.
            billingProcessor.release();
            billingProcessor = null;
        }
        super.onDestroy();
    }
}
