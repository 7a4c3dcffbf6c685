/*
 * DBFlow calls getDBValue when writing a model and getModelValue when reading one, so the two
 * methods must stay inverses of each other. A list goes out as one JSON array string built by
 * org.json and comes back element by element in the same order.
 */
package ru.pelrorex.modules.storage;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import ru.pelrorex.modules.legacy.utils.CollectionUtils;

/**
 * Stores a list of strings as one TEXT value holding a JSON array, e.g. ["Ann Lee", "Bo"], so
 * strings with spaces or commas come back unchanged.
 */
public class StringListTypeConverter extends TypeConverter<String, List<String>> {

    @Override
    public String getDBValue(List<String> model) {
        // An empty or null list is stored as NULL, so it reads back as an empty list, never null.
        return !CollectionUtils.emptyOrNull(model) ? new JSONArray(model).toString() : null;
    }

    @Override
    public List<String> getModelValue(String data) {
        List<String> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        try {
            // Stored text that is not a JSON array, such as a comma-joined string, throws here;
            // the list built so far is dropped, not returned.
            JSONArray array = new JSONArray(data);
            for (int i = 0; i < array.length(); i++) {
                // A null element stays null instead of becoming the text "null".
                result.add(array.isNull(i) ? null : array.getString(i));
            }
        } catch (JSONException e) {
            // The stored text is put into the message, so a bad row can be found from the
            // exception alone.
            throw new IllegalArgumentException("Not a stored string list: " + data, e);
        }
        return result;
    }
}
