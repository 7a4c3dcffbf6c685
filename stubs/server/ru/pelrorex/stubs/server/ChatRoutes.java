/*
 * Stand-in for the app's backend (stubs/server): the match chat, its REST part (messages, posting,
 * broadcast, support and polls) and its WebSocket (/socket: subscribe to a channel
 * "<domain>-public-match_<id>", then each new message arrives as "chat_message").
 */
package ru.pelrorex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class ChatRoutes {

    private final Routes r;
    /** Socket to the channels it subscribed to. */
    private final Map<WebSocket, Set<String>> channels = new ConcurrentHashMap<>();

    ChatRoutes(Routes r, GraphQlRoutes graphQl) {
        this.r = r;
    }

    void register() {
        r.router.add("/stat/export/iphone/match_chat.json", this::messages);
        r.router.add("/stat/export/iphonechat/add", this::add);
        r.router.add("/stat/export/iphone/v2/match_broadcast_with_poll.json", this::broadcast);
        r.router.add("/stat/export/iphone/match_support_team_set.json", this::support);
        r.router.add("/stat/export/iphone/iphone_match_poll_result_set.json", this::pollResult);
        r.server.socket("/socket", new Socket());
    }

    private JsonObject message(JsonObject m) {
        JsonObject user = r.store.byId("users", Json.getLong(m, "user_id", 0));
        return Json.obj("id", Json.getLong(m, "id", 0), "match_id", Json.getLong(m, "match_id", 0),
                "user_id", Json.getLong(m, "user_id", 0), "user_name", Json.getString(user, "nick", ""),
                "user_avatar", Json.getString(user, "avatar", ""), "content", Json.getString(m, "content", ""),
                "timestamp", Json.getLong(m, "timestamp", 0), "posted_time", Json.getLong(m, "timestamp", 0),
                "team_tag_id", Json.getLong(m, "team_tag_id", 0));
    }

    /** Messages of a match, newest first, paged by from and count. */
    private Response messages(Request q) {
        long matchId = q.longParam("id", 0);
        List<JsonObject> list = Views.newestFirst(r.store.find("chat", m -> Json.getLong(m, "match_id", -1) == matchId), "timestamp");
        JsonArray out = new JsonArray();
        for (JsonObject m : Json.page(list, q.intParam("from", 0), q.intParam("count", 50))) {
            out.add(message(m));
        }
        return Response.json(Json.obj("messages", out, "total", list.size()));
    }

    /** Posts a message as the signed-in user and sends it to the match's channel subscribers. */
    private Response add(Request q) {
        JsonObject viewer = r.viewer(q);
        long matchId = q.longParam("match_id", 0);
        String text = q.param("message", "").trim();
        if (viewer == null || r.store.byId("matches", matchId) == null || text.isEmpty()) {
            return Response.json(Json.obj("success", false, "error", viewer == null ? "Необходимо авторизоваться" : "Пустое сообщение"));
        }
        JsonArray support = Json.getArray(Json.getObject(r.store.byId("matches", matchId), "_support"), String.valueOf(Json.getLong(viewer, "id", 0)));
        JsonObject stored = r.store.insertFirst("chat", Json.obj("match_id", matchId, "user_id", Json.getLong(viewer, "id", 0),
                "content", text, "timestamp", System.currentTimeMillis() / 1000,
                "team_tag_id", support.size() > 0 ? support.get(0).getAsLong() : 0));
        JsonObject view = message(stored);
        for (Map.Entry<WebSocket, Set<String>> e : channels.entrySet()) {
            for (String channel : e.getValue()) {
                if (channel.endsWith("-public-match_" + matchId)) {
                    e.getKey().send(Json.obj("event", "chat_message", "channel", channel, "message", view).toString());
                }
            }
        }
        return Response.json(Json.obj("success", true, "error", "", "message", view));
    }

    private Response broadcast(Request q) {
        JsonObject m = r.store.byId("matches", q.longParam("id", 0));
        if (m == null) {
            return Response.json(404, Json.obj("error", "Матч не найден"));
        }
        JsonArray events = new JsonArray();
        for (com.google.gson.JsonElement e : Json.getArray(m, "events")) {
            JsonObject event = e.getAsJsonObject().deepCopy();
            JsonObject poll = Json.getObject(Json.getObject(m, "_polls"), Json.getLong(event, "id", 0) + ":" + Json.getString(event, "type", ""));
            event.add("poll", poll != null ? poll.deepCopy() : Json.obj("yes", 0, "no", 0));
            events.add(event);
        }
        return Response.json(Json.obj("match", r.views.match(m), "messages", events, "poll", null));
    }

    private Response support(Request q) {
        JsonObject viewer = r.viewer(q);
        JsonObject m = r.store.byId("matches", q.longParam("match", 0));
        if (viewer == null || m == null) {
            return Response.json(Json.obj("result", false, "success", false));
        }
        long team = q.longParam("team", 0);
        r.store.change(() -> {
            JsonObject support = Json.getObject(m, "_support");
            if (support == null) {
                support = new JsonObject();
                m.add("_support", support);
            }
            JsonArray value = new JsonArray();
            value.add(team);
            support.add(String.valueOf(Json.getLong(viewer, "id", 0)), value);
            return null;
        });
        return Response.json(Json.obj("result", true, "success", true));
    }

    private Response pollResult(Request q) {
        JsonObject m = r.store.byId("matches", q.longParam("id", 0));
        if (m == null) {
            return Response.json(Json.obj("result", false, "success", false));
        }
        String key = q.param("event_id", "0") + ":" + q.param("type", "");
        boolean yes = "true".equals(q.param("result"));
        JsonObject counts = r.store.change(() -> {
            JsonObject polls = Json.getObject(m, "_polls");
            if (polls == null) {
                polls = new JsonObject();
                m.add("_polls", polls);
            }
            JsonObject c = Json.getObject(polls, key);
            if (c == null) {
                c = Json.obj("yes", 0, "no", 0);
                polls.add(key, c);
            }
            String k = yes ? "yes" : "no";
            c.addProperty(k, Json.getInt(c, k, 0) + 1);
            return c.deepCopy();
        });
        counts.addProperty("result", true);
        counts.addProperty("success", true);
        return Response.json(counts);
    }

    private final class Socket implements WebSocket.Handler {
        @Override
        public void onOpen(WebSocket socket) {
            channels.put(socket, ConcurrentHashMap.newKeySet());
        }

        @Override
        public void onText(WebSocket socket, String text) {
            JsonObject packet = JsonParser.parseString(text).getAsJsonObject();
            String event = Json.getString(packet, "event", "");
            String channel = Json.getString(packet, "channel", "");
            if (event.equals("subscribe")) {
                channels.get(socket).add(channel);
                socket.send(Json.obj("event", "subscription_succeeded", "channel", channel).toString());
            } else if (event.equals("unsubscribe")) {
                channels.get(socket).remove(channel);
            }
        }

        @Override
        public void onClose(WebSocket socket) {
            channels.remove(socket);
        }
    }
}
