/*
 * Each test feeds parse one JSON string and reads the block id, the open-in-app flag and the ad
 * size from the result.
 */
package com.admob.mobileads.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The adapter's server parameter: the JSON that AdMob hands the Yandex custom event. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerParamsParserTest {

    @Test
    public void readsBlockIdLinksAndSize() throws JSONException {
        // Width and height come as numeric strings and both parse, so a size is built.
        ServerParams params = ServerParamsParser.parse(
                "{\"blockID\":\"R-M-123-4\",\"openLinksInApp\":true,\"adWidth\":\"320\",\"adHeight\":\"50\"}");

        assertEquals("R-M-123-4", params.getBlockId());
        assertTrue(params.shouldOpenLinksInApp());
        assertNotNull(params.getAdSize());
    }

    @Test
    public void missingKeysGiveDefaultsAndASizeNeedsBothDimensions() throws JSONException {
        // A width alone is not enough: with a height that is not a number the size is null. The
        // absent blockID and openLinksInApp give an empty id and false.
        ServerParams params = ServerParamsParser.parse("{\"adWidth\":\"320\",\"adHeight\":\"fifty\"}");

        assertEquals("", params.getBlockId());
        assertFalse(params.shouldOpenLinksInApp());
        assertNull(params.getAdSize());
    }

    @Test(expected = JSONException.class)
    public void nullParameterIsAJsonError() throws JSONException {
        // A null parameter fails with the checked JSONException that parse declares.
        ServerParamsParser.parse(null);
    }
}
