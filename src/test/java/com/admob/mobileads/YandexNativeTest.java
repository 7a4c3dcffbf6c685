/*
 * Each test requests a native ad with a listener that only appends every AdError it receives to
 * errors, then checks how many arrived and with which codes. JUnit builds a fresh instance per
 * test, so the list starts empty each time.
 */
package com.admob.mobileads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The AdMob custom event for Yandex native ads: how a request ends when no ad comes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YandexNativeTest {

    private final List<AdError> errors = new ArrayList<>();
    private final CustomEventNativeListener listener = errors::add;

    @Test
    public void requestWithoutBlockIdFailsAsInvalidAtOnce() {
        new YandexNative().requestNativeAd(RuntimeEnvironment.getApplication(), listener, "{}", null, new Bundle());
        // The failure for a missing block id arrives during the call itself, before any looper
        // runs.
        assertEquals(1, errors.size());
        assertEquals(1, errors.get(0).getCode());

        // The same listener collects this second failure at index 1, and text that is not JSON
        // gets the same code as an empty object.
        new YandexNative().requestNativeAd(RuntimeEnvironment.getApplication(), listener, "not json", null, new Bundle());
        assertEquals(1, errors.get(1).getCode());
    }

    @Test
    public void unfilledYandexRequestReachesAdMobAsNoFill() {
        new YandexNative().requestNativeAd(RuntimeEnvironment.getApplication(), listener, "{\"blockID\":\"R-M-1-2\"}", null, new Bundle());
        // With a block id the request gives no answer during the call; the answer only arrives
        // once the main looper is idled.
        assertTrue(errors.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, errors.size());
        assertEquals(3, errors.get(0).getCode());
        assertEquals("com.yandex.mobile.ads", errors.get(0).getDomain());
    }
}
