/*
 * Stand-in for the app's backend (stubs/server): sign-in against the users of the data file (the
 * answer sets the session cookie), user info, registration, password restore, friends and the
 * favourite tags' sync.
 */
package ru.pelrorex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class UserRoutes {

    private final Routes r;

    UserRoutes(Routes r) {
        this.r = r;
    }

    void register() {
        Router router = r.router;
        router.add("/ajax/user/authorization.html", this::authorize);
        router.add("/ajax/user/logout.html", this::logout);
        router.add("/stat/export/android/user_info.json", this::userInfo);
        router.add("/ajax/user/registration.html", this::register);
        router.add("/stat/export/android/v2/restore_password.json", this::restore);
        router.add("/stat/export/iphone/social_auth_info.json", q -> Response.json(Json.obj("vk", false, "fb", false, "google", false)));
        router.add("/stat/export/iphone/get_user_friends.json", this::friends);
        router.add("/stat/export/iphone/user/add_friend.json", q -> friend(q, true));
        router.add("/stat/export/iphone/user/del_friend.json", q -> friend(q, false));
        router.add("/stat/export/iphone/user/is_friend.json", this::isFriend);
        router.add("/stat/export/iphone/fav_tags.json", this::favTags);
        router.add("/stat/export/iphone/operation_fav_tags.json", this::favOperation);
    }

    private Response authorize(Request q) {
        String sid = r.store.login(q.param("login"), q.param("password"));
        if (sid == null) {
            return Response.json(Json.obj("result", false, "error", "Неверный логин или пароль"));
        }
        JsonObject user = r.store.userBySession(sid);
        JsonObject out = r.views.publicUser(user);
        out.addProperty("result", true);
        out.addProperty("sid", sid);
        out.addProperty("error", "");
        return Response.json(out).header("Set-Cookie", Routes.SESSION_COOKIE + "=" + sid + "; Path=/; Max-Age=31536000");
    }

    private Response logout(Request q) {
        r.store.logout(q.cookies.get(Routes.SESSION_COOKIE));
        return Response.json(Json.obj("result", true)).header("Set-Cookie", Routes.SESSION_COOKIE + "=; Path=/; Max-Age=0");
    }

    private Response userInfo(Request q) {
        JsonObject viewer = r.viewer(q);
        if (viewer == null) {
            return Response.json(Json.obj("id", 0, "authorized", false, "is_authorized", false, "name", ""));
        }
        JsonObject out = r.views.publicUser(viewer);
        out.addProperty("authorized", true);
        out.addProperty("is_authorized", true);
        out.addProperty("email", Json.getString(viewer, "email", ""));
        out.addProperty("registered", Json.getLong(viewer, "registered", 0));
        return Response.json(out);
    }

    /** A new user with a unique login or e-mail; signed in at once. */
    private Response register(Request q) {
        String login = q.param("login", q.param("email", "")).trim();
        String password = q.param("passwd", q.param("password", ""));
        String repeat = q.param("repasswd", password);
        String nick = q.param("nick", login);
        if (login.isEmpty() || password.length() < 6) {
            return Response.json(Json.obj("result", false, "error", "Укажите логин и пароль не короче 6 символов"));
        }
        if (!password.equals(repeat)) {
            return Response.json(Json.obj("result", false, "error", "Пароли не совпадают"));
        }
        if (!r.store.find("users", u -> Json.getString(u, "login", "").equalsIgnoreCase(login)
                || Json.getString(u, "email", "").equalsIgnoreCase(login)).isEmpty()) {
            return Response.json(Json.obj("result", false, "error", "Такой пользователь уже есть"));
        }
        r.store.insertFirst("users", Json.obj("login", login, "email", login.contains("@") ? login : "", "password", password,
                "nick", nick, "name", nick, "sex", "", "balls", 0, "registered", System.currentTimeMillis() / 1000,
                "friends", new JsonArray(), "blacklist", new JsonArray(), "fav_tags", new JsonArray(), "avatar", "",
                "unseen_notifications", 0, "blog_id", 0));
        return authorize(q);
    }

    private Response restore(Request q) {
        String login = q.param("login", "");
        boolean known = !r.store.find("users", u -> Json.getString(u, "login", "").equalsIgnoreCase(login)
                || Json.getString(u, "email", "").equalsIgnoreCase(login)).isEmpty();
        // The app reads result.result ("ok" when the letter is sent) and takes a 404 for an unknown login.
        return Response.json(known ? 200 : 404, Json.obj("result", Json.obj("result", known ? "ok" : "not_found"), "success", known,
                "message", known ? "Письмо для восстановления пароля отправлено" : "Пользователь не найден"));
    }

    private Response friends(Request q) {
        JsonObject user = r.store.byId("users", q.longParam("id", 0));
        JsonArray ids = Json.getArray(user, "friends").deepCopy();
        JsonArray users = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject f = r.store.byId("users", id.getAsLong());
            if (f != null) {
                users.add(r.views.publicUser(f));
            }
        }
        return Response.json(Json.obj("ids", ids, "friends", users, "users", users));
    }

    private Response friend(Request q, boolean add) {
        JsonObject viewer = r.viewer(q);
        long other = q.longParam("user_id", 0);
        if (viewer == null || r.store.byId("users", other) == null || other == Json.getLong(viewer, "id", 0)) {
            return Response.json(Json.obj("result", false, "success", false, "error", viewer == null ? "Необходимо авторизоваться" : "Пользователь не найден"));
        }
        boolean changed = r.store.change(() -> {
            JsonArray friends = Json.getArray(viewer, "friends");
            boolean had = Json.contains(friends, other);
            JsonArray next = new JsonArray();
            for (JsonElement f : friends) {
                if (f.getAsLong() != other) {
                    next.add(f);
                }
            }
            if (add) {
                next.add(other);
            }
            viewer.add("friends", next);
            return had != add;
        });
        if (add && changed) {
            r.notify(Json.obj("user_id", other, "type", "user_subscribed", "unread", true,
                    "received", System.currentTimeMillis() / 1000, "subscriber_id", Json.getLong(viewer, "id", 0)));
        }
        return Response.json(Json.obj("result", true, "success", true, "error", "", "is_friend", add));
    }

    private Response isFriend(Request q) {
        JsonObject viewer = r.viewer(q);
        boolean friend = viewer != null && Json.contains(Json.getArray(viewer, "friends"), q.longParam("user_id", 0));
        return Response.json(Json.obj("result", friend, "success", true, "is_friend", friend));
    }

    private JsonObject userByLogin(Request q) {
        String login = q.param("login", "");
        JsonObject viewer = r.viewer(q);
        if (login.isEmpty()) {
            return viewer;
        }
        return r.store.find("users", u -> Json.getString(u, "login", "").equalsIgnoreCase(login)
                || Json.getString(u, "email", "").equalsIgnoreCase(login)).stream().findFirst().orElse(viewer);
    }

    private Response favTags(Request q) {
        JsonObject user = userByLogin(q);
        List<JsonObject> tags = new ArrayList<>();
        for (JsonElement id : Json.getArray(user, "fav_tags")) {
            JsonObject t = r.store.byId("tags", id.getAsLong());
            if (t != null) {
                // FavTagsResponse.FavoriteInfo reads id as the object's (tournament's, team's) id beside tag_id.
                JsonObject tag = r.views.tag(t);
                tag.addProperty("id", Json.getLong(t, "object_id", 0));
                tags.add(tag);
            }
        }
        JsonArray page = Json.array(Json.page(tags, q.intParam("from", 0), q.intParam("count", 100)));
        return Response.json(Json.obj("tags", page, "total", tags.size()));
    }

    /** add and delete are comma-separated tag ids. */
    private Response favOperation(Request q) {
        JsonObject viewer = r.viewer(q);
        if (viewer == null) {
            return Response.json(Json.obj("result", false, "success", false, "error", "Необходимо авторизоваться"));
        }
        List<Long> add = q.longParams("add");
        List<Long> delete = q.longParams("delete");
        JsonArray now = r.store.change(() -> {
            JsonArray next = new JsonArray();
            for (JsonElement t : Json.getArray(viewer, "fav_tags")) {
                if (!delete.contains(t.getAsLong())) {
                    next.add(t);
                }
            }
            for (Long t : add) {
                if (!Json.contains(next, t) && r.store.byId("tags", t) != null) {
                    next.add(t);
                }
            }
            viewer.add("fav_tags", next);
            return next.deepCopy();
        });
        return Response.json(Json.obj("result", true, "success", true, "error", "", "tags", now));
    }
}
