/*
 * Stand-in for the app's backend (stubs/server): small JSON helpers for the stand-in's answers.
 */
package ru.pelrorex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.List;

public final class Json {

    private Json() {
    }

    public static long getLong(JsonObject o, String key, long fallback) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || !e.isJsonPrimitive()) {
            return fallback;
        }
        try {
            return e.getAsLong();
        } catch (NumberFormatException ex) {
            return fallback;
        }
    }

    public static int getInt(JsonObject o, String key, int fallback) {
        return (int) getLong(o, key, fallback);
    }

    public static String getString(JsonObject o, String key, String fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static boolean getBool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || !e.isJsonPrimitive()) {
            return false;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isBoolean() ? p.getAsBoolean() : p.isNumber() ? p.getAsInt() != 0 : "true".equals(p.getAsString());
    }

    public static JsonArray getArray(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    public static JsonObject getObject(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** Whether the array holds that number. */
    public static boolean contains(JsonArray array, long value) {
        for (JsonElement e : array) {
            if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() && e.getAsLong() == value) {
                return true;
            }
        }
        return false;
    }

    public static JsonArray array(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    public static JsonArray numbers(Collection<? extends Number> items) {
        JsonArray a = new JsonArray();
        for (Number n : items) {
            a.add(n);
        }
        return a;
    }

    /** Items from offset "from", at most "count" of them (count <= 0: all the rest). */
    public static <T> List<T> page(List<T> items, int from, int count) {
        int start = Math.max(0, Math.min(from, items.size()));
        int end = count <= 0 ? items.size() : Math.min(items.size(), start + count);
        return items.subList(start, end);
    }

    public static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    /** A copy without the store's own keys (those starting with "_"). */
    public static JsonObject visible(JsonObject o) {
        JsonObject c = new JsonObject();
        for (String key : o.keySet()) {
            if (!key.startsWith("_")) {
                c.add(key, o.get(key).deepCopy());
            }
        }
        return c;
    }

    public static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            String key = (String) keyValues[i];
            Object v = keyValues[i + 1];
            if (v == null) {
                o.add(key, com.google.gson.JsonNull.INSTANCE);
            } else if (v instanceof JsonElement) {
                o.add(key, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(key, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(key, (Boolean) v);
            } else {
                o.addProperty(key, v.toString());
            }
        }
        return o;
    }
}
