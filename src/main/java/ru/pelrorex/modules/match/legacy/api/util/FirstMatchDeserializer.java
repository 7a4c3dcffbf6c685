/*
 * Reads first_match into a TeamsMatches.FirstMatch or null, choosing by the JSON shape: an object,
 * a number, or anything else.
 */
package ru.pelrorex.modules.match.legacy.api.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import ru.pelrorex.modules.match.legacy.api.model.TeamsMatches;

/**
 * first_match comes as an object with its start, as the start alone (seconds), or as false or null
 * when the teams have never met; the last two give no first match.
 */
public class FirstMatchDeserializer implements JsonDeserializer<TeamsMatches.FirstMatch> {

    @Override
    public TeamsMatches.FirstMatch deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            // An object may carry the start under "start" or under "time". start wins when both
            // are present, and a value that is not a primitive gives null.
            JsonElement start = object.has("start") ? object.get("start") : object.get("time");
            return start == null || !start.isJsonPrimitive() ? null : new TeamsMatches.FirstMatch(start.getAsLong());
        }
        // Only a JSON number counts: 1500000000 gives a FirstMatch of 1500000000, while false or a
        // string such as "150" falls through to null.
        if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber()) {
            return new TeamsMatches.FirstMatch(json.getAsLong());
        }
        return null;
    }
}
