/*
 * Picks the concrete type of a personal-feed entry from its JSON. Entries without a doc_type_id
 * key become Status objects parsed by the given Gson. All others become Feed objects parsed
 * through the deserialization context.
 */
package ru.pelrorex.modules.feed.extended.api.deserializers;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import ru.pelrorex.modules.core.entities.DocTypable;
import ru.pelrorex.modules.feed.api.model.Feed;
import ru.pelrorex.modules.statuses.api.model.Status;

public class PersonalFeedDeserializer implements JsonDeserializer<DocTypable> {

    private Type feedType;
    private Type statusType;
    private Gson gson;

    public PersonalFeedDeserializer(Gson gson) {
        this.gson = gson;
        feedType = new TypeToken<Feed>() {}.getType();
        statusType = new TypeToken<Status>() {}.getType();
    }

    @Override
    public DocTypable deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jObject = json.getAsJsonObject();

        // JsonObject.get returns JsonNull, not null, for a key present with a null value, so such
        // entries still take the Feed path.
        if (jObject.get("doc_type_id") == null) {
            return gson.fromJson(json, statusType);
        } else {
            return context.deserialize(json, feedType);
        }
    }
}
