/*
 * Builds a Gson from GsonBuilderFactory with one custom deserializer, for SearchResultsBlock, and
 * no custom serializers, then reads sample server answers with it. The first test feeds
 * FeedbackResult booleans written as true, numbers, numeric strings and null. The second reads a
 * JSON array of search blocks, which the deserializer turns into one typed block per doc_type_id.
 */
package ru.pelrorex.modules.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.pelrorex.modules.core.api.deserializers.SearchResultsBlockDeserializer;
import ru.pelrorex.modules.core.api.model.FeedbackResult;
import ru.pelrorex.modules.core.api.model.search.universal.SearchResultsBlock;
import ru.pelrorex.modules.core.api.model.search.universal.TagSearchResult;
import ru.pelrorex.modules.core.api.model.search.universal.TagsBlock;
import ru.pelrorex.modules.core.api.model.search.universal.UnknownBlock;
import ru.pelrorex.modules.core.api.model.search.universal.UserSearchResult;
import ru.pelrorex.modules.core.api.model.search.universal.UsersBlock;
import ru.pelrorex.modules.core.api.util.GsonBuilderFactory;
import ru.pelrorex.modules.core.api.util.IGsonTypeAdepters;

/** Answers of the server read by the app's Gson: snake_case fields, lenient booleans, search blocks. */
public class ApiParsingTest {

    /**
     * The anonymous IGsonTypeAdepters hands the factory its adapter maps; only the search block
     * deserializer is given, so every other type is read with the factory's own settings.
     */
    private final Gson gson = GsonBuilderFactory.create(new IGsonTypeAdepters() {
        @Override
        public Map<Class<?>, JsonDeserializer<?>> getDeserializers(Gson gson) {
            return Collections.singletonMap(SearchResultsBlock.class, new SearchResultsBlockDeserializer());
        }

        @Override
        public Map<Class<?>, JsonSerializer<?>> getSerializers(Gson gson) {
            return Collections.emptyMap();
        }
    });

    @Test
    public void booleansComeAsTheServerWritesThem() {
        // result arrives as true, 1, "1", "0" or null; true, 1 and "1" read as true, while "0" and
        // null read as false.
        assertTrue(gson.fromJson("{\"result\": true}", FeedbackResult.class).isResult());
        assertTrue(gson.fromJson("{\"result\": 1}", FeedbackResult.class).isResult());
        assertTrue(gson.fromJson("{\"result\": \"1\"}", FeedbackResult.class).isResult());
        assertFalse(gson.fromJson("{\"result\": \"0\"}", FeedbackResult.class).isResult());
        assertFalse(gson.fromJson("{\"result\": null, \"info\": \"Ошибка\"}", FeedbackResult.class).isResult());
        // info is read even when result is false.
        assertEquals("Ошибка", gson.fromJson("{\"result\": 0, \"info\": \"Ошибка\"}", FeedbackResult.class).getInfo());
    }

    @Test
    public void searchBlocksAreReadByTheirDocumentType() {
        // The tag block's items are an array nested in an array, yet getItems yields the tags
        // themselves, so the deserializer reads through that nesting; snake_case keys such as
        // sport_name and user_balls map to the camelCase getters.
        String json = "["
                + "{\"doc_type_id\": 15, \"total\": 7, \"items\": [[{\"tag_id\": 42, \"name\": \"Зенит\", \"sport_name\": \"Футбол\"}]]},"
                + "{\"doc_type_id\": 16, \"total\": 1, \"items\": [{\"id\": 3, \"name\": \"user\", \"user_balls\": 4}]},"
                + "{\"doc_type_id\": 99, \"total\": 5, \"items\": [{}]}"
                + "]";
        // The TypeToken keeps the List element type at runtime, so Gson applies the
        // SearchResultsBlock deserializer to each element.
        List<SearchResultsBlock> blocks = gson.fromJson(json, new TypeToken<List<SearchResultsBlock>>() {}.getType());

        TagsBlock tags = (TagsBlock) blocks.get(0);
        assertEquals(7, tags.getTotal());
        TagSearchResult tag = tags.getItems().get(0);
        assertEquals(42, tag.getTagId());
        assertEquals("Футбол", tag.getSportName());

        UserSearchResult user = ((UsersBlock) blocks.get(1)).getItems().get(0);
        assertEquals(4, user.getUserBalls());

        // doc_type_id 99 is not a known type, so it becomes an UnknownBlock with total 0 and no
        // items, although the JSON says total 5 and holds one item.
        UnknownBlock unknown = (UnknownBlock) blocks.get(2);
        assertEquals(0, unknown.getTotal());
        assertTrue(unknown.getItems().isEmpty());
    }
}
