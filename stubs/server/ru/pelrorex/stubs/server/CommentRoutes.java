/*
 * Stand-in for the app's backend (stubs/server): comments (ids by order, by ids, paged lists, one
 * comment, posting, editing, deleting, complaints); a reply or a comment on one's own document
 * becomes a notification.
 */
package ru.pelrorex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class CommentRoutes {

    private final Routes r;

    CommentRoutes(Routes r) {
        this.r = r;
    }

    void register() {
        Router router = r.router;
        router.add("/stat/export/iphone/get_comments_by_ids.json", this::byIds);
        router.add("/stat/export/iphone/comment.json", this::one);
        router.add("/stat/export/iphone/status/comments.json", this::list);
        router.add("/api/comment/mobile/v2/add.json", this::add);
        router.add("/api/comment/mobile/update.json", this::update);
        router.add("/api/comment/mobile/delete.json", this::delete);
        router.add("/stat/export/iphone/abuse/add.json", this::abuse);
        router.add("/automoderator/ru", this::antihate);
        router.add("/stat/export/iphone/{type}_comments_ids.json", this::ids);
        router.add("/stat/export/iphone/{type}_comments.json", this::list);
    }

    /** Comments of one document in the asked order: new, old, top10 (best rated) or actual (most rated). */
    private List<JsonObject> ordered(long objectId, String order) {
        List<JsonObject> list = new ArrayList<>(r.store.find("comments", c -> Json.getLong(c, "object_id", -1) == objectId));
        Comparator<JsonObject> byTime = Comparator.comparingLong(c -> Json.getLong(c, "posted_time", 0));
        switch (order == null ? "new" : order) {
            case "old":
                list.sort(byTime);
                break;
            case "top10":
                list.sort(Comparator.comparingInt((JsonObject c) -> Json.getInt(c, "rate_plus", 0) - Json.getInt(c, "rate_minus", 0))
                        .reversed().thenComparing(byTime.reversed()));
                list = Json.page(list, 0, 10);
                break;
            case "actual":
                list.sort(Comparator.comparingInt((JsonObject c) -> Json.getInt(c, "rate_plus", 0) + Json.getInt(c, "rate_minus", 0))
                        .reversed().thenComparing(byTime.reversed()));
                break;
            default:
                list.sort(byTime.reversed());
        }
        return list;
    }

    private Response ids(Request q) {
        JsonArray ids = new JsonArray();
        for (JsonObject c : ordered(q.longParam("id", 0), q.param("order"))) {
            ids.add(Json.getLong(c, "id", 0));
        }
        return Response.json(Json.obj("comments_ids", ids));
    }

    private Response byIds(Request q) {
        JsonObject viewer = r.viewer(q);
        JsonArray out = new JsonArray();
        for (Long id : q.longParams("id")) {
            JsonObject c = r.store.byId("comments", id);
            if (c != null) {
                out.add(r.views.comment(c, viewer));
            }
        }
        return Response.json(Json.obj("comments", out));
    }

    private Response list(Request q) {
        JsonObject viewer = r.viewer(q);
        JsonArray out = new JsonArray();
        List<JsonObject> page = Json.page(ordered(q.longParam("id", 0), q.param("order")), q.intParam("from", 0), q.intParam("count", 30));
        for (JsonObject c : page) {
            out.add(r.views.comment(c, viewer));
        }
        return Response.json(Json.obj("comments", out, "total", ordered(q.longParam("id", 0), "new").size()));
    }

    /** One comment with the document it belongs to (CommentReply). */
    private Response one(Request q) {
        JsonObject c = r.store.byId("comments", q.longParam("id", 0));
        if (c == null) {
            return Response.json(Json.obj("error", "Комментарий не найден"));
        }
        JsonObject view = r.views.comment(c, r.viewer(q));
        JsonObject doc = r.store.byIdIn(Json.getLong(c, "object_id", 0), Views.DOCUMENTS);
        view.addProperty("object_timestamp", Json.getLong(doc, "posted_time", 0));
        view.addProperty("category_id", Json.getLong(doc, "category_id", 0));
        view.addProperty("error", "");
        return Response.json(view);
    }

    private static JsonObject failure(String message) {
        return Json.obj("success", false, "error", 1, "error_code", 1, "error_message", message, "posted_comment", null);
    }

    /** Posts a comment (or a reply) as the signed-in user; later lists show it. */
    private Response add(Request q) {
        JsonObject viewer = r.viewer(q);
        if (viewer == null) {
            return Response.json(failure("Необходимо авторизоваться"));
        }
        String message = q.param("message", "").trim();
        if (message.isEmpty()) {
            return Response.json(failure("Комментарий не может быть пустым"));
        }
        long objectId = q.longParam("doc_id", 0);
        String section = r.views.sectionOf(objectId);
        if (section == null) {
            return Response.json(failure("Материал не найден"));
        }
        long parentId = q.longParam("p_comment_id", 0);
        JsonObject parent = parentId == 0 ? null : r.store.byId("comments", parentId);
        if (parentId != 0 && parent == null) {
            return Response.json(failure("Комментарий, на который вы отвечаете, удалён"));
        }
        long userId = Json.getLong(viewer, "id", 0);
        JsonObject comment = r.store.insertFirst("comments", Json.obj(
                "object_id", objectId,
                "object_type", Views.typeOfSection(section),
                "user_id", userId,
                "content", message,
                "posted_time", System.currentTimeMillis() / 1000,
                "rate_plus", 0,
                "rate_minus", 0,
                "parent_id", parentId));
        long commentId = Json.getLong(comment, "id", 0);
        JsonObject doc = r.store.byId(section, objectId);
        JsonObject docRef = Json.obj("type", Views.typeOfSection(section), "id", objectId);
        if (parent != null && Json.getLong(parent, "user_id", 0) != userId) {
            r.notify(Json.obj("user_id", Json.getLong(parent, "user_id", 0), "type", "user_comment_answer", "unread", true,
                    "received", System.currentTimeMillis() / 1000, "comment_id", commentId, "parent_comment_id", parentId,
                    "document", docRef));
        }
        long owner = Json.getLong(doc, "user_id", 0);
        if (owner != 0 && owner != userId && (parent == null || Json.getLong(parent, "user_id", 0) != owner)) {
            r.notify(Json.obj("user_id", owner, "type", "user_comment", "unread", true,
                    "received", System.currentTimeMillis() / 1000, "comment_id", commentId, "document", docRef.deepCopy()));
        }
        return Response.json(Json.obj("success", true, "error", 0, "error_code", 0, "error_message", "",
                "posted_comment", r.views.comment(comment, viewer), "comment", r.views.comment(comment, viewer)));
    }

    private Response update(Request q) {
        JsonObject viewer = r.viewer(q);
        JsonObject c = r.store.byId("comments", q.longParam("comment_id", 0));
        String message = q.param("message", "").trim();
        if (viewer == null || c == null || Json.getLong(c, "user_id", -1) != Json.getLong(viewer, "id", -2)) {
            return Response.json(failure(viewer == null ? "Необходимо авторизоваться" : "Нельзя изменить этот комментарий"));
        }
        if (message.isEmpty()) {
            return Response.json(failure("Комментарий не может быть пустым"));
        }
        r.store.change(() -> {
            c.addProperty("content", message);
            return null;
        });
        return Response.json(Json.obj("success", true, "error", 0, "error_code", 0, "error_message", "",
                "posted_comment", r.views.comment(c, viewer)));
    }

    /** Deletes the viewer's own comments among those asked (and the replies to them). */
    private Response delete(Request q) {
        JsonObject viewer = r.viewer(q);
        if (viewer == null) {
            return Response.json(failure("Необходимо авторизоваться"));
        }
        long userId = Json.getLong(viewer, "id", 0);
        JsonArray deleted = new JsonArray();
        for (Long id : q.longParams("comment_ids")) {
            JsonObject c = r.store.byId("comments", id);
            if (c != null && Json.getLong(c, "user_id", -1) == userId) {
                r.store.remove("comments", id);
                deleted.add(id);
            }
        }
        if (deleted.size() == 0) {
            return Response.json(failure("Нельзя удалить этот комментарий"));
        }
        return Response.json(Json.obj("success", true, "error", 0, "error_code", 0, "error_message", "",
                "data", Json.obj("deleted_comments", deleted), "user_id", userId, "posted_comment", null));
    }

    private Response abuse(Request q) {
        String text = q.param("text", "");
        long objectId = q.longParam("object_id", 0);
        if (r.store.byId("comments", objectId) == null && r.store.byIdIn(objectId, Views.DOCUMENTS) == null) {
            return Response.json(Json.obj("success", 0, "error", "Объект не найден", "message", ""));
        }
        r.store.insertFirst("abuses", Json.obj("object_id", objectId, "object_class", q.param("object_class", ""),
                "text", text, "user_id", Json.getLong(r.viewer(q), "id", 0)));
        return Response.json(Json.obj("success", 1, "error", "", "message", "Жалоба отправлена модератору"));
    }

    /** The automoderator: a text with a word from its list is spam. */
    private Response antihate(Request q) {
        String body = q.bodyText().toLowerCase(java.util.Locale.ROOT);
        boolean spam = false;
        for (com.google.gson.JsonElement w : Json.getArray(r.store.object("config"), "stop_words")) {
            spam |= body.contains(w.getAsString().toLowerCase(java.util.Locale.ROOT));
        }
        return Response.json(Json.obj("result", Json.obj("is_spam", spam ? 1 : 0)));
    }
}
