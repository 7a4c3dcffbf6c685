/*
 * Follows the settings entry that buys the ad-free subscription into BuySubscriptionActivity when
 * Play billing is unavailable. The activity is built from the intent that the preference click
 * recorded. The test then checks that the empty state stays on screen even after a retry, that no
 * purchase options show, and that the stored subscription flag and the ad switch are unchanged.
 */
package ru.pelrorex.modules.core.ui.activities.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.fragments.preferences.MainPreferencesFragment;
import ru.pelrorex.start.Launcher;

/** Settings: buying the ad-free subscription without Play billing leaves the user unpaid, with ads. */
@RunWith(Launcher.HostRunner.class)
public class BuySubscriptionActivityTest {

    @Test
    public void withoutBillingTheSubscriptionStaysUnpaid() {
        MainPreferencesActivity settings = Robolectric.buildActivity(MainPreferencesActivity.class,
                MainPreferencesActivity.pushIntent(RuntimeEnvironment.getApplication())).setup().get();
        MainPreferencesFragment fragment = (MainPreferencesFragment) settings.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // The preference click only starts an activity. Robolectric records that start, and the
        // activity is built by hand from the recorded intent.
        fragment.findPreference("$buy_ads_remove").performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BuySubscriptionActivity.class.getName(), started.getComponent().getClassName());

        BuySubscriptionActivity activity = Robolectric.buildActivity(BuySubscriptionActivity.class, started).setup().get();
        // zeroData is the empty state shown when no purchase options load, and its action button
        // retries.
        View zeroData = activity.findViewById(R.id.zeroData);
        assertEquals(View.VISIBLE, zeroData.getVisibility());
        // Retry checks billing again: still no purchase options, no subscription, ads stay on.
        zeroData.findViewById(R.id.action).performClick();
        // After the retry the empty state is still shown and the purchase list stays gone.
        assertEquals(View.VISIBLE, zeroData.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.purchases).getVisibility());
        // The subscription flag and the ad switch are read straight from the activity's fields.
        assertFalse(activity.appPreferences.hasSubscription());
        assertTrue(activity.showAd.get());
    }
}
