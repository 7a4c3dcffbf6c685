/*
 * Keeps two copies of the same cookies: an in-memory CookieStore answers every lookup, and a map
 * of JSON records keyed by name, domain and path is written to preferences as one JSON array. The
 * constructor fills both once, each change updates both and rewrites the array, and every public
 * method is synchronized on the instance.
 */
package ru.pelrorex.api.internal;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * A cookie store that survives restarts: the cookies are matched by an in-memory store and written
 * to the app's preferences after every change, session cookies included (the session cookie keeps
 * the user signed in). Cookies that expired while the app was not running are not read back.
 */
public class PersistentCookieStore implements CookieStore {

    private static final String PREFS_NAME = "persistent_cookies";
    private static final String KEY_COOKIES = "cookies";

    /**
     * Matching by URI, domain and path comes from the store of a fresh CookieManager rather than
     * from code here.
     */
    private final CookieStore memory = new CookieManager().getCookieStore();
    /**
     * Insertion ordered; re-adding a cookie replaces its record but keeps its place in the saved
     * array.
     */
    private final Map<String, JSONObject> stored = new LinkedHashMap<>();
    private final SharedPreferences prefs;

    @Inject
    public PersistentCookieStore(Context ctx) {
        prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        load();
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        memory.add(uri, cookie);
        // A max age of 0 deletes the cookie.
        if (cookie.getMaxAge() == 0) {
            stored.remove(key(cookie));
        } else {
            // Replaces any record with the same key; for example a max age of 3600 added at time T
            // is saved with expires T plus 3,600,000 ms.
            stored.put(key(cookie), toJson(uri, cookie));
        }
        save();
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        return memory.get(uri);
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        return memory.getCookies();
    }

    @Override
    public synchronized List<URI> getURIs() {
        return memory.getURIs();
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        boolean removed = memory.remove(uri, cookie);
        // Preferences are rewritten only when a saved record existed, and the result still comes
        // from the memory store, so the two can disagree.
        if (stored.remove(key(cookie)) != null) {
            save();
        }
        return removed;
    }

    @Override
    public synchronized boolean removeAll() {
        boolean removed = memory.removeAll();
        stored.clear();
        save();
        return removed;
    }

    // Cookies are the same when name, domain and path are, as HttpCookie.equals has it
    private static String key(HttpCookie cookie) {
        // String concatenation turns a null domain or path into the text null, so such cookies
        // still share one key per name.
        return cookie.getName() + ";" + cookie.getDomain() + ";" + cookie.getPath();
    }

    private static JSONObject toJson(URI uri, HttpCookie cookie) {
        JSONObject json = new JSONObject();
        try {
            // Putting a null leaves no value under the key, which isNull in load reads as null for
            // uri, domain and path.
            json.put("uri", uri == null ? null : uri.toString());
            json.put("name", cookie.getName());
            json.put("value", cookie.getValue());
            json.put("domain", cookie.getDomain());
            json.put("path", cookie.getPath());
            json.put("secure", cookie.getSecure());
            json.put("httpOnly", cookie.isHttpOnly());
            json.put("version", cookie.getVersion());
            // The expiry is kept as a point in time, -1 for a session cookie.
            long maxAge = cookie.getMaxAge();
            json.put("expires", maxAge < 0 ? -1L : System.currentTimeMillis() + maxAge * 1000L);
        } catch (JSONException e) {
            Timber.e(e);
        }
        return json;
    }

    private void load() {
        String text = prefs.getString(KEY_COOKIES, null);
        if (text == null) {
            return;
        }
        try {
            JSONArray array = new JSONArray(text);
            long now = System.currentTimeMillis();
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                long expires = json.optLong("expires", -1L);
                // A session record is always restored; an expiry at or before now is skipped and
                // left out of stored, so the next save drops it.
                if (expires >= 0 && expires <= now) {
                    continue;
                }
                HttpCookie cookie = new HttpCookie(json.getString("name"), json.optString("value", ""));
                cookie.setDomain(json.isNull("domain") ? null : json.getString("domain"));
                cookie.setPath(json.isNull("path") ? null : json.getString("path"));
                cookie.setSecure(json.optBoolean("secure"));
                cookie.setHttpOnly(json.optBoolean("httpOnly"));
                cookie.setVersion(json.optInt("version", 1));
                // Turns the saved point back into a remaining max age: expires 90,500 ms after now
                // gives 90 seconds, the fraction lost to integer division.
                cookie.setMaxAge(expires < 0 ? -1L : (expires - now) / 1000L);
                URI uri = json.isNull("uri") ? null : URI.create(json.getString("uri"));
                memory.add(uri, cookie);
                stored.put(key(cookie), json);
            }
        } catch (JSONException | IllegalArgumentException e) {
            Timber.e(e, "Can not read stored cookies");
        }
    }

    private void save() {
        JSONArray array = new JSONArray();
        for (JSONObject json : stored.values()) {
            array.put(json);
        }
        prefs.edit().putString(KEY_COOKIES, array.toString()).apply();
    }
}
