/*
 * Stand-in for the app's backend (stubs/server): statuses (lists by kind and tag, one status, a new
 * status, reposts, deleting, attachments) and following users.
 */
package ru.pelrorex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class StatusRoutes {

    private static final int PAGE = 20;

    private final Routes r;

    StatusRoutes(Routes r) {
        this.r = r;
    }

    void register() {
        Router router = r.router;
        router.add("/stat/export/iphone/status/list.json", this::list);
        router.add("/stat/export/iphone/status/tag.json", this::list);
        router.add("/stat/export/iphone/status/one.json", this::one);
        router.add("/stat/export/iphone/status/save.json", this::save);
        router.add("/stat/export/iphone/status/repost.json", this::repost);
        router.add("/stat/export/iphone/status/delete.json", this::delete);
        router.add("/stat/export/iphone/share/add.json", this::shareUrl);
        router.add("/stat/export/iphone/share/addimage.json", this::shareImage);
        router.add("/storage/img/uploads/{name}", this::upload);
        router.add("/stat/export/iphone/share/addimagerules.json", q -> Response.json(Json.getObject(r.store.object("config"), "image_rules")));
    }

    /**
     * my (the viewer's and those they follow), new (all, newest first), top (best rated), main_tag and
     * new_tag (of one tag): statuses older than last_status_id, a page at a time.
     */
    private Response list(Request q) {
        JsonObject viewer = r.viewer(q);
        String type = q.param("type", "new").toLowerCase(Locale.ROOT);
        long tagId = q.longParam("tag_id", 0);
        long lastId = q.longParam("last_status_id", 0);
        if (type.equals("my") && viewer == null) {
            return Response.json(Json.obj("error", 1, "message", "Необходимо авторизоваться", "statuses", new JsonArray()));
        }
        List<Long> authors = new ArrayList<>();
        if (viewer != null) {
            authors.add(Json.getLong(viewer, "id", 0));
            for (JsonElement f : Json.getArray(viewer, "friends")) {
                authors.add(f.getAsLong());
            }
        }
        List<JsonObject> list = new ArrayList<>(r.store.find("statuses", s ->
                (tagId == 0 || Json.contains(Json.getArray(s, "tag_ids"), tagId))
                        && (!type.equals("my") || authors.contains(Json.getLong(s, "user_id", 0)))));
        Comparator<JsonObject> newest = Comparator.comparingLong((JsonObject s) -> Json.getLong(s, "posted_time", 0)).reversed();
        if (type.equals("top") || type.equals("main_tag") || type.equals("main")) {
            list.sort(Comparator.comparingInt((JsonObject s) -> Json.getInt(s, "rate_plus", 0) - Json.getInt(s, "rate_minus", 0))
                    .reversed().thenComparing(newest));
        } else {
            list.sort(newest);
        }
        int start = 0;
        if (lastId > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (Json.getLong(list.get(i), "id", 0) == lastId) {
                    start = i + 1;
                }
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject s : Json.page(list, start, PAGE)) {
            out.add(r.views.status(s, viewer, true));
        }
        return Response.json(Json.obj("error", 0, "message", "", "statuses", out));
    }

    private Response one(Request q) {
        JsonObject s = r.store.byId("statuses", q.longParam("id", 0));
        if (s == null) {
            return Response.json(Json.obj("error", 1, "message", "Статус не найден", "status", Json.obj("error", 1)));
        }
        return Response.json(Json.obj("error", 0, "message", "", "status", r.views.status(s, r.viewer(q), true)));
    }

    /** Tags named in the text with # (by name, any case). */
    private JsonArray hashTags(String text) {
        JsonArray tags = new JsonArray();
        Matcher m = Pattern.compile("#([\\p{L}\\d_-]+)").matcher(text);
        while (m.find()) {
            String name = m.group(1).toLowerCase(Locale.ROOT);
            for (JsonObject t : r.store.find("tags", t -> Json.getString(t, "name", "").toLowerCase(Locale.ROOT)
                    .replaceAll("[^\\p{L}\\d]", "").equals(name.replaceAll("[^\\p{L}\\d]", "")))) {
                tags.add(Json.getLong(t, "id", 0));
            }
        }
        return tags;
    }

    /** A new status of the signed-in user, with the attachment made before (share_id), if any. */
    private Response save(Request q) {
        JsonObject viewer = r.viewer(q);
        if (viewer == null) {
            return Response.json(Json.obj("error", 1, "message", "Необходимо авторизоваться", "status", null));
        }
        String text = q.param("text", "").trim();
        long shareId = q.longParam("share_id", 0);
        JsonObject share = shareId > 0 ? r.store.byId("shares", shareId) : null;
        if (text.isEmpty() && share == null) {
            return Response.json(Json.obj("error", 1, "message", "Статус не может быть пустым", "status", null));
        }
        JsonObject status = Json.obj("user_id", Json.getLong(viewer, "id", 0), "text", text,
                "posted_time", System.currentTimeMillis() / 1000, "tag_ids", hashTags(text),
                "rate_plus", 0, "rate_minus", 0, "original_id", 0);
        if (share != null) {
            status.add("share", share.deepCopy());
        }
        r.store.insertFirst("statuses", status);
        return Response.json(Json.obj("error", 0, "message", "", "status", r.views.status(status, viewer, true)));
    }

    private Response repost(Request q) {
        JsonObject viewer = r.viewer(q);
        JsonObject original = r.store.byId("statuses", q.longParam("id", 0));
        if (viewer == null || original == null) {
            return Response.json(Json.obj("error", 1, "message", viewer == null ? "Необходимо авторизоваться" : "Статус не найден", "status", null));
        }
        long rootId = Json.getLong(original, "original_id", 0) != 0 ? Json.getLong(original, "original_id", 0) : Json.getLong(original, "id", 0);
        JsonObject status = Json.obj("user_id", Json.getLong(viewer, "id", 0), "text", Json.getString(original, "text", ""),
                "posted_time", System.currentTimeMillis() / 1000, "tag_ids", Json.getArray(original, "tag_ids").deepCopy(),
                "rate_plus", 0, "rate_minus", 0, "original_id", rootId);
        r.store.insertFirst("statuses", status);
        return Response.json(Json.obj("error", 0, "message", "", "status", r.views.status(status, viewer, true)));
    }

    private Response delete(Request q) {
        JsonObject viewer = r.viewer(q);
        JsonObject s = r.store.byId("statuses", q.longParam("id", 0));
        if (viewer == null || s == null || Json.getLong(s, "user_id", -1) != Json.getLong(viewer, "id", -2)) {
            return Response.json(Json.obj("success", false, "error", 1, "message", "Нельзя удалить этот статус"));
        }
        r.store.remove("statuses", Json.getLong(s, "id", 0));
        return Response.json(Json.obj("success", true, "error", 0, "message", ""));
    }

    /** An attachment from a link: a document of this site becomes its card, any other link a plain one. */
    private Response shareUrl(Request q) {
        String url = q.param("url", "");
        if (!url.startsWith("http") && !url.startsWith("/")) {
            return Response.json(Json.obj("error", 1, "message", "Неверная ссылка"));
        }
        JsonObject share = Json.obj("type", "url", "object_id", 0, "url", url, "applink", "", "site", hostOf(url),
                "title", url, "description", "", "image", Json.obj("full", "", "thumb", ""),
                "meta", Json.obj("original_width", 0, "original_height", 0));
        Matcher m = Pattern.compile("/(news|material|blog_post)/(\\d+)").matcher(url);
        if (m.find()) {
            JsonObject doc = r.store.byIdIn(Long.parseLong(m.group(2)), "news", "articles", "posts");
            if (doc != null) {
                share.addProperty("type", m.group(1));
                share.addProperty("object_id", Json.getLong(doc, "id", 0));
                share.addProperty("title", Json.getString(doc, "title", ""));
                share.addProperty("description", Json.getString(doc, "desc", ""));
                share.add("image", Json.obj("full", Json.getString(doc, "image", ""), "thumb", Json.getString(doc, "image", "")));
            }
        }
        r.store.insertFirst("shares", share);
        return Response.json(Json.obj("error", 0, "message", "", "share", share, "share_info", share, "id", Json.getLong(share, "id", 0)));
    }

    /** An image attachment: the uploaded picture (the multipart part) is kept and served at the URL of the answer. */
    private Response shareImage(Request q) throws IOException {
        JsonObject rules = Json.getObject(r.store.object("config"), "image_rules");
        List<Request.Part> parts = q.parts();
        byte[] bytes = parts.isEmpty() ? q.body : parts.get(0).bytes;
        if (bytes.length == 0) {
            return Response.json(Json.obj("error", 1, "message", "Нет изображения"));
        }
        if (bytes.length > Json.getLong(rules, "max_size", Long.MAX_VALUE)) {
            return Response.json(Json.obj("error", 1, "message", "Изображение слишком большое"));
        }
        BufferedImage picture = ImageIO.read(new ByteArrayInputStream(bytes));
        if (picture == null) {
            return Response.json(Json.obj("error", 1, "message", "Файл не является изображением"));
        }
        long id = r.store.nextId("shares");
        String path = "/storage/img/uploads/" + id + ".jpg";
        r.store.keepFile(path, bytes);
        String url = r.server.getBaseUrl() + path;
        JsonObject share = Json.obj("id", id, "type", "image", "object_id", 0, "url", url, "applink", "", "site", "",
                "title", "", "description", "", "image", Json.obj("full", url, "thumb", url),
                "meta", Json.obj("original_width", picture.getWidth(), "original_height", picture.getHeight()), "size", bytes.length);
        r.store.insertFirst("shares", share);
        return Response.json(Json.obj("error", 0, "message", "", "share", share, "share_info", share, "id", id));
    }

    /** An uploaded picture, as it was sent. */
    private Response upload(Request q) {
        byte[] bytes = r.store.file(q.path);
        return bytes == null ? Response.notFound(q.path) : new Response(200, "image/jpeg", bytes);
    }

    private static String hostOf(String url) {
        Matcher m = Pattern.compile("^[a-z]+://([^/]+)").matcher(url);
        return m.find() ? m.group(1) : "";
    }
}
