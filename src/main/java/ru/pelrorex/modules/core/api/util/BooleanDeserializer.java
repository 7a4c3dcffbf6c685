/*
 * Gson deserializer for Boolean; it takes effect only once registered on a Gson builder for that
 * type, and the class is package-private.
 */
package ru.pelrorex.modules.core.api.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

/**
 * Reads a boolean the way the server writes it: true/false, a number (non-zero is true) or a
 * string ("true", "1", "yes" are true, anything else false). JSON null stays null.
 */
class BooleanDeserializer implements JsonDeserializer<Boolean> {

    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        // Objects and arrays are rejected with a JsonParseException, which Gson passes up and
        // which fails the whole parse.
        if (!json.isJsonPrimitive()) {
            throw new JsonParseException("not a boolean: " + json);
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            // Compares as a double, so 0 and 0.0 are false while 0.5 and -1 are true.
            return primitive.getAsDouble() != 0;
        }
        // Trims first, so " yes " is true; the words ignore case, but "1" must match exactly, so
        // "01" or "2" is false.
        String value = primitive.getAsString().trim();
        return value.equalsIgnoreCase("true") || value.equals("1") || value.equalsIgnoreCase("yes");
    }
}
