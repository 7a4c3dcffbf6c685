/*
 * Stand-in for the app's backend (stubs/server): what the start needs (categories, tournaments,
 * geo, versions, our apps, facts, bookmaker age check) and ratings, search and the tour's config
 * files, sports and tag recommendations.
 */
package ru.pelrorex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class StartRoutes {

    private final Routes r;

    StartRoutes(Routes r) {
        this.r = r;
    }

    void register() {
        Router router = r.router;
        router.add("/stat/export/iphone/categories.json", q -> Response.json(categories()));
        router.add("/stat/export/iphone/all_tournaments.json", q -> Response.json(tournaments(q, false)));
        router.add("/stat/export/iphone/popular_tournaments.json", q -> Response.json(tournaments(q, true)));
        router.add("/stat/export/iphone/tournaments.json", this::tournamentsByIds);
        router.add("/geo_check.json", q -> Response.json(geo()));
        router.add("/stat/export/iphone/get_geo", q -> Response.json(geo()));
        router.add("/storage/img/configs/apps_last_version/{app}.ad.json", q -> Response.json(r.store.object("config").get("versions")));
        router.add("/storage/img/configs/apps_list_data/{locale}/apps.json", q -> Response.json(ourApps(q)));
        router.add("/stat/export/iphone/facts_random.json", this::facts);
        router.add("/rate/plus", q -> rate(q, true));
        router.add("/rate/fuuu", q -> rate(q, false));
        router.add("/stat/export/iphone/search_tags.json", this::searchTags);
        router.add("/stat/export/iphone/search.json", this::search);
        router.add("/stat/export/mobile/popular_tags.json", q -> Response.json(popularTags(q.param("tag_type"), q.longParam("sport_id", 0), q.intParam("offset", 0), q.intParam("limit", 20))));
        router.add("/storage/img/configs/tour_defaultinfo_players{region}.json", q -> Response.json(popularTags("player", 0, 0, 20)));
        router.add("/storage/img/configs/tour_defaultinfo_teams{region}.json", q -> Response.json(popularTags("team", 0, 0, 20)));
        router.add("/storage/img/configs/tour_defaultinfo_tournaments{region}.json", q -> Response.json(popularTags("tournament", 0, 0, 20)));
        router.add("/storage/img/configs/personalfeed_zerodata.json", q -> Response.json(popularTags(null, 0, 0, 10)));
        router.add("/storage/img/configs/search-suggest.json", q -> Response.json(suggestions()));
        router.add("/stat/export/iphone/sendfeedback", this::feedback);
        router.add("/segments/{site}", q -> Response.json(new JsonObject()));
        router.add("/recommender", this::recommender);
        router.add("/stat/export/iphone/onboarding_categories.json", q -> Response.json(onboardingCategories()));
        router.add("/item2item", this::item2item);
        router.add("/storage/img/configs/bookmaker_age_check.json", q -> Response.json(ageCheck()));
    }

    private JsonArray categories() {
        JsonArray out = new JsonArray();
        for (JsonObject s : r.store.all("sections")) {
            out.add(Json.visible(s));
        }
        return out;
    }

    /** The tournaments of a sport; with a date (the match centre's day), only those that have matches on that day. */
    private JsonArray tournaments(Request q, boolean popularOnly) {
        long category = q.longParam("category_id", 0);
        String date = Views.day(q.param("date", ""));
        List<JsonObject> list = r.store.find("tournaments", t ->
                (category == 0 || Json.getLong(t, "category_id", 0) == category)
                        && (!popularOnly || Json.getBool(t, "is_popular"))
                        && (date.isEmpty() || !r.store.find("matches", m -> Json.getLong(m, "tournament_id", 0) == Json.getLong(t, "id", 0)
                                && Views.date(Json.getLong(m, "time", 0)).equals(date)).isEmpty()));
        list.sort(Comparator.comparingInt((JsonObject t) -> Json.getInt(t, "priority", 0)).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject t : list) {
            out.add(Json.obj("id", Json.getLong(t, "id", 0), "name", Json.getString(t, "name", ""),
                    "logo", Json.getString(t, "logo", ""), "priority", Json.getInt(t, "priority", 0),
                    "is_popular", Json.getBool(t, "is_popular"), "tag_id", Json.getLong(t, "tag_id", 0),
                    "category_id", Json.getLong(t, "category_id", 0)));
        }
        return out;
    }

    private Response tournamentsByIds(Request q) {
        List<Long> ids = q.longParams("tournament_ids");
        JsonArray out = new JsonArray();
        for (Long id : ids) {
            JsonObject t = r.store.byId("tournaments", id);
            if (t != null) {
                out.add(Json.obj("id", id, "tournament_id", id, "tag_id", Json.getLong(t, "tag_id", 0),
                        "name", Json.getString(t, "name", ""), "logo", Json.getString(t, "logo", ""),
                        "category_id", Json.getLong(t, "category_id", 0)));
            }
        }
        return Response.json(out);
    }

    private JsonObject geo() {
        JsonObject geo = Json.getObject(r.store.object("config"), "geo");
        return geo == null ? new JsonObject() : geo.deepCopy();
    }

    private JsonObject ourApps(Request q) {
        JsonObject apps = Json.getObject(r.store.object("config"), "our_apps");
        JsonObject out = new JsonObject();
        out.addProperty("locale", q.pathParams.get("locale"));
        JsonArray main = new JsonArray();
        for (JsonElement a : Json.getArray(apps, "apps")) {
            JsonObject app = a.getAsJsonObject();
            main.add(Json.obj("name", Json.getString(app, "name", ""), "bundle_id", Json.getString(app, "package", ""),
                    "icon", Json.getString(app, "icon", ""), "link", "market://details?id=" + Json.getString(app, "package", ""),
                    "description", Json.getString(app, "description", "")));
        }
        out.add("main", main);
        out.add("groups", new JsonArray());
        return out;
    }

    /** A few facts, a different order on each call. */
    private Response facts(Request q) {
        List<JsonObject> facts = r.store.all("facts");
        java.util.Collections.shuffle(facts);
        return Response.json(Json.array(Json.page(facts, 0, q.intParam("count", 3))));
    }

    /** +1 or -1 from a signed-in user, once per object; the answer holds the new counts. */
    private Response rate(Request q, boolean good) {
        JsonObject viewer = r.viewer(q);
        long id = q.longParam("id", 0);
        String section = Views.sectionOfType(q.param("type"));
        JsonObject target = section != null ? r.store.byId(section, id) : null;
        if (target == null) {
            target = r.store.byIdIn(id, "news", "articles", "posts", "statuses", "comments");
        }
        if (target == null) {
            return Response.json(Json.obj("rate_after", 0, "rate_plus", 0, "rate_fuuu", 0, "error", "Объект не найден"));
        }
        if (viewer == null) {
            return Response.json(rateResult(target, "Авторизуйтесь, чтобы голосовать"));
        }
        long userId = Json.getLong(viewer, "id", 0);
        final JsonObject rated = target;
        String error = r.store.change(() -> {
            JsonArray voters = Json.getArray(rated, "_voters");
            if (Json.contains(voters, userId)) {
                return "Вы уже голосовали";
            }
            if (Json.getLong(rated, "user_id", -1) == userId) {
                return "Нельзя голосовать за себя";
            }
            voters.add(userId);
            rated.add("_voters", voters);
            String key = good ? "rate_plus" : "rate_minus";
            rated.addProperty(key, Json.getInt(rated, key, 0) + 1);
            return "";
        });
        return Response.json(rateResult(target, error));
    }

    private static JsonObject rateResult(JsonObject target, String error) {
        int plus = Json.getInt(target, "rate_plus", 0);
        int minus = Json.getInt(target, "rate_minus", 0);
        return Json.obj("rate_after", plus - minus, "rate_plus", plus, "rate_fuuu", minus, "error", error);
    }

    private List<JsonObject> matchingTags(String query, String type, long sport) {
        String needle = query == null ? "" : query.toLowerCase(Locale.ROOT).trim();
        return r.store.find("tags", t -> Json.getString(t, "name", "").toLowerCase(Locale.ROOT).contains(needle)
                && (type == null || type.isEmpty() || type.contains(Json.getString(t, "type", ""))) && inSport(t, sport));
    }

    /** Whether a tag is of the sport (its category); any sport when 0. */
    private static boolean inSport(JsonObject tag, long sport) {
        return sport <= 0 || Json.getLong(tag, "category_id", 0) == sport;
    }

    private Response searchTags(Request q) {
        List<JsonObject> found = matchingTags(q.param("query", q.param("q", "")), q.param("tag_type", q.param("type")), q.longParam("sport_id", 0));
        JsonArray out = new JsonArray();
        for (JsonObject t : Json.page(found, q.intParam("from", 0), q.intParam("count", 20))) {
            out.add(foundTag(t));
        }
        return Response.json(out);
    }

    /**
     * A found tag as the searches read it (SearchTagResult, the universal search's TagSearchResult and its
     * older form's TagInfoDTO) and the popular lists (PopularTagDTO): id the object's, its image, its sport's name and its kind in words.
     */
    private JsonObject foundTag(JsonObject t) {
        JsonObject tag = r.views.tag(t);
        tag.addProperty("id", Json.getLong(t, "object_id", 0));
        tag.addProperty("image_url", Json.getString(t, "img", ""));
        tag.addProperty("sport_name", Json.getString(r.store.byId("sections", Json.getLong(t, "category_id", 0)), "name", ""));
        tag.addProperty("type", kindName(Json.getString(t, "type", "")));
        return tag;
    }

    /** A tag's kind as the searches show it beside the sport, none for a theme. */
    private static String kindName(String type) {
        switch (type) {
            case "team": return "Команда";
            case "player": return "Игрок";
            case "tournament": return "Турнир";
            default: return "";
        }
    }

    /**
     * The universal search: blocks of tags, users, blogs and posts that match the query, paged by
     * from and count, one block when doc_type_id names it. Without count (the older form, the tag
     * search's) one group whose items are the tags.
     */
    private Response search(Request q) {
        String query = q.param("query", q.param("q", "")).toLowerCase(Locale.ROOT).trim();
        List<JsonObject> tags = new ArrayList<>();
        for (String type : q.params("tag_types").isEmpty() ? java.util.Collections.singletonList((String) null) : q.params("tag_types")) {
            for (JsonObject t : matchingTags(query, type, q.longParam("sport_id", 0))) {
                if (!tags.contains(t)) {
                    tags.add(t);
                }
            }
        }
        if (q.param("count") == null) {
            JsonArray plain = new JsonArray();
            for (JsonObject t : tags) {
                plain.add(foundTag(t));
            }
            JsonArray groups = new JsonArray();
            groups.add(Json.obj("items", plain));
            return Response.json(groups);
        }
        int from = q.intParam("from", 0);
        int count = q.intParam("count", 5);
        int only = q.intParam("doc_type_id", 0);
        JsonArray blocks = new JsonArray();
        if (only == 0 || only == 15) {
            JsonArray tagItems = new JsonArray();
            for (JsonObject t : Json.page(tags, from, count)) {
                tagItems.add(foundTag(t));
            }
            JsonArray wrapped = new JsonArray();
            wrapped.add(tagItems);
            blocks.add(Json.obj("doc_type_id", 15, "items", wrapped, "total", tags.size()));
        }
        if (only == 0 || only == 16) {
            List<JsonObject> users = r.store.find("users", u -> Json.getString(u, "nick", "").toLowerCase(Locale.ROOT).contains(query));
            JsonArray userItems = new JsonArray();
            for (JsonObject u : Json.page(users, from, count)) {
                userItems.add(r.views.searchUser(u));
            }
            blocks.add(Json.obj("doc_type_id", 16, "items", userItems, "total", users.size()));
        }
        if (only == 0 || only == 17) {
            List<JsonObject> blogs = r.store.find("blogs", b -> Json.getString(b, "title", "").toLowerCase(Locale.ROOT).contains(query));
            JsonArray blogItems = new JsonArray();
            for (JsonObject b : Json.page(blogs, from, count)) {
                blogItems.add(r.views.searchBlog(b));
            }
            blocks.add(Json.obj("doc_type_id", 17, "items", blogItems, "total", blogs.size()));
        }
        if (only == 0 || only == 1) {
            List<JsonObject> posts = r.store.find("posts", p -> Views.published(p)
                    && Json.getString(p, "title", "").toLowerCase(Locale.ROOT).contains(query));
            JsonArray postItems = new JsonArray();
            for (JsonObject p : Json.page(posts, from, count)) {
                postItems.add(r.views.feed(p, r.viewer(q), false));
            }
            blocks.add(Json.obj("doc_type_id", 1, "items", postItems, "total", posts.size()));
        }
        return Response.json(blocks);
    }

    /** Tags of a type (or all), with the most used first, as the tour and the personal feed show them. */
    private JsonObject popularTags(String type, long sport, int offset, int count) {
        List<JsonObject> tags = r.store.find("tags", t -> (type == null || type.isEmpty() || type.equals(Json.getString(t, "type", ""))) && inSport(t, sport));
        List<JsonObject> sorted = new ArrayList<>(tags);
        sorted.sort(Comparator.comparingInt(this::usage).reversed());
        JsonArray items = new JsonArray();
        for (JsonObject t : Json.page(sorted, offset, count)) {
            items.add(foundTag(t));
        }
        return Json.obj("tags", items, "items", items, "result", items);
    }

    private int usage(JsonObject tag) {
        long id = Json.getLong(tag, "id", 0);
        int n = 0;
        for (String s : new String[] {"news", "articles", "posts", "statuses"}) {
            n += r.store.find(s, d -> Json.contains(Json.getArray(d, "tag_ids"), id)).size();
        }
        return n;
    }

    private JsonArray suggestions() {
        JsonArray out = new JsonArray();
        for (JsonElement s : Json.getArray(r.store.object("config"), "suggestions")) {
            String name = s.getAsString();
            JsonObject tag = r.store.find("tags", t -> Json.getString(t, "name", "").equals(name)).stream().findFirst().orElse(null);
            out.add(Json.obj("name", name, "tag_id", Json.getLong(tag, "id", 0), "type", Json.getString(tag, "type", "")));
        }
        return out;
    }

    /** A message to the app's makers, kept with its subject and its attached pictures (the multipart parts). */
    private Response feedback(Request q) throws IOException {
        String message = q.param("message", "");
        if (message.trim().isEmpty()) {
            return Response.json(Json.obj("result", false, "info", "Пустое сообщение"));
        }
        long id = r.store.nextId("feedback");
        JsonArray images = new JsonArray();
        for (Request.Part part : q.parts()) {
            String path = "/feedback/" + id + "/" + (images.size() + 1) + "-" + part.filename;
            r.store.keepFile(path, part.bytes);
            images.add(Json.obj("name", part.filename, "type", part.type, "size", part.bytes.length, "path", path));
        }
        r.store.insertFirst("feedback", Json.obj("id", id, "subject", q.param("subject", ""), "message", message, "images", images));
        return Response.json(Json.obj("result", true, "info", ""));
    }

    /**
     * The recommender, one path for both of the app's bodies: the statistics (RecommenderSendData, its data's
     * interactions) are kept; a request (RecommenderRequest, its data's count and content_types such as "Post")
     * gets the newest published documents of those kinds as RecommenderIds, each typed in the word it was asked by.
     */
    private Response recommender(Request q) {
        JsonObject body = q.body.length == 0 ? new JsonObject() : com.google.gson.JsonParser.parseString(q.bodyText()).getAsJsonObject();
        JsonObject data = Json.getObject(body, "data");
        if (data != null && data.has("interactions")) {
            r.store.insertFirst("interactions", body);
            return Response.json(new JsonObject());
        }
        int count = Json.getInt(data, "count", 10);
        Map<String, String> kinds = new HashMap<>();
        for (JsonElement kind : Json.getArray(data, "content_types")) {
            kinds.put(Views.sectionOfType(kind.getAsString().toLowerCase(Locale.ROOT)), kind.getAsString());
        }
        List<JsonObject> docs = new ArrayList<>();
        for (String section : Views.DOCUMENTS) {
            if (kinds.containsKey(section)) {
                docs.addAll(r.store.find(section, Views::published));
            }
        }
        JsonArray ids = new JsonArray();
        for (JsonObject d : Json.page(Views.newestFirst(docs, "posted_time"), 0, count)) {
            ids.add(Json.obj("content_id", Json.getString(d, "id", ""), "content_type", kinds.get(r.views.sectionOf(Json.getLong(d, "id", 0)))));
        }
        return Response.json(Json.obj("result", ids));
    }

    /** The sports to offer in the tour (not the category of all of them): the popular ones first, each group in stored order. */
    private JsonArray onboardingCategories() {
        JsonArray out = new JsonArray();
        for (boolean popular : new boolean[] {true, false}) {
            for (JsonObject s : r.store.find("sections", s -> Json.getLong(s, "id", 0) != 0 && Json.getBool(s, "popular") == popular)) {
                out.add(Json.visible(s));
            }
        }
        return out;
    }

    /**
     * Tags that go with the chosen sports and tags: the not yet chosen tags of those sports (and of the
     * chosen tags' sports), the most used first, at most count of them, by kind.
     */
    private Response item2item(Request q) {
        JsonObject body = q.body.length == 0 ? new JsonObject() : com.google.gson.JsonParser.parseString(q.bodyText()).getAsJsonObject();
        JsonArray chosen = Json.getArray(body, "tags");
        JsonArray sports = Json.getArray(body, "sports").deepCopy();
        for (JsonElement id : chosen) {
            JsonObject t = r.store.byId("tags", id.getAsLong());
            if (t != null && t.has("category_id")) {
                sports.add(Json.getLong(t, "category_id", 0));
            }
        }
        List<JsonObject> tags = r.store.find("tags", t -> !Json.contains(chosen, Json.getLong(t, "id", 0))
                && (sports.size() == 0 || Json.contains(sports, Json.getLong(t, "category_id", 0))));
        tags.sort(Comparator.comparingInt(this::usage).reversed());
        JsonObject out = Json.obj("tournaments", new JsonArray(), "teams", new JsonArray(), "players", new JsonArray(), "others", new JsonArray());
        for (JsonObject t : Json.page(tags, 0, Json.getInt(body, "count", 0))) {
            String kind = Json.getString(t, "type", "") + "s";
            out.getAsJsonArray(out.has(kind) ? kind : "others").add(Json.getLong(t, "id", 0));
        }
        return Response.json(out);
    }

    /** Each country of the config by its code, and whether bookmaker content there needs an age check. */
    private JsonObject ageCheck() {
        JsonObject config = r.store.object("config");
        JsonObject out = new JsonObject();
        for (String code : Json.getObject(config, "countries").keySet()) {
            out.addProperty(code, Json.getArray(config, "bookmaker_age_check").contains(new com.google.gson.JsonPrimitive(code)));
        }
        return out;
    }
}
