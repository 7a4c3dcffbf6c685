/*
 * Stand-in for the app's backend (stubs/server): registers every route group of the stand-in.
 */
package ru.pelrorex.stubs.server;

import com.google.gson.JsonObject;

/** Wires the route groups to one server, its store and one set of views. */
final class Routes {

    /** The session cookie that sign-in hands back and every later request carries. */
    static final String SESSION_COOKIE = "sid";

    final StubServer server;
    final Store store;
    final Views views;
    final Router router;

    private Routes(StubServer server) {
        this.server = server;
        this.store = server.getStore();
        this.views = new Views(store);
        this.router = server.router();
    }

    static void register(StubServer server) {
        Routes r = new Routes(server);
        new StartRoutes(r).register();
        new FeedRoutes(r).register();
        new CommentRoutes(r).register();
        new StatusRoutes(r).register();
        new SportRoutes(r).register();
        new UserRoutes(r).register();
        new MiscRoutes(r).register();
        new PushRoutes(r).register();
        GraphQlRoutes graphQl = new GraphQlRoutes(r);
        graphQl.register();
        new ChatRoutes(r, graphQl).register();
    }

    private final java.util.List<java.util.function.Consumer<JsonObject>> notificationListeners =
            new java.util.concurrent.CopyOnWriteArrayList<>();

    void onNotification(java.util.function.Consumer<JsonObject> listener) {
        notificationListeners.add(listener);
    }

    /** Stores a new notification for its user, counts it as unseen and tells the listeners (subscriptions). */
    void notify(JsonObject notification) {
        JsonObject stored = store.insertFirst("notifications", notification);
        JsonObject user = store.byId("users", Json.getLong(notification, "user_id", 0));
        if (user != null) {
            store.change(() -> {
                user.addProperty("unseen_notifications", Json.getInt(user, "unseen_notifications", 0) + 1);
                return null;
            });
        }
        for (java.util.function.Consumer<JsonObject> l : notificationListeners) {
            l.accept(stored);
        }
    }

    /** The signed-in user of the request's session cookie, or null. */
    JsonObject viewer(Request request) {
        return store.userBySession(request.cookies.get(SESSION_COOKIE));
    }
}
