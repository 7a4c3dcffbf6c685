/*
 * Builds a PushRequest with its Builder from default PushPreferences, serializes it with
 * PushRequestSerializer and parses the JSON back to check its fields. initTypes turns the
 * preferences into one boolean flag per PushEventType. Its second flag turns the match types off
 * whatever their defaults are. Optional fields such as events appear only when the builder sets
 * them.
 */
package ru.pelrorex.modules.core.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The push settings request as the server gets it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushRequestSerializerTest {

    @Test
    public void settingsRequestCarriesTypesAsFlags() {
        PushPreferences prefs = new PushPreferences(RuntimeEnvironment.getApplication());
        // initDefaults fills in the per-type switches that initTypes reads below.
        prefs.initDefaults();

        PushRequest request = new PushRequest.Builder()
                .setToken("t1")
                .setLanguage(PushLanguage.RU)
                .initTypes(true, true, prefs)
                .build();
        JsonObject json = JsonParser.parseString(new PushRequestSerializer().serialize(request)).getAsJsonObject();

        assertEquals("GCM", json.get("platform").getAsString());
        assertEquals("t1", json.get("token").getAsString());
        assertEquals("ru", json.get("language").getAsString());
        JsonObject types = json.getAsJsonObject("types");
        // One key per event type, so each new PushEventType value adds a key to the request.
        assertEquals(PushEventType.values().length, types.size());
        assertTrue(types.get("GOAL").getAsBoolean());          // match_goal is on by default
        assertFalse(types.get("YELLOW_CARD").getAsBoolean());  // match_yellow_card is off by default
        assertFalse(json.has("events"));                       // unset optional fields are left out
    }

    @Test
    public void matchTypesAreOffWithoutMatchPushes() {
        PushPreferences prefs = new PushPreferences(RuntimeEnvironment.getApplication());
        prefs.initDefaults();
        // The second initTypes flag is false, so GOAL is expected off even though its default is
        // on.
        PushRequest request = new PushRequest.Builder().setEvents(new long[] {5L, 6L}).initTypes(true, false, prefs).build();
        JsonObject json = JsonParser.parseString(new PushRequestSerializer().serialize(request)).getAsJsonObject();

        assertFalse(json.getAsJsonObject("types").get("GOAL").getAsBoolean());
        // Two ids go in and two array entries come out.
        assertEquals(2, json.getAsJsonArray("events").size());
    }
}
