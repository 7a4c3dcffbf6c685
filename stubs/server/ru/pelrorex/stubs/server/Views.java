/*
 * Stand-in for the app's backend (stubs/server): turns the store's records into the JSON shapes
 * that the app's Gson models read (snake_case names, as the app's Gson naming policy wants).
 */
package ru.pelrorex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One view per kind of object; counts (comments, votes) are computed from the store on each call. */
public final class Views {

    /** Sections of documents that take comments and ratings; their ids do not overlap. */
    static final String[] DOCUMENTS = {"news", "articles", "posts", "statuses"};

    private final Store store;

    Views(Store store) {
        this.store = store;
    }

    static String sectionOfType(String type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case "news": case "mainnews": return "news";
            case "material": case "materials": case "article": case "articles": return "articles";
            case "blog_post": case "post": case "posts": case "blog": case "blogs": return "posts";
            case "status": case "statuses": return "statuses";
            case "comment": case "comments": return "comments";
            default: return null;
        }
    }

    static String typeOfSection(String section) {
        switch (section) {
            case "news": return "news";
            case "articles": return "material";
            case "posts": return "blog_post";
            case "statuses": return "status";
            default: return section;
        }
    }

    /** The section that holds a document with that id, or null. */
    String sectionOf(long id) {
        for (String s : DOCUMENTS) {
            if (store.byId(s, id) != null) {
                return s;
            }
        }
        return null;
    }

    static List<JsonObject> newestFirst(List<JsonObject> items, String timeKey) {
        List<JsonObject> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparingLong((JsonObject o) -> Json.getLong(o, timeKey, 0)).reversed());
        return sorted;
    }

    int commentCount(long objectId) {
        return store.find("comments", c -> Json.getLong(c, "object_id", -1) == objectId).size();
    }

    boolean hasVoted(JsonObject o, JsonObject user) {
        return user != null && Json.contains(Json.getArray(o, "_voters"), Json.getLong(user, "id", 0));
    }

    JsonObject user(long id) {
        return store.byId("users", id);
    }

    // ------------------------------------------------------------------ documents

    /** A news item, article or blog post as the app's Feed reads it. */
    JsonObject feed(JsonObject doc, JsonObject viewer, boolean withRelated) {
        JsonObject f = Json.visible(doc);
        long id = Json.getLong(doc, "id", 0);
        f.remove("tag_ids");
        f.remove("status");
        int count = commentCount(id);
        f.addProperty("comment_count", count);
        f.addProperty("comments_count", count);
        int plus = Json.getInt(doc, "rate_plus", 0);
        int minus = Json.getInt(doc, "rate_minus", 0);
        f.addProperty("rate_total", plus - minus);
        f.addProperty("can_vote", viewer != null && !hasVoted(doc, viewer));
        f.addProperty("image_thumb", Json.getString(doc, "image", ""));
        f.addProperty("image_top", Json.getString(doc, "image", ""));
        String type = Json.getString(doc, "class", "news");
        f.addProperty("link", "/" + type + "/" + id + ".html");
        f.addProperty("applink", "app://" + type + "/" + id);
        long blogId = Json.getLong(doc, "blog_id", 0);
        if (blogId != 0) {
            JsonObject blog = store.byId("blogs", blogId);
            if (blog != null) {
                f.addProperty("blog_name", Json.getString(blog, "name", ""));
                f.addProperty("blog_title", Json.getString(blog, "title", ""));
                f.addProperty("blog_avatar", Json.getString(blog, "avatar", ""));
            }
            f.addProperty("post_id", id);
        }
        long userId = Json.getLong(doc, "user_id", 0);
        JsonArray allAuthors = new JsonArray();
        if (userId != 0) {
            JsonObject author = user(userId);
            if (author != null) {
                f.addProperty("user_name", Json.getString(author, "name", ""));
                f.addProperty("nick", Json.getString(author, "nick", ""));
            }
            allAuthors.add(Json.obj("user_id", userId));
        }
        f.add("all_authors", allAuthors);
        if (withRelated) {
            JsonArray related = new JsonArray();
            for (JsonObject other : related(doc, 3)) {
                related.add(feed(other, viewer, false));
            }
            f.add("related", related);
        }
        return f;
    }

    /** Documents that share a tag with this one, newest first. */
    List<JsonObject> related(JsonObject doc, int count) {
        JsonArray tags = Json.getArray(doc, "tag_ids");
        long id = Json.getLong(doc, "id", 0);
        List<JsonObject> out = new ArrayList<>();
        for (String s : new String[] {"news", "articles", "posts"}) {
            out.addAll(store.find(s, o -> Json.getLong(o, "id", 0) != id && published(o) && sharesTag(o, tags)));
        }
        return Json.page(newestFirst(out, "posted_time"), 0, count);
    }

    static boolean published(JsonObject doc) {
        return !"draft".equals(Json.getString(doc, "status", "published"));
    }

    static boolean sharesTag(JsonObject doc, JsonArray tags) {
        for (JsonElement t : tags) {
            if (Json.contains(Json.getArray(doc, "tag_ids"), t.getAsLong())) {
                return true;
            }
        }
        return false;
    }

    static boolean hasAnyTag(JsonObject doc, List<Long> tags) {
        JsonArray own = Json.getArray(doc, "tag_ids");
        for (Long t : tags) {
            if (Json.contains(own, t)) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ comments

    JsonObject comment(JsonObject c, JsonObject viewer) {
        JsonObject out = new JsonObject();
        long id = Json.getLong(c, "id", 0);
        long objectId = Json.getLong(c, "object_id", 0);
        String type = Json.getString(c, "object_type", "news");
        out.addProperty("id", id);
        out.addProperty("object_id", objectId);
        out.addProperty("material_id", "material".equals(type) ? objectId : 0);
        out.addProperty("post_id", "blog_post".equals(type) ? objectId : 0);
        out.addProperty("status_id", "status".equals(type) ? objectId : 0);
        long userId = Json.getLong(c, "user_id", 0);
        JsonObject author = user(userId);
        out.addProperty("user_id", userId);
        out.addProperty("user_name", Json.getString(author, "nick", "Гость"));
        out.addProperty("user_avatar", Json.getString(author, "avatar", ""));
        out.addProperty("user_balls", Json.getInt(author, "balls", 0));
        out.addProperty("content", Json.getString(c, "content", ""));
        out.addProperty("posted_time", Json.getLong(c, "posted_time", 0));
        int plus = Json.getInt(c, "rate_plus", 0);
        int minus = Json.getInt(c, "rate_minus", 0);
        out.addProperty("rate_plus", plus);
        out.addProperty("rate_minus", minus);
        out.addProperty("rate_total", plus - minus);
        out.addProperty("can_vote", viewer != null && !hasVoted(c, viewer) && Json.getLong(viewer, "id", 0) != userId);
        out.addProperty("links_enabled", true);
        out.addProperty("in_blacklist", viewer != null && Json.contains(Json.getArray(viewer, "blacklist"), userId));
        JsonObject doc = store.byIdIn(objectId, DOCUMENTS);
        if (doc != null) {
            out.addProperty("object_title", Json.getString(doc, "title", Json.getString(doc, "text", "")));
            out.addProperty("object_image", Json.getString(doc, "image", ""));
            out.addProperty("object_posted_time", Json.getLong(doc, "posted_time", 0));
        }
        long parentId = Json.getLong(c, "parent_id", 0);
        JsonObject parent = parentId == 0 ? null : store.byId("comments", parentId);
        if (parent != null) {
            JsonObject parentAuthor = user(Json.getLong(parent, "user_id", 0));
            out.add("parent_info", Json.obj(
                    "id", parentId,
                    "user_id", Json.getLong(parent, "user_id", 0),
                    "user_name", Json.getString(parentAuthor, "nick", "Гость"),
                    "content", Json.getString(parent, "content", ""),
                    "user_avatar", Json.getString(parentAuthor, "avatar", ""),
                    "user_rating", Json.getInt(parentAuthor, "balls", 0),
                    "posted_time", Json.getLong(parent, "posted_time", 0)));
        }
        return out;
    }

    // ------------------------------------------------------------------ statuses

    /** A status's text as the app reads it: each #word that names one of its tags is a link with the tag's id. */
    private String tagLinks(String text, JsonArray tagIds) {
        StringBuilder out = new StringBuilder();
        Matcher m = Pattern.compile("#([\\p{L}\\d_-]+)").matcher(text);
        while (m.find()) {
            String link = m.group();
            for (JsonElement t : tagIds) {
                String name = Json.getString(store.byId("tags", t.getAsLong()), "name", "");
                if (name.replaceAll("[^\\p{L}\\d]", "").equalsIgnoreCase(m.group(1).replaceAll("[^\\p{L}\\d]", ""))) {
                    link = "<a data-tag_id=\"" + t.getAsLong() + "\">" + link + "</a>";
                    break;
                }
            }
            m.appendReplacement(out, Matcher.quoteReplacement(link));
        }
        return m.appendTail(out).toString();
    }

    JsonObject status(JsonObject s, JsonObject viewer, boolean withOriginal) {
        JsonObject out = new JsonObject();
        long id = Json.getLong(s, "id", 0);
        out.addProperty("id", id);
        out.addProperty("state", 1);
        out.addProperty("state_name", "published");
        out.addProperty("error", 0);
        JsonArray tags = new JsonArray();
        for (JsonElement t : Json.getArray(s, "tag_ids")) {
            JsonObject tag = store.byId("tags", t.getAsLong());
            if (tag != null) {
                tags.add(Json.getLong(tag, "id", 0));
            }
        }
        // The app reads a status's tags as an array of tag ids.
        out.add("tags", tags);
        out.addProperty("repost_count", store.find("statuses", o -> Json.getLong(o, "original_id", 0) == id).size());
        out.addProperty("comments_count", commentCount(id));
        out.addProperty("link", "/status/" + id + ".html");
        out.addProperty("can_share", 1);
        String text = Json.getString(s, "text", "");
        boolean truncated = text.length() > 200;
        out.add("text", Json.obj("full", tagLinks(text, tags), "title", "", "brief", tagLinks(truncated ? text.substring(0, 200) : text, tags),
                "truncated", truncated ? 1 : 0));
        long userId = Json.getLong(s, "user_id", 0);
        JsonObject author = user(userId);
        out.add("author", Json.obj("id", userId, "name", Json.getString(author, "nick", ""),
                "avatar", Json.getString(author, "avatar", ""), "sex", Json.getString(author, "sex", ""),
                "link", "/profile/" + userId + "/", "balls", Json.getInt(author, "balls", 0)));
        out.add("create_time", Json.obj("timestamp", Json.getLong(s, "posted_time", 0)));
        int plus = Json.getInt(s, "rate_plus", 0);
        int minus = Json.getInt(s, "rate_minus", 0);
        out.add("rate_info", Json.obj("total", plus - minus, "plus", plus, "minus", minus));
        out.addProperty("can_vote", viewer != null && !hasVoted(s, viewer));
        JsonObject share = Json.getObject(s, "share");
        if (share != null) {
            out.add("share_info", share.deepCopy());
        }
        long originalId = Json.getLong(s, "original_id", 0);
        if (originalId != 0 && withOriginal) {
            JsonObject original = store.byId("statuses", originalId);
            if (original != null) {
                out.add("original_info", status(original, viewer, false));
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ sport

    JsonObject team(long teamId) {
        JsonObject t = store.byId("teams", teamId);
        return t == null ? new JsonObject() : Json.visible(t);
    }

    JsonObject tournamentOf(long id) {
        return store.byId("tournaments", id);
    }

    /** A day as the app asks for it (yyyyMMdd, dd-MM-yyyy or yyyy-MM-dd), as date() writes it; empty stays empty. */
    static String day(String asked) {
        if (asked.matches("\\d{8}")) {
            return asked.substring(0, 4) + "-" + asked.substring(4, 6) + "-" + asked.substring(6);
        }
        if (asked.matches("\\d{2}-\\d{2}-\\d{4}")) {
            return asked.substring(6) + "-" + asked.substring(3, 5) + "-" + asked.substring(0, 2);
        }
        return asked;
    }

    static String date(long epochSeconds) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
        return f.format(new Date(epochSeconds * 1000));
    }

    static String clock(long epochSeconds) {
        SimpleDateFormat f = new SimpleDateFormat("HH:mm", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
        return f.format(new Date(epochSeconds * 1000));
    }

    private JsonObject command(JsonObject match, String key) {
        JsonObject c = Json.getObject(match, key);
        long teamId = Json.getLong(c, "team_id", 0);
        JsonObject team = team(teamId);
        JsonObject out = Json.obj(
                "id", teamId,
                "tag_id", Json.getLong(team, "tag_id", 0),
                "name", Json.getString(team, "name", ""),
                "name_latin", Json.getString(team, "name_latin", ""),
                "logo", Json.getString(team, "logo", ""),
                "score", Json.getInt(c, "score", 0),
                "penalty_score", Json.getInt(c, "penalty_score", 0),
                "penalty_win", false);
        return out;
    }

    /**
     * The match's status as the app numbers it (MatchStatus): 1 not started, 5 full time; live, the half
     * of a football match (2, 4) or the period of a hockey one (10, 11, 12) by its minute.
     */
    static int statusId(JsonObject m) {
        String state = Json.getString(m, "state", "scheduled");
        int minute = Json.getInt(m, "minute", 0);
        if ("ended".equals(state)) {
            return 5;
        }
        if (!"live".equals(state)) {
            return 1;
        }
        return Json.getLong(m, "category_id", 0) == 209 ? 10 + Math.min(2, Math.max(0, minute - 1) / 20) : minute > 45 ? 4 : 2;
    }

    /** A match as the match list (MatchDTO) reads it. */
    JsonObject match(JsonObject m) {
        JsonObject out = new JsonObject();
        long id = Json.getLong(m, "id", 0);
        String state = Json.getString(m, "state", "scheduled");
        JsonObject tournament = tournamentOf(Json.getLong(m, "tournament_id", 0));
        out.addProperty("id", id);
        out.addProperty("time", Json.getLong(m, "time", 0));
        out.addProperty("date", date(Json.getLong(m, "time", 0)));
        out.addProperty("clock", clock(Json.getLong(m, "time", 0)));
        out.addProperty("tournament_id", Json.getLong(m, "tournament_id", 0));
        out.addProperty("tournament_name", Json.getString(tournament, "name", ""));
        out.addProperty("tournament_tag_id", Json.getLong(tournament, "tag_id", 0));
        out.addProperty("category_id", Json.getLong(m, "category_id", 0));
        out.add("command1", command(m, "command1"));
        out.add("command2", command(m, "command2"));
        out.addProperty("state", state);
        int stateId = "ended".equals(state) ? 3 : "live".equals(state) ? 2 : 1;
        out.addProperty("state_id", stateId);
        out.addProperty("status_id", statusId(m));
        out.addProperty("status_name", "ended".equals(state) ? "Окончен" : "live".equals(state)
                ? Json.getInt(m, "minute", 0) + "'" : "Не начался");
        out.addProperty("live", "live".equals(state));
        out.addProperty("ended", "ended".equals(state));
        out.addProperty("show_center", true);
        out.addProperty("show_teaser", true);
        out.addProperty("priority", Json.getInt(m, "priority", 0));
        out.addProperty("comments_count", commentCount(id));
        JsonObject home = team(Json.getLong(Json.getObject(m, "command1"), "team_id", 0));
        out.add("stadium", Json.obj("name", Json.getString(home, "stadium", ""), "city", Json.getString(home, "city", "")));
        return out;
    }

    // ------------------------------------------------------------------ tags and users

    JsonObject tag(JsonObject t) {
        JsonObject out = Json.visible(t);
        out.addProperty("tag_id", Json.getLong(t, "id", 0));
        out.addProperty("title", Json.getString(t, "name", ""));
        out.addProperty("tag_name", Json.getString(t, "name", ""));
        out.addProperty("image", Json.getString(t, "img", ""));
        // The app's models read tag_type as the number of its TagType (team 1, player 2, ...).
        out.addProperty("tag_type", tagTypeId(Json.getString(t, "type", "")));
        out.addProperty("sport_id", Json.getLong(t, "category_id", 0));
        out.addProperty("logo", Json.getString(t, "img", ""));
        return out;
    }

    static int tagTypeId(String type) {
        switch (type) {
            case "team": return 1;
            case "player": return 2;
            case "stadium": return 3;
            case "tournament": return 4;
            case "organisation": return 6;
            default: return 5;
        }
    }

    /** The public part of a user (never the password). */
    JsonObject publicUser(JsonObject u) {
        long id = Json.getLong(u, "id", 0);
        return Json.obj(
                "id", id,
                "login", Json.getString(u, "login", ""),
                "nick", Json.getString(u, "nick", ""),
                "name", Json.getString(u, "name", ""),
                "avatar_url", Json.getString(u, "avatar", ""),
                "avatar", Json.obj("url", Json.getString(u, "avatar", "")),
                "photo", Json.obj("url", Json.getString(u, "avatar", "")),
                "sex", Json.getString(u, "sex", ""),
                "balls", Json.getInt(u, "balls", 0),
                "link", "/profile/" + id + "/");
    }

    /** A user as the universal search lists one (the app's UserSearchResult). */
    JsonObject searchUser(JsonObject u) {
        long id = Json.getLong(u, "id", 0);
        return Json.obj("id", id, "name", Json.getString(u, "nick", ""), "avatar", Json.getString(u, "avatar", ""),
                "link", "/profile/" + id + "/", "user_balls", Json.getInt(u, "balls", 0));
    }

    /** A blog as the universal search lists one (the app's BlogSearchResult): its id is the app link's last segment. */
    JsonObject searchBlog(JsonObject b) {
        JsonObject section = store.byId("sections", Json.getLong(b, "category_id", 0));
        return Json.obj("link", "/blogs/" + Json.getString(b, "name", "") + "/", "type", "blog", "country_id", 0,
                "sport_name", Json.getString(section, "name", ""), "name", Json.getString(b, "title", ""),
                "img", Json.getString(b, "avatar", ""), "subscribers", Json.getArray(b, "subscribers").size(),
                "app_link", "app://blog_posts/" + Json.getLong(b, "id", 0));
    }
}
