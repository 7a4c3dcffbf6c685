/*
 * Normalises a match online's JSON tree before the injected Gson binds it to MatchOnlineDTO: it
 * unwraps a "match" object, then strips the fields whose shape would not bind.
 */
package ru.pelrorex.modules.match.legacy.api.util;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import ru.pelrorex.modules.match.legacy.api.model.MatchOnlineDTO;

/**
 * A match online may come wrapped in "match" or bare; lists that the server sends as false or as
 * an empty object when they are empty (messages, goals by period, the stadium) are dropped before
 * the match is read.
 */
public class MatchOnlineDeserializer implements JsonDeserializer<MatchOnlineDTO> {

    private final Gson gson;

    public MatchOnlineDeserializer(Gson gson) {
        this.gson = gson;
    }

    @Override
    public MatchOnlineDTO deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null || !json.isJsonObject()) {
            return null;
        }
        // Works on a copy, so removals and merges never alter the tree that Gson passed in.
        JsonObject object = json.getAsJsonObject().deepCopy();
        JsonElement match = object.get("match");
        // Unwraps only when there is no top-level command1. Outer keys are added only where the
        // inner match lacks them, so {"match": {"id": 1}, "id": 2, "chat": x} becomes {"id": 1,
        // "chat": x}.
        if (match != null && match.isJsonObject() && !object.has("command1")) {
            JsonObject merged = match.getAsJsonObject().deepCopy();
            for (String key : object.keySet()) {
                if (!key.equals("match") && !merged.has(key)) {
                    merged.add(key, object.get(key));
                }
            }
            object = merged;
        }
        dropUnlessArray(object, "messages");
        dropUnlessArray(object, "goals_by_periods");
        // A stadium that is not an object, such as false or [], is removed.
        if (object.has("stadium") && !object.get("stadium").isJsonObject()) {
            object.remove("stadium");
        }
        return gson.fromJson(object, MatchOnlineDTO.class);
    }

    private static void dropUnlessArray(JsonObject object, String key) {
        if (object.has(key) && !object.get(key).isJsonArray()) {
            object.remove(key);
        }
    }
}
