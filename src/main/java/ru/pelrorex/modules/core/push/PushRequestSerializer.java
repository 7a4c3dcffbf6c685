/*
 * Turns a PushRequest into a JSON string by walking two fixed key lists and copying each key the
 * request holds; a TypesHolder value becomes a nested object of booleans, and any other value goes
 * through Gson's default mapping.
 */
package ru.pelrorex.modules.core.push;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import ru.pelrorex.modules.core.util.StringBooleanPair;

/**
 * Writes a {@link PushRequest} as the JSON body the push server takes: the required parameters,
 * then the optional ones that were set; "types" becomes an object of event type name to flag.
 */
public class PushRequestSerializer {

    private final Gson gson = new Gson();

    @Inject
    public PushRequestSerializer() {
    }

    public String serialize(PushRequest request) {
        JsonObject json = new JsonObject();
        // Required keys are written before optional ones, and JsonObject keeps insertion order, so
        // the required keys come first in the output.
        add(json, request, PushRequest.REQUIRED_PARAMETERS);
        add(json, request, PushRequest.OPTIONAL_PARAMETERS);
        return gson.toJson(json);
    }

    private void add(JsonObject json, PushRequest request, String[] keys) {
        for (String key : keys) {
            // Keys the request lacks are left out entirely rather than written as null.
            if (!request.hasKey(key)) continue;
            Object value = request.get(key);
            if (value instanceof PushRequest.TypesHolder) {
                JsonObject types = new JsonObject();
                for (StringBooleanPair pair : ((PushRequest.TypesHolder) value).getStringBooleanPairs()) {
                    // Pairs that share a key overwrite each other, so the last one wins.
                    types.addProperty(pair.getKey(), pair.getValue());
                }
                json.add(key, types);
            } else {
                json.add(key, gson.toJsonTree(value));
            }
        }
    }
}
