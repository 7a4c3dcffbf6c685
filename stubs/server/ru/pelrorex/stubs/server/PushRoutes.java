/*
 * Stand-in for the app's backend (stubs/server): the push service's settings and subscriptions of each
 * device (core/api/PushApi), kept by the device's push token. It stores them and gives them back; it sends
 * no pushes.
 */
package ru.pelrorex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class PushRoutes {

    /** The kinds of subscription, as the requests and get_all_subscribes name them. */
    private static final String[] KINDS = {"sections", "events", "fav_teams", "fav_tags"};

    private final Routes r;

    PushRoutes(Routes r) {
        this.r = r;
    }

    void register() {
        Router router = r.router;
        router.add("/notifyapi/v1/{app}/{key}/gsettings", this::settings);
        router.add("/notifyapi/v1/{app}/{key}/subscribe", q -> subscribe(q, true));
        router.add("/notifyapi/v1/{app}/{key}/unsubscribe", q -> subscribe(q, false));
        router.add("/notifyapi/v1/{app}/{key}/unsubscribe_all", this::unsubscribeAll);
        router.add("/notifyapi/v1/{app}/{key}/get_all_subscribes", q -> Response.json(subscriptions(device(q.param("token", "")))));
    }

    private static JsonObject body(Request q) {
        return q.body.length == 0 ? new JsonObject() : JsonParser.parseString(q.bodyText()).getAsJsonObject();
    }

    /** The stored device of a token, made on its first request. */
    private JsonObject device(String token) {
        return r.store.change(() -> {
            JsonObject found = r.store.find("push_devices", d -> Json.getString(d, "token", "").equals(token)).stream().findFirst().orElse(null);
            return found != null ? found : r.store.insertFirst("push_devices", Json.obj("token", token));
        });
    }

    private static String token(JsonObject body) {
        return Json.getString(body, "token", "");
    }

    /** The device's language, locale, time zone and the push types that it takes (gsettings). */
    private Response settings(Request q) {
        JsonObject body = body(q);
        JsonObject device = device(token(body));
        r.store.change(() -> {
            for (String key : new String[] {"platform", "language", "locale", "timezone", "sandbox", "types"}) {
                if (body.has(key)) {
                    device.add(key, body.get(key).deepCopy());
                }
            }
            return null;
        });
        return Response.json(Json.obj("success", true));
    }

    /** Adds (subscribe) or takes away (unsubscribe) the ids of each kind that the request names. */
    private Response subscribe(Request q, boolean on) {
        JsonObject body = body(q);
        JsonObject device = device(token(body));
        r.store.change(() -> {
            for (String kind : KINDS) {
                JsonArray next = new JsonArray();
                JsonArray asked = Json.getArray(body, kind);
                for (JsonElement id : Json.getArray(device, kind)) {
                    if (on || !Json.contains(asked, id.getAsLong())) {
                        next.add(id);
                    }
                }
                for (JsonElement id : asked) {
                    if (on && !Json.contains(next, id.getAsLong())) {
                        next.add(id);
                    }
                }
                device.add(kind, next);
            }
            return null;
        });
        return Response.json(Json.obj("success", true));
    }

    /** Drops the device's match events (events_rm) and favourite teams (fav_teams_rm), as a token leaves. */
    private Response unsubscribeAll(Request q) {
        JsonObject body = body(q);
        JsonObject device = device(token(body));
        r.store.change(() -> {
            if (Json.getBool(body, "events_rm")) {
                device.add("events", new JsonArray());
            }
            if (Json.getBool(body, "fav_teams_rm")) {
                device.add("fav_teams", new JsonArray());
            }
            return null;
        });
        return Response.json(Json.obj("success", true));
    }

    /** Each kind's ids (Subscriptions: sections, events, fav_teams, fav_tags). */
    private JsonObject subscriptions(JsonObject device) {
        JsonObject out = new JsonObject();
        for (String kind : KINDS) {
            out.add(kind, Json.getArray(device, kind).deepCopy());
        }
        return out;
    }
}
