/*
 * Stand-in for the app's backend (stubs/server): the in-memory store that the stand-in's answers
 * are computed from, filled from its data file /server-data.json.
 */
package ru.pelrorex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * Sections of objects (news, comments, users, ...), each a list of JSON objects with an "id".
 * Every change goes through this object's lock, so a list read after a change shows it.
 */
public final class Store {

    public static final String RESOURCE = "/server-data.json";

    private final JsonObject data;
    /** Session cookie value to user id. */
    private final Map<String, Long> sessions = new ConcurrentHashMap<>();
    /** Uploaded files (pictures of statuses and feedback) by their path on this server. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private Store(JsonObject data) {
        this.data = data;
    }

    public static Store load() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream(RESOURCE)) {
            if (in == null) {
                throw new IOException("missing resource " + RESOURCE);
            }
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    /** The live list of a section; callers that change it hold this store's lock. */
    public synchronized JsonArray section(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonArray()) {
            JsonArray created = new JsonArray();
            data.add(name, created);
            return created;
        }
        return e.getAsJsonArray();
    }

    public synchronized JsonObject object(String name) {
        JsonElement e = data.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** A snapshot of the section's objects that pass the filter, in stored order. */
    public synchronized List<JsonObject> find(String section, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : section(section)) {
            JsonObject o = e.getAsJsonObject();
            if (filter.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    public List<JsonObject> all(String section) {
        return find(section, o -> true);
    }

    public synchronized JsonObject byId(String section, long id) {
        for (JsonElement e : section(section)) {
            JsonObject o = e.getAsJsonObject();
            if (Json.getLong(o, "id", Long.MIN_VALUE) == id) {
                return o;
            }
        }
        return null;
    }

    /** The first object of any of the sections with that id. */
    public synchronized JsonObject byIdIn(long id, String... sections) {
        for (String s : sections) {
            JsonObject o = byId(s, id);
            if (o != null) {
                return o;
            }
        }
        return null;
    }

    public synchronized long nextId(String section) {
        long max = 0;
        for (JsonElement e : section(section)) {
            max = Math.max(max, Json.getLong(e.getAsJsonObject(), "id", 0));
        }
        return max + 1;
    }

    /** Adds an object at the front (newest first) and gives it the next id when it has none. */
    public synchronized JsonObject insertFirst(String section, JsonObject o) {
        if (!o.has("id")) {
            o.addProperty("id", nextId(section));
        }
        JsonArray list = section(section);
        JsonArray copy = new JsonArray();
        copy.add(o);
        copy.addAll(list);
        data.add(section, copy);
        return o;
    }

    public synchronized boolean remove(String section, long id) {
        JsonArray list = section(section);
        for (int i = 0; i < list.size(); i++) {
            if (Json.getLong(list.get(i).getAsJsonObject(), "id", Long.MIN_VALUE) == id) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    /** Runs a change under this store's lock. */
    public synchronized <T> T change(java.util.function.Supplier<T> change) {
        return change.get();
    }

    public void keepFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    /** The bytes of an uploaded file, or null. */
    public byte[] file(String path) {
        return files.get(path);
    }

    // ---------------------------------------------------------------- users and sessions

    /** Checks login (or e-mail) and password against the users section; a new session or null. */
    public synchronized String login(String login, String password) {
        for (JsonObject user : all("users")) {
            boolean sameLogin = login != null && (login.equalsIgnoreCase(Json.getString(user, "login", ""))
                    || login.equalsIgnoreCase(Json.getString(user, "email", "")));
            if (sameLogin && password != null && password.equals(Json.getString(user, "password", null))) {
                String sid = UUID.randomUUID().toString().replace("-", "");
                sessions.put(sid, Json.getLong(user, "id", 0));
                return sid;
            }
        }
        return null;
    }

    public JsonObject userBySession(String sid) {
        Long id = sid == null ? null : sessions.get(sid);
        return id == null ? null : byId("users", id);
    }

    public void logout(String sid) {
        if (sid != null) {
            sessions.remove(sid);
        }
    }
}
