/*
 * Turns one index-page section from JSON into an IndexPageSection in two passes: Gson first fills
 * the plain fields, then the section's doc type id picks which typed list the raw "items" array is
 * parsed into. Match, video, trend and poll items are parsed with the Gson instance given to the
 * constructor. News, material and blog post items go one by one through the deserialization
 * context, so adapters registered for Feed apply to them. The section this code returns has at
 * most one of its item lists set.
 */
package ru.pelrorex.modules.feed.extended.api.deserializers;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.feed.api.model.Feed;
import ru.pelrorex.modules.feed.api.model.poll.Poll;
import ru.pelrorex.modules.feed.extended.api.model.IndexPageSection;
import ru.pelrorex.modules.feed.extended.api.model.IndexVideo;
import ru.pelrorex.modules.feed.extended.api.model.Trend;
import ru.pelrorex.modules.match.legacy.api.model.MatchDTO;

import timber.log.Timber;

public class IndexPageSectionDeserializer implements JsonDeserializer<IndexPageSection> {

    /**
     * Parses the section's own fields and the match, video, trend and poll lists; feed items use
     * the context passed to deserialize instead.
     */
    private Gson gson;

    public IndexPageSectionDeserializer(Gson gson) {
        this.gson = gson;
    }

    @Override
    public IndexPageSection deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The item lists in IndexPageSection are transient, so Gson leaves them null here and only
        // title, docTypeId and buttonTitle come from this pass.
        IndexPageSection section = gson.fromJson(json, typeOfT);
        DocType docType = DocType.Companion.byId(section.getDocTypeId());
        // Gson returns null for a missing "items" key, so a section without items comes back with
        // only its plain fields.
        JsonArray items = json.getAsJsonObject().getAsJsonArray("items");
        if (items == null) {
            return section;
        }
        switch (docType) {
            case MATCH:
                deserializeMatches(section, items);
                break;
            case NEWS:
            case MATERIAL:
            case BLOG_POST:
                deserializeFeed(section, items, context);
                break;
            case VIDEO:
            case VIDEOGALLERY:
                deserializeVideoGallery(section, items);
                break;
            case TREND:
                deserializeTrends(section, items);
                break;
            case POLL:
                deserializePolls(section, items);
                break;
            default:
                // Any other doc type still returns the section, with every item list left null.
                Timber.d("encountered not supported (yet?) type of items: " + docType.getId());
                break;
        }

        return section;
    }

    private void deserializeMatches(IndexPageSection section, JsonArray items) {
        Type type = new TypeToken<List<List<MatchDTO>>>() {}.getType();
        // Matches arrive as an array of arrays, and the grouping is kept as a list of lists rather
        // than flattened.
        section.setMatches(gson.<List<List<MatchDTO>>>fromJson(items, type));
    }

    private void deserializeFeed(IndexPageSection section, JsonArray items, JsonDeserializationContext context) {
        List<Feed> feed = new ArrayList<>(items.size());
        for (int i = 0; i < items.size(); i++) {
            // Each element must be a JSON object; getAsJsonObject throws IllegalStateException for
            // anything else.
            JsonObject item = items.get(i).getAsJsonObject();
            feed.add(context.deserialize(item, Feed.class));
        }
        section.setFeed(feed);
    }

    private void deserializeVideoGallery(IndexPageSection section, JsonArray items) {
        Type type = new TypeToken<List<IndexVideo>>() {}.getType();
        section.setVideos(gson.<List<IndexVideo>>fromJson(items, type));
    }

    private void deserializeTrends(IndexPageSection section, JsonArray items) {
        Type type = new TypeToken<List<Trend>>() {}.getType();
        section.setTrends(gson.<List<Trend>>fromJson(items, type));
    }

    private void deserializePolls(IndexPageSection section, JsonArray items) {
        Type type = new TypeToken<List<Poll>>() {}.getType();
        section.setPolls(gson.<List<Poll>>fromJson(items, type));
    }
}
