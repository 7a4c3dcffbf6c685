/*
 * Stand-in for the app's backend (stubs/server): the GraphQL endpoint (/gql/graphql/) that the
 * app's Apollo client calls over HTTP, and its subscriptions over a WebSocket (graphql-ws).
 * Notifications and their counts, documents for the recommender, a user's drafts, deleting a post,
 * the blacklist.
 */
package ru.pelrorex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class GraphQlRoutes {

    static final String PATH = "/gql/graphql";

    private final Routes r;
    private final Map<String, GraphQl.RootField> queries = new LinkedHashMap<>();
    /** Open subscriptions: socket to (operation id to query text). */
    private final Map<WebSocket, Map<String, JsonObject>> subscriptions = new ConcurrentHashMap<>();

    GraphQlRoutes(Routes r) {
        this.r = r;
    }

    void register() {
        queries.put("lastNotificationsList", this::notifications);
        queries.put("unreadNotificationsAmount", (a, c) -> amount(c, false));
        queries.put("unseenNotificationsAmount", (a, c) -> amount(c, true));
        queries.put("markNotifications", this::mark);
        queries.put("markAllNotifications", this::markAll);
        queries.put("resetUnseenNotificationsAmount", this::resetUnseen);
        queries.put("documents", this::documents);
        queries.put("userDrafts", this::drafts);
        queries.put("deleteBlogPost", this::deletePost);
        queries.put("removeUserFromBlacklist", this::unblock);
        queries.put("addUserToBlacklist", this::block);
        queries.put("newNotifications", (a, c) -> null);
        r.router.add(PATH, this::http);
        r.server.socket(PATH, new Socket());
        r.onNotification(this::publish);
    }

    private Response http(Request q) {
        JsonObject body;
        // GET requests run whatever operation they carry, mutations included. The usual
        // GraphQL-over-HTTP convention accepts only queries over GET.
        if (q.method.equals("GET")) {
            body = Json.obj("query", q.param("query", ""), "operationName", q.param("operationName"));
            String vars = q.param("variables");
            body.add("variables", vars == null ? new JsonObject() : JsonParser.parseString(vars));
        } else {
            body = JsonParser.parseString(q.bodyText()).getAsJsonObject();
        }
        return Response.json(run(body, new GraphQl.Context(r.viewer(q))));
    }

    private JsonObject run(JsonObject body, GraphQl.Context context) {
        String query = Json.getString(body, "query", "");
        JsonElement vars = body.get("variables");
        return GraphQl.execute(query, Json.getString(body, "operationName", null),
                vars != null && vars.isJsonObject() ? vars.getAsJsonObject() : new JsonObject(), queries, context);
    }

    // ------------------------------------------------------------------ shapes

    static JsonObject dateTime(long epoch) {
        return Json.obj("__typename", "dateTime", "epoch", epoch, "date", Views.date(epoch), "time", Views.clock(epoch));
    }

    private JsonObject user(long id, JsonObject viewer) {
        JsonObject u = r.store.byId("users", id);
        if (u == null) {
            return null;
        }
        String avatar = Json.getString(u, "avatar", "");
        return Json.obj("__typename", "user", "id", String.valueOf(id), "nick", Json.getString(u, "nick", ""),
                "url", "/profile/" + id + "/",
                "avatar", Json.obj("__typename", "avatar", "url", avatar, "width", 100, "height", 100, "empty", avatar.isEmpty()),
                "registered", dateTime(Json.getLong(u, "registered", 0)),
                "following", viewer != null && Json.contains(Json.getArray(viewer, "friends"), id));
    }

    private JsonObject comment(long id, JsonObject viewer) {
        JsonObject c = r.store.byId("comments", id);
        if (c == null) {
            return null;
        }
        return Json.obj("__typename", "comment", "id", String.valueOf(id),
                "author", user(Json.getLong(c, "user_id", 0), viewer),
                "published", dateTime(Json.getLong(c, "posted_time", 0)),
                "text", Json.getString(c, "content", ""),
                "rating", Json.obj("__typename", "rating", "plus", Json.getInt(c, "rate_plus", 0), "minus", Json.getInt(c, "rate_minus", 0)));
    }

    private JsonObject document(String type, long id, JsonObject viewer) {
        String section = Views.sectionOfType(type);
        JsonObject d = section == null ? r.store.byIdIn(id, Views.DOCUMENTS) : r.store.byId(section, id);
        if (d == null) {
            return null;
        }
        section = r.views.sectionOf(id);
        String typename;
        switch (section) {
            case "articles": typename = "documentArticle"; break;
            case "posts": typename = "documentPost"; break;
            case "statuses": typename = "documentStatus"; break;
            default: typename = "documentNews";
        }
        JsonObject cat = r.store.byId("sections", Json.getLong(d, "category_id", 0));
        JsonObject blog = r.store.byId("blogs", Json.getLong(d, "blog_id", 0));
        String docType = Views.typeOfSection(section);
        return Json.obj("__typename", typename, "id", String.valueOf(id), "type", docType,
                "title", Json.getString(d, "title", Json.getString(d, "text", "")),
                "text", Json.getString(d, "content", Json.getString(d, "text", "")),
                "brief", Json.getString(d, "desc", ""),
                "media", "",
                "topImage", Json.getString(d, "image", ""),
                "commentsCount", r.views.commentCount(id),
                "hot", Json.getBool(d, "hot"),
                "published", dateTime(Json.getLong(d, "posted_time", 0)),
                "pageInfo", Json.obj("__typename", "pageInfo", "mobileURL", "/" + docType + "/" + id + ".html",
                        "appLinks", Json.array(java.util.Collections.singletonList(Json.obj("__typename", "appLink",
                                "property", "al:android:url", "content", "app://" + docType + "/" + id)))),
                "author", user(Json.getLong(d, "user_id", 0), viewer),
                "rating", Json.obj("__typename", "rating", "plus", Json.getInt(d, "rate_plus", 0), "minus", Json.getInt(d, "rate_minus", 0)),
                "section", cat == null ? null : Json.obj("__typename", "section", "id", String.valueOf(Json.getLong(cat, "id", 0)),
                        "name", Json.getString(cat, "name", ""), "webname", Json.getString(cat, "webname", "")),
                "blog", blog == null ? null : Json.obj("__typename", "blog", "id", String.valueOf(Json.getLong(blog, "id", 0)),
                        "name", Json.getString(blog, "title", ""), "webname", Json.getString(blog, "name", ""),
                        "subtitle", Json.getString(blog, "subtitle", "")),
                "contentOption", Json.obj("__typename", "contentOption", "colorCode", "", "name", "", "rusName", ""));
    }

    private JsonObject notification(JsonObject n, JsonObject viewer) {
        JsonObject doc = Json.getObject(n, "document");
        JsonObject mail = Json.getObject(n, "mail");
        JsonObject mailView = null;
        if (mail != null) {
            mailView = Json.obj("__typename", "mail", "id", String.valueOf(Json.getLong(mail, "id", 0)),
                    "received", dateTime(Json.getLong(n, "received", 0)),
                    "sender", user(Json.getLong(mail, "sender_id", 0), viewer),
                    "readed", !Json.getBool(n, "unread"), "answered", false, "system", Json.getBool(mail, "system"),
                    "subject", Json.getString(mail, "subject", ""), "body", Json.getString(mail, "body", ""));
        }
        return Json.obj("__typename", "notification", "id", String.valueOf(Json.getLong(n, "id", 0)),
                "type", Json.getString(n, "type", ""),
                "received", dateTime(Json.getLong(n, "received", 0)),
                "unread", Json.getBool(n, "unread"),
                "mail", mailView,
                "comment", n.has("comment_id") ? comment(Json.getLong(n, "comment_id", 0), viewer) : null,
                "parentComment", n.has("parent_comment_id") ? comment(Json.getLong(n, "parent_comment_id", 0), viewer) : null,
                "subscriber", n.has("subscriber_id") ? user(Json.getLong(n, "subscriber_id", 0), viewer) : null,
                "document", doc == null ? null : document(Json.getString(doc, "type", ""), Json.getLong(doc, "id", 0), viewer),
                "chunk", null);
    }

    // ------------------------------------------------------------------ resolvers

    private static JsonObject viewerOrFail(GraphQl.Context c) {
        if (c.user == null) {
            throw new IllegalStateException("Необходимо авторизоваться");
        }
        return c.user;
    }

    private List<JsonObject> own(JsonObject viewer) {
        long id = Json.getLong(viewer, "id", 0);
        return Views.newestFirst(r.store.find("notifications", n -> Json.getLong(n, "user_id", -1) == id), "received");
    }

    private static long longArg(Map<String, Object> args, long fallback, String... names) {
        for (String n : names) {
            Object v = args.get(n);
            if (v != null) {
                try {
                    return Long.parseLong(v.toString().replaceAll("\\.0$", ""));
                } catch (NumberFormatException ignored) {
                    return fallback;
                }
            }
        }
        return fallback;
    }

    /** A page of the viewer's notifications after lastId (newest first), amount at a time. */
    private JsonElement notifications(Map<String, Object> args, GraphQl.Context c) {
        JsonObject viewer = viewerOrFail(c);
        long lastId = longArg(args, 0, "lastId", "lastID");
        int amount = (int) longArg(args, 30, "amount");
        List<JsonObject> all = own(viewer);
        int start = 0;
        if (lastId > 0) {
            for (int i = 0; i < all.size(); i++) {
                if (Json.getLong(all.get(i), "id", 0) == lastId) {
                    start = i + 1;
                }
            }
        }
        List<JsonObject> page = Json.page(all, start, amount);
        JsonArray items = new JsonArray();
        for (JsonObject n : page) {
            items.add(notification(n, viewer));
        }
        String last = page.isEmpty() ? String.valueOf(lastId) : String.valueOf(Json.getLong(page.get(page.size() - 1), "id", 0));
        return Json.obj("__typename", "notificationsList", "lastId", last, "hasMore", start + page.size() < all.size(),
                "notifications", items);
    }

    private JsonElement amount(GraphQl.Context c, boolean unseen) {
        JsonObject viewer = viewerOrFail(c);
        int amount = unseen ? Json.getInt(viewer, "unseen_notifications", 0)
                : (int) own(viewer).stream().filter(n -> Json.getBool(n, "unread")).count();
        return Json.obj("__typename", unseen ? "unseenNotificationsAmount" : "unreadNotificationsAmount", "amount", amount);
    }

    private static JsonObject status(boolean ok) {
        return Json.obj("__typename", "status", "status", ok);
    }

    /** Marks the listed notifications read (or unread, when the flag argument is false). */
    private JsonElement mark(Map<String, Object> args, GraphQl.Context c) {
        JsonObject viewer = viewerOrFail(c);
        List<Long> ids = new ArrayList<>();
        boolean read = true;
        for (Object v : args.values()) {
            if (v instanceof List) {
                for (Object id : (List<?>) v) {
                    ids.add(Long.parseLong(id.toString().replaceAll("\\.0$", "")));
                }
            } else if (v instanceof Boolean) {
                read = (Boolean) v;
            } else if (v != null && !(v instanceof Map)) {
                ids.add(Long.parseLong(v.toString().replaceAll("\\.0$", "")));
            }
        }
        boolean asRead = read;
        int changed = r.store.change(() -> {
            int n = 0;
            for (JsonObject item : own(viewer)) {
                if (ids.contains(Json.getLong(item, "id", 0))) {
                    item.addProperty("unread", !asRead);
                    n++;
                }
            }
            return n;
        });
        return status(changed > 0);
    }

    private JsonElement markAll(Map<String, Object> args, GraphQl.Context c) {
        JsonObject viewer = viewerOrFail(c);
        r.store.change(() -> {
            for (JsonObject item : own(viewer)) {
                item.addProperty("unread", false);
            }
            return null;
        });
        return status(true);
    }

    private JsonElement resetUnseen(Map<String, Object> args, GraphQl.Context c) {
        JsonObject viewer = viewerOrFail(c);
        r.store.change(() -> {
            viewer.addProperty("unseen_notifications", 0);
            return null;
        });
        return status(true);
    }

    private JsonElement documents(Map<String, Object> args, GraphQl.Context c) {
        JsonArray out = new JsonArray();
        Object docs = args.get("docs");
        if (docs instanceof List) {
            for (Object d : (List<?>) docs) {
                if (d instanceof Map) {
                    Map<?, ?> m = (Map<?, ?>) d;
                    Object id = m.get("id") != null ? m.get("id") : m.get("ID");
                    Object type = m.get("type") != null ? m.get("type") : m.get("docType");
                    JsonObject doc = id == null ? null
                            : document(type == null ? null : type.toString(), Long.parseLong(id.toString().replaceAll("\\.0$", "")), c.user);
                    if (doc != null) {
                        out.add(doc);
                    }
                }
            }
        }
        return out;
    }

    /** The drafts of a user (only the user may see them), after lastID, amount at a time. */
    private JsonElement drafts(Map<String, Object> args, GraphQl.Context c) {
        JsonObject viewer = viewerOrFail(c);
        long userId = longArg(args, 0, "userID", "userId");
        if (userId != Json.getLong(viewer, "id", 0)) {
            throw new IllegalStateException("Нет доступа к черновикам другого пользователя");
        }
        long lastId = longArg(args, 0, "lastID", "lastId");
        int amount = (int) longArg(args, 30, "amount");
        List<JsonObject> all = Views.newestFirst(r.store.find("posts", p -> Json.getLong(p, "user_id", -1) == userId
                && "draft".equals(Json.getString(p, "status", ""))), "posted_time");
        int start = 0;
        for (int i = 0; lastId > 0 && i < all.size(); i++) {
            if (Json.getLong(all.get(i), "id", 0) == lastId) {
                start = i + 1;
            }
        }
        List<JsonObject> page = Json.page(all, start, amount);
        JsonArray posts = new JsonArray();
        for (JsonObject p : page) {
            JsonObject blog = r.store.byId("blogs", Json.getLong(p, "blog_id", 0));
            posts.add(Json.obj("__typename", "documentPost", "id", String.valueOf(Json.getLong(p, "id", 0)),
                    "title", Json.getString(p, "title", ""), "topImage", Json.getString(p, "image", ""),
                    "blog", blog == null ? null : Json.obj("__typename", "blog", "id", String.valueOf(Json.getLong(blog, "id", 0)),
                            "name", Json.getString(blog, "title", ""), "webname", Json.getString(blog, "name", "")),
                    "published", dateTime(Json.getLong(p, "posted_time", 0))));
        }
        return Json.obj("__typename", "userDrafts", "posts", posts, "hasMore", start + page.size() < all.size());
    }

    private JsonElement deletePost(Map<String, Object> args, GraphQl.Context c) {
        JsonObject viewer = viewerOrFail(c);
        long id = longArg(args, 0, "PostID", "postID", "id");
        JsonObject post = r.store.byId("posts", id);
        if (post == null || Json.getLong(post, "user_id", -1) != Json.getLong(viewer, "id", -2)) {
            return status(false);
        }
        r.store.remove("posts", id);
        return status(true);
    }

    private JsonElement unblock(Map<String, Object> args, GraphQl.Context c) {
        return blacklist(args, c, false);
    }

    private JsonElement block(Map<String, Object> args, GraphQl.Context c) {
        return blacklist(args, c, true);
    }

    private JsonElement blacklist(Map<String, Object> args, GraphQl.Context c, boolean add) {
        JsonObject viewer = viewerOrFail(c);
        long id = longArg(args, 0, "ID", "id", "userID");
        boolean ok = r.store.change(() -> {
            JsonArray next = new JsonArray();
            boolean had = false;
            for (JsonElement b : Json.getArray(viewer, "blacklist")) {
                if (b.getAsLong() == id) {
                    had = true;
                } else {
                    next.add(b);
                }
            }
            if (add) {
                next.add(id);
            }
            viewer.add("blacklist", next);
            return add != had;
        });
        return status(ok);
    }

    // ------------------------------------------------------------------ subscriptions

    /** Sends a new notification to each open newNotifications subscription of its user. */
    private void publish(JsonObject n) {
        long userId = Json.getLong(n, "user_id", -1);
        for (Map.Entry<WebSocket, Map<String, JsonObject>> e : subscriptions.entrySet()) {
            JsonObject owner = r.store.userBySession(e.getKey().request.cookies.get(Routes.SESSION_COOKIE));
            if (owner == null || Json.getLong(owner, "id", -2) != userId) {
                continue;
            }
            for (Map.Entry<String, JsonObject> sub : e.getValue().entrySet()) {
                Map<String, GraphQl.RootField> roots = new LinkedHashMap<>(queries);
                roots.put("newNotifications", (a, c) -> notification(n, owner));
                JsonObject result = run(sub.getValue(), new GraphQl.Context(owner));
                e.getKey().send(Json.obj("type", "data", "id", sub.getKey(), "payload", result).toString());
            }
        }
    }

    /** graphql-ws: connection_init/ack, start/data/complete, stop, ka. */
    private final class Socket implements WebSocket.Handler {
        @Override
        public void onOpen(WebSocket socket) {
            subscriptions.put(socket, new ConcurrentHashMap<>());
        }

        @Override
        public void onText(WebSocket socket, String text) {
            JsonObject message = JsonParser.parseString(text).getAsJsonObject();
            String type = Json.getString(message, "type", "");
            String id = Json.getString(message, "id", "");
            switch (type) {
                // The connection_init payload is not read; the user is taken from the session
                // cookie of the socket's opening request instead.
                case "connection_init":
                    socket.send(Json.obj("type", "connection_ack").toString());
                    // A single ka is sent right after the ack and never repeated. The
                    // subscriptions-transport-ws protocol has the server keep sending ka
                    // periodically to hold the connection open.
                    socket.send(Json.obj("type", "ka").toString());
                    break;
                case "start": {
                    JsonObject payload = Json.getObject(message, "payload");
                    String query = Json.getString(payload, "query", "");
                    String kind;
                    try {
                        kind = GraphQl.kind(query, Json.getString(payload, "operationName", null));
                    } catch (RuntimeException e) {
                        socket.send(Json.obj("type", "error", "id", id, "payload", Json.obj("message", e.getMessage())).toString());
                        break;
                    }
                    // Queries and mutations started on the socket are answered at once with one
                    // data message followed by complete. Subscriptions are only stored here and
                    // are answered later, by publish, when a notification arrives for the socket's
                    // user.
                    if (kind.equals("subscription")) {
                        subscriptions.get(socket).put(id, payload);
                    } else {
                        JsonObject owner = r.store.userBySession(socket.request.cookies.get(Routes.SESSION_COOKIE));
                        socket.send(Json.obj("type", "data", "id", id, "payload", run(payload, new GraphQl.Context(owner))).toString());
                        socket.send(Json.obj("type", "complete", "id", id).toString());
                    }
                    break;
                }
                case "stop":
                    subscriptions.getOrDefault(socket, new ConcurrentHashMap<>()).remove(id);
                    socket.send(Json.obj("type", "complete", "id", id).toString());
                    break;
                case "connection_terminate":
                    socket.close();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onClose(WebSocket socket) {
            subscriptions.remove(socket);
        }
    }
}
