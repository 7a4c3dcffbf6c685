/*
 * Stand-in for the app's backend (stubs/server): the feeds (news, articles, posts, blogs, personal,
 * tag and index feeds), one item by id, blogs, polls and the recommender's documents.
 */
package ru.pelrorex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

final class FeedRoutes {

    private final Routes r;

    FeedRoutes(Routes r) {
        this.r = r;
    }

    void register() {
        Router router = r.router;
        router.add("/stat/export/iphone/objecttaglist.json", this::details);
        router.add("/stat/export/iphone/lenta.json", this::personal);
        router.add("/stat/export/iphone/v1/personal_feed.json", this::personalMixed);
        router.add("/stat/export/iphone/tag_lenta_with_filters.json", this::tagFeed);
        router.add("/stat/export/iphone/blog_post.json", q -> item("posts", q));
        router.add("/stat/export/iphone/blog_info.json", this::blogInfo);
        router.add("/stat/export/iphone/blog_subscribe_info.json", this::blogSubscribeInfo);
        router.add("/ajax/user/subscribe.html", q -> subscribe(q, true));
        router.add("/ajax/user/unsubscribe.html", q -> subscribe(q, false));
        router.add("/stat/export/iphone/main_page.json", this::index);
        router.add("/stat/export/iphone/poll.json", this::poll);
        router.add("/stat/export/iphone/poll_vote.json", this::vote);
        router.add("/stat/export/iphone/poll_user_status.json", this::pollStatus);
        router.add("/stat/export/iphone/document.json", this::document);
        // patterns last: "{type}_item" before "{type}"
        router.add("/stat/export/iphone/{type}_item.json", q -> item(Views.sectionOfType(q.pathParams.get("type")), q));
        router.add("/stat/export/iphone/{type}.json", this::feed);
    }

    /** Published documents of a section, newest first, that pass the filter. */
    private List<JsonObject> docs(String section, Predicate<JsonObject> filter) {
        return Views.newestFirst(r.store.find(section, d -> Views.published(d) && filter.test(d)), "posted_time");
    }

    private JsonArray feeds(List<JsonObject> docs, Request q) {
        JsonObject viewer = r.viewer(q);
        JsonArray out = new JsonArray();
        for (JsonObject d : docs) {
            out.add(r.views.feed(d, viewer, false));
        }
        return out;
    }

    private static Response wrapped(JsonArray items) {
        JsonObject out = new JsonObject();
        out.add("feed", items);
        return Response.json(out);
    }

    /** news, mainnews, materials, category_blog_posts, category_blog_popular_posts, blog_posts: paged by from and count. */
    private Response feed(Request q) throws Exception {
        String type = q.pathParams.get("type");
        long category = q.longParam("category_id", 0);
        Predicate<JsonObject> inCategory = d -> category == 0 || Json.getLong(d, "category_id", 0) == category;
        List<JsonObject> list;
        switch (type) {
            case "news":
                list = docs("news", inCategory);
                break;
            case "mainnews":
                list = docs("news", inCategory.and(d -> Json.getBool(d, "main")));
                break;
            case "materials":
            case "articles":
                list = docs("articles", inCategory);
                break;
            case "category_blog_posts":
            case "blog_posts_all":
                list = docs("posts", inCategory);
                break;
            case "category_blog_popular_posts":
                list = docs("posts", inCategory.and(d -> Json.getBool(d, "main")));
                break;
            case "blog_posts": {
                String blogName = q.param("blog_name", "");
                JsonObject blog = r.store.find("blogs", b -> Json.getString(b, "name", "").equals(blogName)).stream().findFirst().orElse(null);
                long blogId = Json.getLong(blog, "id", -1);
                list = docs("posts", d -> Json.getLong(d, "blog_id", 0) == blogId);
                break;
            }
            default:
                return Response.notFound(q.path);
        }
        return wrapped(feeds(Json.page(list, q.intParam("from", 0), q.intParam("count", 30)), q));
    }

    /** One news item, article or post by id, with related items; a draft only for its author. */
    private Response item(String section, Request q) {
        long id = q.longParam("id", 0);
        JsonObject doc = section == null ? null : r.store.byId(section, id);
        JsonObject viewer = r.viewer(q);
        if (doc == null || (!Views.published(doc) && Json.getLong(doc, "user_id", -1) != Json.getLong(viewer, "id", -2))) {
            return Response.json(404, Json.obj("error", "Материал не найден", "id", id));
        }
        return Response.json(r.views.feed(doc, viewer, true));
    }

    /** Tags, related items and the newest comments of one document. */
    private Response details(Request q) {
        long id = q.longParam("id", 0);
        String section = Views.sectionOfType(q.param("type"));
        JsonObject doc = section != null ? r.store.byId(section, id) : r.store.byIdIn(id, Views.DOCUMENTS);
        if (doc == null) {
            return Response.json(404, Json.obj("error", "Материал не найден"));
        }
        JsonObject viewer = r.viewer(q);
        JsonArray tags = new JsonArray();
        for (JsonElement t : Json.getArray(doc, "tag_ids")) {
            JsonObject tag = r.store.byId("tags", t.getAsLong());
            if (tag != null) {
                tags.add(r.views.tag(tag));
            }
        }
        JsonArray related = new JsonArray();
        for (JsonObject o : r.views.related(doc, 3)) {
            related.add(r.views.feed(o, viewer, false));
        }
        JsonArray comments = new JsonArray();
        for (JsonObject c : Json.page(Views.newestFirst(r.store.find("comments",
                c -> Json.getLong(c, "object_id", -1) == id), "posted_time"), 0, 3)) {
            comments.add(r.views.comment(c, viewer));
        }
        return Response.json(Json.obj("tags", tags, "related", related, "comments", comments));
    }

    /** The tags that the viewer follows, or none when signed out. */
    private List<Long> favouriteTags(Request q) {
        JsonObject viewer = r.viewer(q);
        List<Long> tags = new ArrayList<>();
        for (JsonElement t : Json.getArray(viewer, "fav_tags")) {
            tags.add(t.getAsLong());
        }
        return tags;
    }

    /** lenta.json: news, materials or blogs of the tags that the viewer follows (all when none). */
    private Response personal(Request q) {
        List<Long> tags = favouriteTags(q);
        String section = Views.sectionOfType(q.param("type", "news"));
        List<JsonObject> list = docs(section == null ? "news" : section, d -> tags.isEmpty() || Views.hasAnyTag(d, tags));
        return wrapped(feeds(Json.page(list, q.intParam("from", 0), q.intParam("count", 30)), q));
    }

    /** The personal feed of mixed documents and statuses, older than "from" (a time), minus excluded ids, with its state. */
    private Response personalMixed(Request q) {
        List<Long> tags = favouriteTags(q);
        long from = q.longParam("from", 0);
        List<Long> excluded = q.longParams("exclude_id");
        List<JsonObject> all = new ArrayList<>();
        for (String s : Views.DOCUMENTS) {
            all.addAll(r.store.find(s, d -> Views.published(d) && (tags.isEmpty() || Views.hasAnyTag(d, tags))
                    && (from <= 0 || Json.getLong(d, "posted_time", 0) < from)
                    && !excluded.contains(Json.getLong(d, "id", 0))));
        }
        List<JsonObject> page = Json.page(Views.newestFirst(all, "posted_time"), 0, q.intParam("count", 25));
        JsonObject viewer = r.viewer(q);
        JsonArray items = new JsonArray();
        for (JsonObject d : page) {
            items.add(r.store.byId("statuses", Json.getLong(d, "id", 0)) == d
                    ? r.views.status(d, viewer, true) : r.views.feed(d, viewer, false));
        }
        // the app reads a page only under state "ok", with its last object; "end" when none is left; a
        // signed-in viewer who follows no tag gets "no_subscriptions"
        String state = viewer != null && tags.isEmpty() ? "no_subscriptions" : page.isEmpty() ? "end" : "ok";
        JsonObject out = Json.obj("state", state, "feed", items, "items", items, "has_more", page.size() < all.size());
        if (!page.isEmpty()) {
            JsonObject last = page.get(page.size() - 1);
            long lastId = Json.getLong(last, "id", 0);
            out.add("last_object_info", Json.obj("time", Json.getLong(last, "posted_time", 0),
                    "doc", Json.obj("id", String.valueOf(lastId), "type", Views.typeOfSection(r.views.sectionOf(lastId)))));
        }
        return Response.json(out);
    }

    /** Documents of the given tags and content types, older than from_time, newest first. */
    private Response tagFeed(Request q) {
        List<Long> tags = q.longParams("tag_id");
        long fromTime = q.longParam("from_time", 0);
        boolean mainOnly = q.intParam("main_only", 0) == 1;
        List<String> types = new ArrayList<>(q.params("available_content_types"));
        if (types.isEmpty()) {
            types.addAll(Arrays.asList("news", "article", "blog"));
        }
        List<JsonObject> all = new ArrayList<>();
        for (String type : types) {
            String section = Views.sectionOfType(type);
            if (section == null || section.equals("statuses")) {
                continue;
            }
            all.addAll(r.store.find(section, d -> Views.published(d) && Views.hasAnyTag(d, tags)
                    && (fromTime <= 0 || Json.getLong(d, "posted_time", 0) < fromTime)
                    && (!mainOnly || Json.getBool(d, "main"))));
        }
        return wrapped(feeds(Json.page(Views.newestFirst(all, "posted_time"), 0, q.intParam("count", 30)), q));
    }

    private JsonObject blogByRequest(Request q) {
        long id = q.longParam("blog_id", 0);
        String name = q.param("blog_name", "");
        return r.store.find("blogs", b -> Json.getLong(b, "id", 0) == id || (!name.isEmpty()
                && Json.getString(b, "name", "").equals(name))).stream().findFirst().orElse(null);
    }

    private Response blogInfo(Request q) {
        JsonObject blog = blogByRequest(q);
        if (blog == null) {
            return Response.json(404, Json.obj("error", "Блог не найден"));
        }
        JsonObject out = Json.visible(blog);
        out.remove("subscribers");
        long id = Json.getLong(blog, "id", 0);
        out.addProperty("post_count", docs("posts", d -> Json.getLong(d, "blog_id", 0) == id).size());
        out.addProperty("subscribers_count", Json.getArray(blog, "subscribers").size());
        JsonObject author = r.store.byId("users", Json.getLong(blog, "user_id", 0));
        out.addProperty("user_name", Json.getString(author, "nick", ""));
        JsonArray authors = new JsonArray();
        authors.add(Json.obj("user_id", Json.getLong(author, "id", 0), "user_name", Json.getString(author, "nick", "")));
        out.add("authors", authors);
        out.addProperty("can_publish", Json.getLong(r.viewer(q), "id", -1) == Json.getLong(blog, "user_id", -2));
        return Response.json(out);
    }

    private Response blogSubscribeInfo(Request q) {
        JsonObject blog = blogByRequest(q);
        JsonObject viewer = r.viewer(q);
        boolean subscribed = viewer != null && blog != null
                && Json.contains(Json.getArray(blog, "subscribers"), Json.getLong(viewer, "id", 0));
        return Response.json(Json.obj("subscribed", subscribed, "is_subscribed", subscribed,
                "subscribers_count", Json.getArray(blog, "subscribers").size()));
    }

    private Response subscribe(Request q, boolean on) {
        JsonObject blog = blogByRequest(q);
        JsonObject viewer = r.viewer(q);
        if (viewer == null || blog == null) {
            return Response.json(Json.obj("result", false, "success", false,
                    "error", viewer == null ? "Необходимо авторизоваться" : "Блог не найден"));
        }
        long userId = Json.getLong(viewer, "id", 0);
        r.store.change(() -> {
            JsonArray subscribers = Json.getArray(blog, "subscribers");
            JsonArray next = new JsonArray();
            for (JsonElement s : subscribers) {
                if (s.getAsLong() != userId) {
                    next.add(s);
                }
            }
            if (on) {
                next.add(userId);
            }
            blog.add("subscribers", next);
            return null;
        });
        return Response.json(Json.obj("result", true, "success", true, "error", ""));
    }

    /** The index page: its sections filled from the store (main news, matches, articles, polls, posts). */
    private Response index(Request q) {
        String name = q.param("section_name", "");
        long sectionId = q.longParam("section_id", 0);
        JsonArray out = new JsonArray();
        JsonObject viewer = r.viewer(q);
        for (JsonElement e : Json.getArray(r.store.object("config"), "index_sections")) {
            JsonObject s = e.getAsJsonObject();
            int count = Json.getInt(s, "count", 3);
            long category = sectionId;
            if (!name.isEmpty()) {
                JsonObject cat = r.store.find("sections", c -> Json.getString(c, "link", "").equalsIgnoreCase(name)).stream().findFirst().orElse(null);
                category = Json.getLong(cat, "id", 0);
            }
            final long cat = category;
            Predicate<JsonObject> inCategory = d -> cat == 0 || Json.getLong(d, "category_id", 0) == cat;
            JsonArray items = new JsonArray();
            switch (Json.getString(s, "kind", "")) {
                case "main_news":
                    for (JsonObject d : Json.page(docs("news", inCategory.and(d -> Json.getBool(d, "main"))), 0, count)) {
                        items.add(r.views.feed(d, viewer, false));
                    }
                    break;
                case "articles":
                    for (JsonObject d : Json.page(docs("articles", inCategory), 0, count)) {
                        items.add(r.views.feed(d, viewer, false));
                    }
                    break;
                case "posts":
                    for (JsonObject d : Json.page(docs("posts", inCategory), 0, count)) {
                        items.add(r.views.feed(d, viewer, false));
                    }
                    break;
                case "polls":
                    for (JsonObject p : Json.page(r.store.all("polls"), 0, count)) {
                        items.add(pollView(p, viewer));
                    }
                    break;
                case "videos":
                    // one gallery of the newest videos in the index page's video shape
                    for (JsonObject v : Json.page(Views.newestFirst(r.store.all("videos"), "id"), 0, count)) {
                        items.add(Json.obj("id", Json.getLong(v, "id", 0), "name", Json.getString(v, "title", ""),
                                "link", Json.getString(v, "url", ""), "image_thumb", Json.getString(v, "thumbnail", ""),
                                "comments_count", 0, "rate_total", Json.getInt(v, "likes", 0), "doc_type_id", 11));
                    }
                    break;
                case "matches": {
                    List<JsonObject> matches = r.store.find("matches", m -> !"ended".equals(Json.getString(m, "state", ""))
                            && inCategory.test(m));
                    matches.sort(java.util.Comparator.comparingLong(m -> Json.getLong(m, "time", 0)));
                    JsonArray group = new JsonArray();
                    for (JsonObject m : Json.page(matches, 0, count)) {
                        group.add(r.views.match(m));
                    }
                    if (group.size() > 0) {
                        items.add(group);
                    }
                    break;
                }
                default:
                    break;
            }
            if (items.size() > 0) {
                out.add(Json.obj("title", Json.getString(s, "title", ""), "doc_type_id", Json.getInt(s, "doc_type_id", 7),
                        "button_title", Json.getString(s, "button_title", ""), "items", items));
            }
        }
        return Response.json(out);
    }

    JsonObject pollView(JsonObject p, JsonObject viewer) {
        JsonObject out = Json.visible(p);
        out.remove("voters");
        long total = 0;
        for (JsonElement v : Json.getArray(p, "variants")) {
            total += Json.getLong(v.getAsJsonObject(), "votes", 0);
        }
        JsonArray variants = new JsonArray();
        for (JsonElement v : Json.getArray(p, "variants")) {
            JsonObject variant = v.getAsJsonObject().deepCopy();
            long votes = Json.getLong(variant, "votes", 0);
            variant.addProperty("votes", String.valueOf(votes));
            variant.addProperty("votes_percent", total == 0 ? 0 : (int) Math.round(votes * 100.0 / total));
            variants.add(variant);
        }
        out.add("variants", variants);
        out.addProperty("votes", String.valueOf(total));
        out.addProperty("doc_type_id", 14);
        out.addProperty("voted", viewer != null && Json.contains(Json.getArray(p, "voters"), Json.getLong(viewer, "id", 0)));
        return out;
    }

    private Response poll(Request q) {
        JsonObject p = r.store.byId("polls", q.longParam("id", 0));
        return p == null ? Response.json(404, Json.obj("error", "Опрос не найден")) : Response.json(pollView(p, r.viewer(q)));
    }

    /** One vote per user (per session when signed out is not allowed for authorized_only polls). */
    private Response vote(Request q) {
        JsonObject p = r.store.byId("polls", q.longParam("id", 0));
        long variantId = q.longParam("variant", 0);
        JsonObject viewer = r.viewer(q);
        if (p == null) {
            return Response.json(Json.obj("success", false, "error", "Опрос не найден"));
        }
        if (viewer == null && Json.getBool(p, "authorized_only")) {
            return Response.json(Json.obj("success", false, "error", "Голосовать могут только авторизованные пользователи"));
        }
        long voter = viewer == null ? 0 : Json.getLong(viewer, "id", 0);
        String error = r.store.change(() -> {
            JsonArray voters = Json.getArray(p, "voters");
            if (voter != 0 && Json.contains(voters, voter)) {
                return "Вы уже голосовали";
            }
            for (JsonElement v : Json.getArray(p, "variants")) {
                JsonObject variant = v.getAsJsonObject();
                if (Json.getLong(variant, "id", -1) == variantId) {
                    variant.addProperty("votes", Json.getLong(variant, "votes", 0) + 1);
                    if (voter != 0) {
                        voters.add(voter);
                        p.add("voters", voters);
                    }
                    return "";
                }
            }
            return "Нет такого варианта";
        });
        JsonObject out = pollView(p, viewer);
        out.addProperty("success", error.isEmpty());
        out.addProperty("error", error);
        out.add("poll", pollView(p, viewer));
        return Response.json(out);
    }

    private Response pollStatus(Request q) {
        JsonObject p = r.store.byId("polls", q.longParam("id", 0));
        JsonObject viewer = r.viewer(q);
        return Response.json(Json.obj("voted", viewer != null && p != null
                && Json.contains(Json.getArray(p, "voters"), Json.getLong(viewer, "id", 0))));
    }

    /** document.json?id=&type=: one document of any kind, wrapped. */
    private Response document(Request q) {
        long id = q.longParam("id", 0);
        JsonObject doc = r.store.byIdIn(id, "news", "articles", "posts");
        if (doc == null) {
            return Response.json(Json.obj("success", false, "error", "Документ не найден"));
        }
        String type = q.param("type", "").toLowerCase(Locale.ROOT);
        return Response.json(Json.obj("success", true, "type", type, "data", r.views.feed(doc, r.viewer(q), true)));
    }
}
