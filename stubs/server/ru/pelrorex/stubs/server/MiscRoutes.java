/*
 * Stand-in for the app's backend (stubs/server): bookmaker bonuses, podcasts, the posts editor's
 * pages (a form that writes a post or a draft) and the remote config values that stubs/firebase-config fetches.
 */
package ru.pelrorex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class MiscRoutes {

    private final Routes r;

    MiscRoutes(Routes r) {
        this.r = r;
    }

    void register() {
        Router router = r.router;
        router.add("/stat/export/iphone/bookmaker_bonus.json", this::bonuses);
        router.add("/storage/img/configs/podcasts.json", this::podcasts);
        router.add("/firebase/remote-config", q -> Response.json(r.store.object("remote_config")));
        router.add("/star-pages/app/tribuna/create-post", q -> editor(q, null, 0));
        router.add("/star-pages/app/tribuna/blogs/{blog}/create-post", q -> editor(q, q.pathParams.get("blog"), 0));
        router.add("/star-pages/app/tribuna/blogs/{blog}/{post}/edit", q -> editor(q, q.pathParams.get("blog"), Long.parseLong(q.pathParams.get("post"))));
    }

    /** Bonuses offered in the country (its numeric id), by priority. */
    private Response bonuses(Request q) {
        int country = q.intParam("country", 0);
        java.util.List<JsonObject> list = r.store.find("bonuses", b -> country == 0 || Json.contains(Json.getArray(b, "countries"), country));
        list.sort(java.util.Comparator.comparingInt(b -> Json.getInt(b, "priority", 0)));
        JsonArray out = new JsonArray();
        for (JsonObject b : list) {
            JsonObject view = Json.visible(b);
            view.remove("countries");
            view.remove("id");
            out.add(view);
        }
        return Response.json(out);
    }

    /** Podcasts grouped by country: {"ru": [...], "by": [...], "ua": [...]}. */
    private Response podcasts(Request q) {
        JsonObject out = Json.obj("ru", new JsonArray(), "by", new JsonArray(), "ua", new JsonArray());
        for (JsonObject p : r.store.all("podcasts")) {
            JsonElement list = out.get(Json.getString(p, "country", "ru"));
            if (list != null) {
                JsonObject view = Json.visible(p);
                view.remove("country");
                list.getAsJsonArray().add(view);
            }
        }
        return Response.json(out);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * GET: the editor's form (a new post, or the post to edit); POST: saves it as the signed-in
     * user's post ("publish" = 1) or draft, in the user's blog.
     */
    private Response editor(Request q, String blogName, long postId) {
        JsonObject viewer = r.viewer(q);
        if (viewer == null) {
            return new Response(401, "text/html; charset=utf-8",
                    "<html><body><p>Войдите, чтобы писать посты.</p></body></html>".getBytes(StandardCharsets.UTF_8));
        }
        JsonObject blog = blogName == null
                ? r.store.byId("blogs", Json.getLong(viewer, "blog_id", 0))
                : r.store.find("blogs", b -> Json.getString(b, "name", "").equals(blogName)).stream().findFirst().orElse(null);
        JsonObject post = postId > 0 ? r.store.byId("posts", postId) : null;
        if (post != null && Json.getLong(post, "user_id", -1) != Json.getLong(viewer, "id", -2)) {
            return new Response(403, "text/html; charset=utf-8", "<html><body><p>Это не ваш пост.</p></body></html>".getBytes(StandardCharsets.UTF_8));
        }
        if (q.method.equals("POST")) {
            String title = q.param("title", "").trim();
            if (title.isEmpty()) {
                return Response.json(Json.obj("success", false, "error", "Укажите заголовок"));
            }
            String status = "1".equals(q.param("publish")) ? "published" : "draft";
            String text = q.param("text", "");
            JsonObject saved = post;
            if (saved == null) {
                saved = r.store.insertFirst("posts", Json.obj("title", title, "desc", text.length() > 120 ? text.substring(0, 120) : text,
                        "content", "<p>" + escape(text) + "</p>", "posted_time", System.currentTimeMillis() / 1000,
                        "category_id", Json.getLong(blog, "category_id", 0), "tag_ids", new JsonArray(),
                        "blog_id", Json.getLong(blog, "id", 0), "user_id", Json.getLong(viewer, "id", 0), "status", status,
                        "main", false, "hot", false, "image", "", "rate_plus", 0, "rate_minus", 0, "doc_type_id", 1, "class", "blog_post"));
            } else {
                final JsonObject p = saved;
                r.store.change(() -> {
                    p.addProperty("title", title);
                    p.addProperty("content", "<p>" + escape(text) + "</p>");
                    p.addProperty("status", status);
                    return null;
                });
            }
            return Response.json(Json.obj("success", true, "id", Json.getLong(saved, "id", 0), "status", status));
        }
        String html = "<html><head><meta charset=\"utf-8\"><title>Новый пост</title></head><body>"
                + "<form method=\"post\"><p>Блог: " + escape(Json.getString(blog, "title", "Личный блог")) + "</p>"
                + "<input name=\"title\" placeholder=\"Заголовок\" value=\"" + escape(Json.getString(post, "title", "")) + "\">"
                + "<textarea name=\"text\" placeholder=\"Текст поста\"></textarea>"
                + "<button name=\"publish\" value=\"0\">Сохранить черновик</button>"
                + "<button name=\"publish\" value=\"1\">Опубликовать</button></form></body></html>";
        return new Response(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
