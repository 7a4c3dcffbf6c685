/*
 * Stand-in for the app's backend (stubs/server): the match centre (matches by day and tournament,
 * one match's events, line-ups, stats, votes and videos), team, player, tournament and tag pages,
 * and the Olympic Games (schedule of a day, medal table, one country's team).
 */
package ru.pelrorex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class SportRoutes {

    private final Routes r;

    SportRoutes(Routes r) {
        this.r = r;
    }

    void register() {
        Router router = r.router;
        router.add("/stat/export/iphone/matches.json", this::matches);
        router.add("/stat/export/iphone/top_date_match.json", this::matchOfDay);
        router.add("/stat/export/iphone/match_new_online.json", this::online);
        router.add("/stat/export/iphone/match_broadcast.json", this::online);
        router.add("/stat/export/iphone/match_arrange.json", this::arrangement);
        router.add("/stat/export/iphone/match_stat.json", this::stat);
        router.add("/stat/export/iphone/match_teams_stat.json", this::stat);
        router.add("/stat/export/iphone/match_snippet.json", q -> matchOr404(q, "id"));
        router.add("/stat/export/iphone/teams_matches.json", this::teamsMatches);
        router.add("/stat/export/iphone/match_betting.json", q -> Response.json(betting(r.store.byId("matches", q.longParam("match_id", 0)), q.longParams("bookmaker_id"))));
        router.add("/stat/export/iphone/news_match_betting.json", this::newsBetting);
        router.add("/stat/export/iphone/match_instagram.json", q -> Response.json(new JsonArray()));
        router.add("/stat/export/iphone/user_match_result_get.json", this::result);
        router.add("/stat/export/iphone/user_match_result_send.json", this::voteResult);
        router.add("/stat/export/iphone/user_match_mvp_get.json", this::mvp);
        router.add("/stat/export/iphone/user_match_mvp_send.json", this::voteMvp);
        router.add("/stat/export/iphone/is_user_match_mvp.json", q -> {
            JsonObject m = r.store.byId("matches", q.longParam("id", 0));
            boolean open = m != null && "ended".equals(Json.getString(m, "state", ""));
            return Response.json(Json.obj("result", open, "success", open));
        });
        router.add("/stat/export/iphone/taginfo.json", this::tagInfo);
        router.add("/stat/export/iphone/tagsinfo.json", this::tagsInfo);
        router.add("/stat/export/iphone/teaminfo_matches.json", this::teamInfo);
        router.add("/stat/export/iphone/teamplayers.json", this::teamPlayers);
        router.add("/stat/export/iphone/team_stat_seasons.json", this::teamSeasons);
        router.add("/stat/export/iphone/team_full_calendar_seasons.json", this::teamSeasons);
        router.add("/stat/export/iphone/team_full_calendar.json", this::teamCalendar);
        router.add("/stat/export/iphone/team_stat.json", this::teamStat);
        router.add("/stat/export/iphone/playerinfo.json", this::playerInfo);
        router.add("/stat/export/iphone/player_stat_seasons.json", this::playerSeasons);
        router.add("/stat/export/iphone/player_stat.json", this::playerStat);
        router.add("/stat/export/iphone/player_career.json", this::playerCareer);
        router.add("/stat/export/iphone/tournament_info.json", this::tournamentInfo);
        // The stat seasons come oldest first: the app's tournament page and table turn them round to offer the newest first.
        router.add("/stat/export/iphone/tournament_stat_seasons.json", q -> {
            JsonObject t = tournamentByRequest(q);
            JsonArray out = new JsonArray();
            if (t != null) {
                JsonArray seasons = seasonsOf(t);
                for (int i = seasons.size() - 1; i >= 0; i--) {
                    out.add(seasons.get(i));
                }
            }
            return Response.json(out);
        });
        router.add("/stat/export/iphone/tournament_calendar_seasons.json", this::tournamentSeasons);
        router.add("/stat/export/iphone/tournament_stat.json", this::tournamentStat);
        router.add("/stat/export/iphone/stat_table.json", this::table);
        router.add("/stat/export/iphone/tournament_calendar.json", this::tournamentCalendar);
        router.add("/stat/export/iphone/tournament_stat_season_disabled_months.json", this::disabledMonths);
        router.add("/stat/export/iphone/get_playoff_calendar.json", this::playoff);
        router.add("/stat/export/iphone/match_video.json", this::videos);
        router.add("/stat/export/iphone/match_video_like.json", this::likeVideo);
        router.add("/stat/export/iphone/olympic_schedule.json", this::olympicSchedule);
        router.add("/stat/export/iphone/olympic_medals.json", q -> Response.json(medalTable()));
        router.add("/stat/export/iphone/olympic_team.json", this::olympicTeam);
    }

    // ------------------------------------------------------------------ matches

    private JsonArray matchViews(List<JsonObject> matches) {
        JsonArray out = new JsonArray();
        for (JsonObject m : matches) {
            out.add(r.views.match(m));
        }
        return out;
    }

    private static List<JsonObject> byTime(List<JsonObject> matches) {
        List<JsonObject> sorted = new ArrayList<>(matches);
        sorted.sort(Comparator.comparingLong(m -> Json.getLong(m, "time", 0)));
        return sorted;
    }

    private static boolean plays(JsonObject m, long teamId) {
        return Json.getLong(Json.getObject(m, "command1"), "team_id", -1) == teamId
                || Json.getLong(Json.getObject(m, "command2"), "team_id", -1) == teamId;
    }

    /** Whether a match is of the season: its own season_id, else its tournament's current one; any season when 0. */
    private boolean inSeason(JsonObject m, long season) {
        return season == 0 || season == Json.getLong(m, "season_id",
                Json.getLong(r.store.byId("tournaments", Json.getLong(m, "tournament_id", 0)), "season_id", 0));
    }

    /** Matches of a day (date=YYYY-MM-DD), by ids, tournaments, teams or category. */
    private Response matches(Request q) {
        String date = Views.day(q.param("date", ""));
        List<Long> ids = q.longParams("match_id");
        List<Long> tournaments = q.longParams("tournament_id");
        List<Long> teams = q.longParams("team_id");
        long category = q.longParam("category_id", 0);
        List<JsonObject> found = r.store.find("matches", m ->
                (date.isEmpty() || ids.size() > 0 || Views.date(Json.getLong(m, "time", 0)).equals(date))
                        && (ids.isEmpty() || ids.contains(Json.getLong(m, "id", 0)))
                        && (tournaments.isEmpty() || tournaments.contains(Json.getLong(m, "tournament_id", 0)))
                        && (teams.isEmpty() || teams.stream().anyMatch(t -> plays(m, t)))
                        && (category <= 0 || teams.size() > 0 || tournaments.size() > 0 || Json.getLong(m, "category_id", 0) == category));
        return Response.json(matchViews(byTime(found)));
    }

    /** The most important match of a day: live first, then the highest priority. */
    private Response matchOfDay(Request q) {
        String date = Views.day(q.param("match_date", ""));
        long tag = q.longParam("tag_id", 0);
        long category = q.longParam("category_id", 0);
        JsonObject tournament = tag == 0 ? null : r.store.find("tournaments", t -> Json.getLong(t, "tag_id", 0) == tag).stream().findFirst().orElse(null);
        List<JsonObject> day = r.store.find("matches", m -> (date.isEmpty() || Views.date(Json.getLong(m, "time", 0)).equals(date))
                && (tournament == null || Json.getLong(m, "tournament_id", 0) == Json.getLong(tournament, "id", 0))
                && (category <= 0 || Json.getLong(m, "category_id", 0) == category));
        day.sort(Comparator.comparing((JsonObject m) -> !"live".equals(Json.getString(m, "state", "")))
                .thenComparing(Comparator.comparingInt((JsonObject m) -> Json.getInt(m, "priority", 0)).reversed()));
        if (day.isEmpty()) {
            return Response.json(404, Json.obj("error", "Нет матча дня"));
        }
        // The match of the day gives penalty_win as a number, 1 for the side that won the shoot-out, and
        // comes with the asked bookmaker (bookmaker_id) and its odds.
        JsonObject match = r.views.match(day.get(0));
        for (String side : new String[] {"command1", "command2"}) {
            JsonObject c = match.getAsJsonObject(side);
            c.addProperty("penalty_win", c.get("penalty_win").getAsBoolean() ? 1 : 0);
        }
        long bookmaker = q.longParam("bookmaker_id", 0);
        JsonArray bets = betting(day.get(0), Collections.singletonList(bookmaker));
        if (bets.size() == 0) {
            bets = betting(day.get(0), new ArrayList<>());
        }
        match.add("bookmaker", bets.size() > 0 ? bets.get(0).getAsJsonObject().get("bookmaker") : Json.obj("id", bookmaker));
        if (bets.size() > 0) {
            match.add("odds", bets.get(0).getAsJsonObject().get("odds"));
        }
        return Response.json(match);
    }

    private Response matchOr404(Request q, String key) {
        JsonObject m = r.store.byId("matches", q.longParam(key, 0));
        return m == null ? Response.json(404, Json.obj("error", "Матч не найден")) : Response.json(r.views.match(m));
    }

    private JsonObject player(long id) {
        JsonObject p = r.store.byId("players", id);
        return p == null ? Json.obj("id", id) : Json.visible(p);
    }

    /** The match with its events, newest first (online broadcast). */
    private Response online(Request q) {
        JsonObject m = r.store.byId("matches", q.longParam("id", 0));
        if (m == null) {
            return Response.json(404, Json.obj("error", "Матч не найден"));
        }
        JsonObject out = r.views.match(m);
        JsonArray events = new JsonArray();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Json.getArray(m, "events")) {
            list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparingInt((JsonObject e) -> Json.getInt(e, "minute", 0)).reversed());
        for (JsonObject e : list) {
            JsonObject ev = e.deepCopy();
            JsonObject p = player(Json.getLong(e, "player_id", 0));
            ev.addProperty("player_name", Json.getString(p, "name", ""));
            ev.addProperty("time", Json.getInt(e, "minute", 0) + "'");
            ev.addProperty("content", Json.getString(e, "text", ""));
            events.add(ev);
        }
        out.add("match", r.views.match(m));
        out.add("messages", events);
        out.add("events", events);
        out.add("goals", goals(m));
        // The match screen (MatchOnlineDTO) reads its tournament as an object, with the match's season.
        JsonObject t = r.store.byId("tournaments", Json.getLong(m, "tournament_id", 0));
        out.add("tournament", Json.obj("id", Json.getLong(t, "id", 0), "tag_id", Json.getLong(t, "tag_id", 0),
                "name", Json.getString(t, "name", ""), "season_id", Json.getLong(m, "season_id", Json.getLong(t, "season_id", 0))));
        return Response.json(out);
    }

    private JsonArray goals(JsonObject m) {
        JsonArray goals = new JsonArray();
        for (JsonElement e : Json.getArray(m, "events")) {
            JsonObject ev = e.getAsJsonObject();
            if ("goal".equals(Json.getString(ev, "type", ""))) {
                goals.add(Json.obj("minute", Json.getInt(ev, "minute", 0), "team", Json.getInt(ev, "team", 1),
                        "player_name", Json.getString(player(Json.getLong(ev, "player_id", 0)), "name", "")));
            }
        }
        return goals;
    }

    private Response arrangement(Request q) {
        JsonObject m = r.store.byId("matches", q.longParam("id", 0));
        if (m == null) {
            return Response.json(404, Json.obj("error", "Матч не найден"));
        }
        JsonObject lineups = Json.getObject(m, "lineups");
        JsonObject out = new JsonObject();
        for (String side : new String[] {"command1", "command2"}) {
            JsonArray players = new JsonArray();
            for (JsonElement id : Json.getArray(lineups, side)) {
                JsonObject p = player(id.getAsLong());
                players.add(Json.obj("id", Json.getLong(p, "id", 0), "tag_id", Json.getLong(p, "tag_id", 0),
                        "name", Json.getString(p, "name", ""), "number", Json.getInt(p, "number", 0),
                        "position", Json.getString(p, "position", ""), "avatar", Json.getString(p, "avatar", "")));
            }
            JsonObject team = r.views.team(Json.getLong(Json.getObject(m, side), "team_id", 0));
            out.add(side, Json.obj("id", Json.getLong(team, "id", 0), "name", Json.getString(team, "name", ""),
                    "coach", Json.getString(team, "coach", ""), "players", players, "main", players, "reserve", new JsonArray()));
        }
        return Response.json(out);
    }

    private Response stat(Request q) {
        JsonObject m = r.store.byId("matches", q.longParam("id", 0));
        if (m == null) {
            return Response.json(404, Json.obj("error", "Матч не найден"));
        }
        // With both sides (MatchTeamsStat: command1, command2) above the figures.
        JsonObject out = Json.obj("id", Json.getLong(m, "id", 0), "stat", Json.getArray(m, "stat").deepCopy(),
                "items", Json.getArray(m, "stat").deepCopy());
        // The box score (MatchStat): the sport, and each side's squad with what each player did in the match.
        long sport = Json.getLong(m, "category_id", 0);
        out.addProperty("category_id", sport);
        for (String side : new String[] {"command1", "command2"}) {
            JsonObject team = r.views.team(Json.getLong(Json.getObject(m, side), "team_id", 0));
            out.add(side, Json.obj("id", Json.getLong(team, "id", 0), "tag_id", Json.getLong(team, "tag_id", 0),
                    "name", Json.getString(team, "name", ""), "logo", Json.getString(team, "logo", ""),
                    "players", lineUp(m, Json.getLong(team, "id", 0), sport == BASKETBALL)));
        }
        return Response.json(out);
    }

    private JsonArray lineUp(JsonObject m, long teamId, boolean basketball) {
        JsonArray out = new JsonArray();
        for (JsonObject p : r.store.find("players", p -> Json.getLong(p, "team_id", 0) == teamId)) {
            JsonObject l = line(matchLine(m, p), basketball);
            out.add(Json.obj("tag_id", Json.getLong(p, "tag_id", 0), "name", Json.getString(p, "name", ""), "number", Json.getInt(p, "number", 0),
                    "flags", new JsonArray(), "goalkeeper", "вратарь".equals(Json.getString(p, "position", "")),
                    "minutes", Json.getString(l, "minutes", ""), "goals", l.get("goals"), "rebounds", l.get("rebounds"),
                    "passes", l.get("goal_passes"), "yellow_cards", l.get("yellow_cards"), "red_cards", l.get("red_cards"),
                    "plusminus", l.get("plusminus"), "shtraf_time", Json.getString(l, "shtraf_time", ""), "shots", l.get("shots"),
                    "missed_goals", l.get("conceded_goals"), "saves", l.get("saves"), "saves_percent", l.get("saves_percent")));
        }
        return out;
    }

    private static int score(JsonObject m, String side) {
        return Json.getInt(Json.getObject(m, side), "score", 0);
    }

    /**
     * Earlier meetings of two teams: the record (wins of the first team, draws, wins of the second), the first
     * meeting's start and, newest first, those before "from" (a time) when given, at most count of them.
     */
    private Response teamsMatches(Request q) {
        long t1 = q.longParam("first_team_id", 0);
        long t2 = q.longParam("second_team_id", 0);
        long from = q.longParam("from", 0);
        List<JsonObject> met = byTime(r.store.find("matches", m -> plays(m, t1) && plays(m, t2) && "ended".equals(Json.getString(m, "state", ""))));
        int[] record = new int[3];
        List<JsonObject> before = new ArrayList<>();
        for (JsonObject m : met) {
            int result = Integer.compare(score(m, "command1"), score(m, "command2"))
                    * (Json.getLong(Json.getObject(m, "command1"), "team_id", 0) == t1 ? 1 : -1);
            record[result > 0 ? 0 : result == 0 ? 1 : 2]++;
            if (from <= 0 || Json.getLong(m, "time", 0) < from) {
                before.add(0, m);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject m : Json.page(before, 0, q.intParam("count", 0))) {
            JsonObject view = r.views.match(m);
            int c = Integer.compare(score(m, "command1"), score(m, "command2"));
            view.addProperty("win", c > 0 ? "first" : c < 0 ? "second" : "");
            list.add(view);
        }
        return Response.json(Json.obj("matches", list, "first_match", met.isEmpty() ? null : Json.obj("start", Json.getLong(met.get(0), "time", 0)),
                "wins1", record[0], "draws", record[1], "wins2", record[2]));
    }

    /** The match's odds at each asked bookmaker (all when none asked), with the bookmaker and the teams. */
    private JsonArray betting(JsonObject m, List<Long> bookmakers) {
        JsonArray out = new JsonArray();
        JsonObject odds = Json.getObject(m, "odds");
        if (odds == null) {
            return out;
        }
        JsonObject match = Json.obj("id", Json.getLong(m, "id", 0));
        for (String side : new String[] {"first", "second"}) {
            JsonObject team = r.views.team(Json.getLong(Json.getObject(m, side.equals("first") ? "command1" : "command2"), "team_id", 0));
            match.addProperty(side + "_team_name", Json.getString(team, "name", ""));
            match.addProperty(side + "_team_logo", Json.getString(team, "logo", ""));
            match.addProperty(side + "_team_tag_id", Json.getLong(team, "tag_id", 0));
        }
        for (JsonObject b : r.store.all("bonuses")) {
            long id = Json.getLong(b, "betting_partner_id", 0);
            if (bookmakers.isEmpty() || bookmakers.contains(id)) {
                String url = Json.getString(b, "url", "");
                out.add(Json.obj("bookmaker", Json.obj("id", id, "name", Json.getString(b, "display_name", ""), "bonus", Json.getString(b, "bonus", ""),
                                "logo", Json.getString(b, "big_logo", ""), "bonus_url", url, "partner_url", url, "match_url", url,
                                "broadcast_url", url, "button_url", url, "source_match_id", String.valueOf(Json.getLong(m, "id", 0)), "url", url),
                        "odds", Json.obj("first_team_win", Json.getString(odds, "win1", ""), "second_team_win", Json.getString(odds, "win2", ""),
                                "draw", Json.getString(odds, "draw", "")),
                        "match_data", match));
            }
        }
        return out;
    }

    /** The odds of the next match of a team that the news is tagged with, at the asked bookmaker. */
    private Response newsBetting(Request q) {
        JsonObject news = r.store.byId("news", q.longParam("news_id", 0));
        JsonArray tags = Json.getArray(news, "tag_ids");
        List<JsonObject> next = byTime(r.store.find("matches", m -> !"ended".equals(Json.getString(m, "state", ""))
                && r.store.find("teams", t -> Json.contains(tags, Json.getLong(t, "tag_id", 0)) && plays(m, Json.getLong(t, "id", 0))).size() > 0));
        return Response.json(next.isEmpty() ? new JsonArray() : betting(next.get(0), q.longParams("bookmaker_id")));
    }

    private JsonObject votes(JsonObject m) {
        JsonObject v = Json.getObject(m, "_votes");
        if (v == null) {
            v = Json.obj("first", 0, "draw", 0, "second", 0, "voters", new JsonArray());
            m.add("_votes", v);
        }
        return v;
    }

    private Response result(Request q) {
        JsonObject m = r.store.byId("matches", q.longParam("id", 0));
        if (m == null) {
            return Response.json(Json.obj("error", "Матч не найден"));
        }
        JsonObject v = r.store.change(() -> votes(m));
        JsonObject viewer = r.viewer(q);
        return Response.json(Json.obj("win1", Json.getInt(v, "first", 0), "draw", Json.getInt(v, "draw", 0), "win2", Json.getInt(v, "second", 0),
                "voted", viewer != null && Json.contains(Json.getArray(v, "voters"), Json.getLong(viewer, "id", 0))));
    }

    private Response voteResult(Request q) {
        JsonObject m = r.store.byId("matches", q.longParam("id", 0));
        JsonObject viewer = r.viewer(q);
        String choice = q.param("result", "");
        if (m == null || viewer == null || !(choice.equals("first") || choice.equals("draw") || choice.equals("second"))) {
            return Response.json(Json.obj("result", false, "success", false, "error", viewer == null ? "Необходимо авторизоваться" : "Неверный голос"));
        }
        long userId = Json.getLong(viewer, "id", 0);
        boolean ok = r.store.change(() -> {
            JsonObject v = votes(m);
            if (Json.contains(Json.getArray(v, "voters"), userId)) {
                return false;
            }
            v.addProperty(choice, Json.getInt(v, choice, 0) + 1);
            Json.getArray(v, "voters").add(userId);
            return true;
        });
        return Response.json(Json.obj("result", ok, "success", ok, "error", ok ? "" : "Вы уже голосовали"));
    }

    private Response mvp(Request q) {
        JsonObject m = r.store.byId("matches", q.longParam("id", 0));
        JsonArray out = new JsonArray();
        if (m != null) {
            JsonObject counts = r.store.change(() -> {
                JsonObject c = Json.getObject(m, "_mvp");
                if (c == null) {
                    c = new JsonObject();
                    m.add("_mvp", c);
                }
                return c;
            });
            JsonObject lineups = Json.getObject(m, "lineups");
            for (String side : new String[] {"command1", "command2"}) {
                for (JsonElement id : Json.getArray(lineups, side)) {
                    JsonObject p = player(id.getAsLong());
                    out.add(Json.obj("id", Json.getLong(p, "id", 0), "name", Json.getString(p, "name", ""),
                            "avatar", Json.getString(p, "avatar", ""), "photo", Json.getString(p, "avatar", ""),
                            "team_name", Json.getString(r.views.team(Json.getLong(p, "team_id", 0)), "name", ""),
                            "number", Json.getInt(p, "number", 0), "amplua", Json.getString(p, "position", ""),
                            "goals", Json.getInt(p, "goals", Json.getInt(p, "points", 0)), "assists", Json.getInt(p, "assists", 0),
                            "votes", Json.getInt(counts, id.getAsString(), 0), "bad_votes", Json.getInt(counts, "bad_" + id.getAsString(), 0)));
                }
            }
        }
        return Response.json(out);
    }

    private Response voteMvp(Request q) {
        JsonObject m = r.store.byId("matches", q.longParam("id", 0));
        JsonObject viewer = r.viewer(q);
        long playerId = q.longParam("player_id", q.longParam("player", 0));
        // bad=1: a vote for the worst player, counted apart, one of each kind a user
        String kind = "1".equals(q.param("bad")) ? "bad_" : "";
        if (m == null || viewer == null) {
            return Response.json(Json.obj("result", false, "success", false, "error", "Необходимо авторизоваться"));
        }
        long userId = Json.getLong(viewer, "id", 0);
        boolean ok = r.store.change(() -> {
            JsonArray voters = Json.getArray(m, "_mvp_" + kind + "voters");
            if (Json.contains(voters, userId)) {
                return false;
            }
            voters.add(userId);
            m.add("_mvp_" + kind + "voters", voters);
            JsonObject c = Json.getObject(m, "_mvp");
            if (c == null) {
                c = new JsonObject();
                m.add("_mvp", c);
            }
            c.addProperty(kind + playerId, Json.getInt(c, kind + playerId, 0) + 1);
            return true;
        });
        return Response.json(Json.obj("result", ok, "success", ok, "error", ok ? "" : "Вы уже голосовали"));
    }

    // ------------------------------------------------------------------ tags

    private JsonObject tagInfoView(JsonObject tag, JsonObject viewer) {
        JsonObject out = r.views.tag(tag);
        long id = Json.getLong(tag, "id", 0);
        // The app's TagInfo reads id as the object's (team's, player's...) id beside tag_id, and its logo as big_logo.
        out.addProperty("id", Json.getLong(tag, "object_id", 0));
        out.addProperty("big_logo", Json.getString(tag, "img", ""));
        out.addProperty("is_favorite", viewer != null && Json.contains(Json.getArray(viewer, "fav_tags"), id));
        out.addProperty("news_count", r.store.find("news", d -> Json.contains(Json.getArray(d, "tag_ids"), id)).size());
        String type = Json.getString(tag, "type", "");
        long objectId = Json.getLong(tag, "object_id", 0);
        if (type.equals("team")) {
            out.add("team", r.views.team(objectId));
        } else if (type.equals("player")) {
            out.add("player", player(objectId));
        } else if (type.equals("tournament")) {
            JsonObject t = r.store.byId("tournaments", objectId);
            out.add("tournament", t == null ? null : Json.visible(t));
        }
        return out;
    }

    private Response tagInfo(Request q) {
        JsonObject tag = r.store.byId("tags", q.longParam("tag", 0));
        return tag == null ? Response.json(404, Json.obj("error", "Тег не найден")) : Response.json(tagInfoView(tag, r.viewer(q)));
    }

    /** The cards of the asked tags keyed by tag id (the app's TagsInfoResponse). */
    private Response tagsInfo(Request q) {
        JsonObject out = new JsonObject();
        for (Long id : q.longParams("tag")) {
            JsonObject tag = r.store.byId("tags", id);
            if (tag != null) {
                out.add(String.valueOf(id), tagInfoView(tag, r.viewer(q)));
            }
        }
        return Response.json(Json.obj("tags", out));
    }

    private JsonObject byTag(String section, long tagId) {
        return r.store.find(section, o -> Json.getLong(o, "tag_id", -1) == tagId).stream().findFirst().orElse(null);
    }

    private Response teamInfo(Request q) {
        JsonObject team = byTag("teams", q.longParam("tag", 0));
        if (team == null) {
            return Response.json(404, Json.obj("error", "Команда не найдена"));
        }
        long id = Json.getLong(team, "id", 0);
        List<JsonObject> matches = byTime(r.store.find("matches", m -> plays(m, id)));
        JsonObject out = Json.visible(team);
        JsonObject tournament = r.store.byId("tournaments", Json.getLong(team, "tournament_id", 0));
        out.addProperty("tournament_name", Json.getString(tournament, "name", ""));
        JsonArray last = new JsonArray();
        JsonArray next = new JsonArray();
        for (JsonObject m : matches) {
            (("ended".equals(Json.getString(m, "state", ""))) ? last : next).add(r.views.match(m));
        }
        out.add("last_matches", last);
        out.add("next_matches", next);
        // The team page (TeamInfo) reads its stadium as an object, its matches in one list and its coaches.
        JsonArray all = new JsonArray();
        all.addAll(last);
        all.addAll(next);
        out.add("matches", all);
        out.add("stadium", Json.obj("name", Json.getString(team, "stadium", ""), "city", Json.getString(team, "city", "")));
        out.addProperty("sport_id", Json.getLong(team, "category_id", 0));
        out.addProperty("big_logo", Json.getString(team, "logo", ""));
        JsonArray trainers = new JsonArray();
        if (!Json.getString(team, "coach", "").isEmpty()) {
            trainers.add(Json.obj("name", Json.getString(team, "coach", ""), "tag_id", 0, "photo", "", "flag", new JsonArray()));
        }
        out.add("trainers", trainers);
        return Response.json(out);
    }

    private Response teamPlayers(Request q) {
        JsonObject team = byTag("teams", q.longParam("tag", 0));
        long id = Json.getLong(team, "id", -1);
        JsonArray out = new JsonArray();
        for (JsonObject p : r.store.find("players", p -> Json.getLong(p, "team_id", 0) == id)) {
            JsonObject player = Json.visible(p);
            // The squad (TeamPlayer) gives the role as its code: 1 goalkeeper, 2 defender, 3 midfielder, 4 forward.
            player.addProperty("amplua", AMPLUA.getOrDefault(Json.getString(p, "position", ""), 0));
            out.add(player);
        }
        return Response.json(out);
    }

    private static final Map<String, Integer> AMPLUA = Map.of("вратарь", 1, "защитник", 2, "полузащитник", 3, "нападающий", 4);

    private static final long HOCKEY = 209;
    private static final long BASKETBALL = 210;

    private static boolean basketball(JsonObject teamOrTournament) {
        return Json.getLong(teamOrTournament, "category_id", 0) == BASKETBALL;
    }

    private static float average(int total, int games) {
        return games == 0 ? 0f : Math.round(total * 10f / games) / 10f;
    }

    /**
     * A player's numbers under the app's names, from a record of the data file: his season, a season of his
     * career or his line in a match's box score. In basketball his points are the goals; passes are the assists;
     * a goalkeeper's saves and their share come from the shots on him and the goals let in; averages are a game.
     */
    private static JsonObject line(JsonObject rec, boolean basketball) {
        int games = Json.getInt(rec, "games", 0), goals = Json.getInt(rec, basketball ? "points" : "goals", 0);
        int assists = Json.getInt(rec, "assists", 0), rebounds = Json.getInt(rec, "rebounds", 0);
        int penalty = Json.getInt(rec, "penalty_minutes", 0), shots = Json.getInt(rec, "shots", 0), conceded = Json.getInt(rec, "conceded", 0);
        return Json.obj("matches", games, "goals", goals, "goal_passes", assists, "goal_and_pass", goals + assists,
                "plusminus", Json.getInt(rec, "plusminus", 0), "shtraf_time", penalty, "rebounds", rebounds,
                "minutes", Json.getInt(rec, "minutes", 0), "yellow_cards", Json.getInt(rec, "yellow_cards", 0),
                "red_cards", Json.getInt(rec, "red_cards", 0), "shots", shots, "conceded_goals", conceded, "saves", shots - conceded,
                "saves_percent", shots == 0 ? "" : String.valueOf(Math.round((shots - conceded) * 1000f / shots) / 10f),
                "whitewash_match", Json.getInt(rec, "whitewash", 0), "average_goals", average(goals, games),
                "average_rebounds", average(rebounds, games), "average_goal_passes", average(assists, games),
                "average_conceded_goals", average(conceded, games), "avg_goals", average(goals, games),
                "avg_goal_passes", average(assists, games), "avg_rebounds", average(rebounds, games),
                "avg_shtraf_time", average(penalty, games));
    }

    private static final String[] TOTALS = {"games", "goals", "points", "assists", "rebounds", "plusminus", "penalty_minutes",
            "minutes", "yellow_cards", "red_cards", "shots", "conceded", "whitewash"};

    /** A player's line in a match: his line of its box score, else his goals and cards from its events. */
    private static JsonObject matchLine(JsonObject m, JsonObject p) {
        long id = Json.getLong(p, "id", 0);
        for (JsonElement e : Json.getArray(m, "box")) {
            if (Json.getLong(e.getAsJsonObject(), "player_id", 0) == id) {
                return e.getAsJsonObject();
            }
        }
        JsonObject rec = new JsonObject();
        for (JsonElement e : Json.getArray(m, "events")) {
            JsonObject ev = e.getAsJsonObject();
            String key = Map.of("goal", "goals", "yellow_card", "yellow_cards", "red_card", "red_cards").get(Json.getString(ev, "type", ""));
            if (key != null && Json.getLong(ev, "player_id", 0) == id) {
                rec.addProperty(key, Json.getInt(rec, key, 0) + 1);
            }
        }
        return rec;
    }

    private JsonArray seasonsOf(JsonObject tournament) {
        JsonArray out = new JsonArray();
        for (JsonElement s : Json.getArray(tournament, "seasons")) {
            JsonObject season = s.getAsJsonObject().deepCopy();
            season.addProperty("tournament_id", Json.getLong(tournament, "id", 0));
            season.addProperty("tournament_name", Json.getString(tournament, "name", ""));
            season.addProperty("season_id", Json.getLong(season, "id", 0));
            out.add(season);
        }
        return out;
    }

    private Response teamSeasons(Request q) {
        JsonObject team = byTag("teams", q.longParam("tag", 0));
        JsonObject tournament = r.store.byId("tournaments", Json.getLong(team, "tournament_id", 0));
        return Response.json(tournament == null ? new JsonArray() : seasonsOf(tournament));
    }

    private Response teamCalendar(Request q) {
        JsonObject team = byTag("teams", q.longParam("tag", 0));
        long id = Json.getLong(team, "id", -1);
        long season = q.longParam("season_id", 0);
        // Each match with its result for this team (TeamMatch.result): win, draw or lose once ended, else empty.
        JsonArray out = new JsonArray();
        for (JsonObject m : byTime(r.store.find("matches", m -> plays(m, id) && inSeason(m, season)))) {
            JsonObject view = r.views.match(m);
            int c = Integer.compare(score(m, "command1"), score(m, "command2"))
                    * (Json.getLong(Json.getObject(m, "command1"), "team_id", 0) == id ? 1 : -1);
            view.addProperty("result", !"ended".equals(Json.getString(m, "state", "")) ? "" : c > 0 ? "win" : c == 0 ? "draw" : "lose");
            out.add(view);
        }
        return Response.json(out);
    }

    private Response teamStat(Request q) {
        JsonObject team = byTag("teams", q.longParam("tag", 0));
        long id = Json.getLong(team, "id", -1);
        boolean basketball = basketball(team);
        // The team's stats (TeamStats): a row a player and a row a goalkeeper, each table with its totals; in
        // basketball the points (goals) and rebounds with the points a game, and no goalkeepers.
        JsonArray players = new JsonArray();
        JsonArray keepers = new JsonArray();
        int[] total = new int[6];
        for (JsonObject p : r.store.find("players", p -> Json.getLong(p, "team_id", 0) == id)) {
            JsonObject stat = line(p, basketball);
            int games = Json.getInt(stat, "matches", 0), goals = Json.getInt(stat, "goals", 0), assists = Json.getInt(stat, "goal_passes", 0);
            JsonObject row = Json.obj("tag_id", Json.getLong(p, "tag_id", 0), "number", Json.getInt(p, "number", 0),
                    "name", Json.getString(p, "name", ""), "logo", Json.getString(p, "avatar", ""), "flags", new JsonArray(), "matches", games);
            if (!basketball && Json.getString(p, "position", "").equals("вратарь")) {
                row.add("whitewash_match", stat.get("whitewash_match"));
                row.add("conceded_goals", stat.get("conceded_goals"));
                keepers.add(row);
                total[3] += games;
                total[4] += Json.getInt(stat, "conceded_goals", 0);
                total[5] += Json.getInt(stat, "whitewash_match", 0);
            } else {
                row.addProperty("goals", goals);
                row.addProperty("goal_passes", assists);
                row.addProperty("goal_and_pass", goals + assists);
                row.add("rebounds", stat.get("rebounds"));
                row.add("points_avg", stat.get("average_goals"));
                players.add(row);
                total[0] += games;
                total[1] += goals;
                total[2] += assists;
            }
        }
        return Response.json(Json.obj("players", players, "players_all_stat", Json.obj("matches", total[0], "goals", total[1], "goal_passes", total[2]),
                "goalkeepers", keepers, "goalkeepers_all_stat", Json.obj("matches", total[3], "conceded_goals", total[4], "whitewash_match", total[5])));
    }

    private Response playerInfo(Request q) {
        JsonObject p = byTag("players", q.longParam("tag", 0));
        if (p == null) {
            return Response.json(404, Json.obj("error", "Игрок не найден"));
        }
        JsonObject out = Json.visible(p);
        JsonObject team = r.views.team(Json.getLong(p, "team_id", 0));
        out.addProperty("team_name", Json.getString(team, "name", ""));
        out.addProperty("team_tag_id", Json.getLong(team, "tag_id", 0));
        out.add("team", team);
        // The player page (PlayerInfo) reads his sport, his role as its code, his club and his short stat line
        // with his averages a game.
        out.addProperty("sport_id", Json.getLong(team, "category_id", 0));
        out.addProperty("amplua", String.valueOf(AMPLUA.getOrDefault(Json.getString(p, "position", ""), 0)));
        JsonArray club = new JsonArray();
        club.add(Json.obj("logo", Json.getString(team, "logo", ""), "big_logo", Json.getString(team, "logo", "")));
        out.add("teams", Json.obj("club", club));
        JsonObject stat = line(p, basketball(team));
        stat.add("average_goals_passes", stat.get("average_goal_passes"));
        out.add("stat", stat);
        return Response.json(out);
    }

    private Response playerSeasons(Request q) {
        JsonObject p = byTag("players", q.longParam("tag", 0));
        JsonObject team = r.views.team(Json.getLong(p, "team_id", 0));
        JsonObject tournament = r.store.byId("tournaments", Json.getLong(team, "tournament_id", 0));
        return Response.json(tournament == null ? new JsonArray() : seasonsOf(tournament));
    }

    private Response playerStat(Request q) {
        JsonObject p = byTag("players", q.longParam("tag", 0));
        if (p == null) {
            return Response.json(404, Json.obj("error", "Игрок не найден"));
        }
        long teamId = Json.getLong(p, "team_id", 0);
        boolean basketball = basketball(r.views.team(teamId));
        JsonArray matches = new JsonArray();
        for (JsonObject m : byTime(r.store.find("matches", m -> plays(m, teamId) && !"scheduled".equals(Json.getString(m, "state", ""))))) {
            JsonObject played = matchLine(m, p);
            // A match with a box score that has no line of his is one he missed.
            if (Json.getArray(m, "box").size() > 0 && !played.has("player_id")) {
                continue;
            }
            // One match of the player (PlayerStat.Match): both sides, the score and what he did in it.
            JsonObject first = r.views.team(Json.getLong(Json.getObject(m, "command1"), "team_id", 0));
            JsonObject second = r.views.team(Json.getLong(Json.getObject(m, "command2"), "team_id", 0));
            JsonObject row = line(played, basketball);
            row.add("id", m.get("id"));
            row.addProperty("date", Json.getLong(m, "time", 0));
            row.addProperty("player_team_id", teamId);
            row.addProperty("first_team_id", Json.getLong(first, "id", 0));
            row.addProperty("second_team_id", Json.getLong(second, "id", 0));
            row.addProperty("first_team_name", Json.getString(first, "name", ""));
            row.addProperty("second_team_name", Json.getString(second, "name", ""));
            row.addProperty("first_team_goal", score(m, "command1"));
            row.addProperty("second_team_goal", score(m, "command2"));
            matches.add(row);
        }
        return Response.json(Json.obj("all_stat", line(p, basketball), "stat", Json.obj("games", Json.getInt(p, "games", 0), "goals", Json.getInt(p, "goals", 0),
                "assists", Json.getInt(p, "assists", 0), "yellow_cards", Json.getInt(p, "yellow_cards", 0),
                "red_cards", Json.getInt(p, "red_cards", 0), "minutes", Json.getInt(p, "minutes", 0)), "matches", matches));
    }

    private Response playerCareer(Request q) {
        JsonObject p = byTag("players", q.longParam("tag", 0));
        JsonObject team = r.views.team(Json.getLong(p, "team_id", 0));
        JsonArray items = new JsonArray();
        if (p != null) {
            items.add(Json.obj("season", "2024/2025", "team_name", Json.getString(team, "name", ""), "team_logo", Json.getString(team, "logo", ""),
                    "games", Json.getInt(p, "games", 0), "goals", Json.getInt(p, "goals", 0)));
        }
        // The career (PlayerCareer): a row a season and team, his earlier seasons in the data file, then this
        // one at his club, and the totals of them all.
        JsonArray seasons = new JsonArray();
        JsonObject sum = new JsonObject();
        List<JsonObject> records = new ArrayList<>();
        if (p != null) {
            for (JsonElement e : Json.getArray(p, "career")) {
                records.add(e.getAsJsonObject());
            }
            JsonObject current = p.deepCopy();
            current.addProperty("tournament_id", Json.getLong(team, "tournament_id", 0));
            records.add(current);
        }
        for (JsonObject rec : records) {
            JsonObject club = r.views.team(Json.getLong(rec, "team_id", 0));
            JsonObject tournament = r.store.byId("tournaments", Json.getLong(rec, "tournament_id", 0));
            JsonObject row = line(rec, basketball(team));
            row.addProperty("name", Json.getString(rec, "season", Json.getString(tournament, "season_name", "")));
            row.addProperty("team_tag_id", Json.getLong(club, "tag_id", 0));
            row.addProperty("team_name", Json.getString(club, "name", ""));
            row.addProperty("team_logo", Json.getString(club, "logo", ""));
            row.addProperty("tournament_name", Json.getString(tournament, "name", ""));
            seasons.add(row);
            for (String key : TOTALS) {
                sum.addProperty(key, Json.getInt(sum, key, 0) + Json.getInt(rec, key, 0));
            }
        }
        JsonObject total = seasons.size() == 0 ? null : line(sum, basketball(team));
        return Response.json(Json.obj("type", q.intParam("type", 0), "items", items, "career", items, "seasons", seasons, "players_all_stat", total));
    }

    // ------------------------------------------------------------------ tournaments

    private JsonObject tournamentByRequest(Request q) {
        long id = q.longParam("tournament", 0);
        long tag = q.longParam("tag", 0);
        return r.store.find("tournaments", t -> Json.getLong(t, "id", 0) == id || (tag != 0 && Json.getLong(t, "tag_id", 0) == tag))
                .stream().findFirst().orElse(null);
    }

    private Response tournamentInfo(Request q) {
        JsonObject t = tournamentByRequest(q);
        if (t == null) {
            return Response.json(404, Json.obj("error", "Турнир не найден"));
        }
        JsonObject out = Json.visible(t);
        out.add("seasons", seasonsOf(t));
        // The tournament page (TournamentInfo) reads its sport, its background and whether its table is a playoff.
        out.addProperty("sport_id", Json.getLong(t, "category_id", 0));
        out.addProperty("bg_image", "");
        out.add("flag", new JsonArray());
        out.add("content", Json.obj("show_playoff", t.has("playoff") && t.get("playoff").getAsBoolean()));
        return Response.json(out);
    }

    private Response tournamentSeasons(Request q) {
        JsonObject t = tournamentByRequest(q);
        return Response.json(t == null ? new JsonArray() : seasonsOf(t));
    }

    private JsonObject tournamentBySeason(long seasonId) {
        return r.store.find("tournaments", t -> {
            for (JsonElement s : Json.getArray(t, "seasons")) {
                if (Json.getLong(s.getAsJsonObject(), "id", 0) == seasonId) {
                    return true;
                }
            }
            return false;
        }).stream().findFirst().orElse(null);
    }

    /** The standings, computed from the tournament's ended matches. */
    private Response table(Request q) {
        JsonObject t = tournamentBySeason(q.longParam("id", 0));
        if (t == null) {
            return Response.json(404, Json.obj("error", "Сезон не найден"));
        }
        long tid = Json.getLong(t, "id", 0);
        Map<Long, int[]> rows = new HashMap<>();
        for (JsonObject team : r.store.find("teams", x -> Json.getLong(x, "tournament_id", 0) == tid)) {
            rows.put(Json.getLong(team, "id", 0), new int[8]);
        }
        long season = q.longParam("id", 0);
        for (JsonObject m : r.store.find("matches", m -> Json.getLong(m, "tournament_id", 0) == tid && "ended".equals(Json.getString(m, "state", ""))
                && inSeason(m, season))) {
            long a = Json.getLong(Json.getObject(m, "command1"), "team_id", 0);
            long b = Json.getLong(Json.getObject(m, "command2"), "team_id", 0);
            int sa = Json.getInt(Json.getObject(m, "command1"), "score", 0);
            int sb = Json.getInt(Json.getObject(m, "command2"), "score", 0);
            int[] ra = rows.computeIfAbsent(a, k -> new int[8]);
            int[] rb = rows.computeIfAbsent(b, k -> new int[8]);
            // games, wins, draws, losses, scored, conceded, wins and losses in overtime
            ra[0]++; rb[0]++;
            ra[4] += sa; ra[5] += sb; rb[4] += sb; rb[5] += sa;
            boolean ot = Json.getBool(m, "overtime");
            if (sa > sb) { ra[ot ? 6 : 1]++; rb[ot ? 7 : 3]++; } else if (sa < sb) { rb[ot ? 6 : 1]++; ra[ot ? 7 : 3]++; } else { ra[2]++; rb[2]++; }
        }
        // Points: football 3 a win and 1 a draw; hockey 2 a win and 1 a loss in overtime; basketball 2 a win and
        // 1 a loss, its table ranked by the share of games won.
        long sport = Json.getLong(t, "category_id", 0);
        java.util.function.ToIntFunction<int[]> points = v -> sport == HOCKEY ? 2 * (v[1] + v[6]) + v[7]
                : sport == BASKETBALL ? 2 * v[1] + v[3] : v[1] * 3 + v[2];
        java.util.function.ToIntFunction<int[]> rank = v -> sport == BASKETBALL ? (v[0] == 0 ? 0 : v[1] * 1000 / v[0]) : points.applyAsInt(v);
        List<Map.Entry<Long, int[]>> sorted = new ArrayList<>(rows.entrySet());
        sorted.sort(Comparator.comparingInt((Map.Entry<Long, int[]> e) -> rank.applyAsInt(e.getValue()))
                .thenComparingInt(e -> e.getValue()[4] - e.getValue()[5]).reversed());
        JsonArray table = new JsonArray();
        // A tournament whose teams have groups (the data file's "group") ranks each group apart, from 1, group by group.
        sorted.sort(Comparator.comparing(e -> Json.getString(r.views.team(e.getKey()), "group", "")));
        Map<String, Integer> places = new java.util.LinkedHashMap<>();
        Map<String, Integer> conferencePlaces = new HashMap<>();
        for (Map.Entry<Long, int[]> e : sorted) {
            JsonObject team = r.views.team(e.getKey());
            int[] v = e.getValue();
            String group = Json.getString(team, "group", "");
            String conference = Json.getString(team, "conference", "");
            table.add(Json.obj("place", places.merge(group, 1, Integer::sum), "group_name", group.isEmpty() ? null : group,
                    "id", e.getKey(), "tag_id", Json.getLong(team, "tag_id", 0),
                    "name", Json.getString(team, "name", ""), "logo", Json.getString(team, "logo", ""),
                    "matches", v[0], "win", v[1], "draw", v[2], "lose", v[3], "goals", v[4] + "-" + v[5], "score", points.applyAsInt(v),
                    // The standings row (TournamentTable.Command): goals each way and its zone's colour code, 0 for none;
                    // wins and losses in regular time and in overtime, and the share of games won.
                    "goals_scored", v[4], "goals_conceded", v[5], "color", 0, "win_bt_total", v[1], "lose_bt_total", v[3],
                    "win_ot_total", v[6], "lose_ot_total", v[7], "score_percentage", average((v[1] + v[6]) * 100, v[0]),
                    // The team's conference and its place there, as hockey and basketball tables show them.
                    "conference_name", conference, "conference_place", conferencePlaces.merge(conference, 1, Integer::sum)));
        }
        JsonArray groups = new JsonArray();
        places.keySet().stream().filter(group -> !group.isEmpty()).forEach(groups::add);
        return Response.json(Json.obj("name", Json.getString(t, "name", ""), "season_id", q.longParam("id", 0),
                "category_id", Json.getLong(t, "category_id", 0), "table", table, "groups", groups));
    }

    private Response tournamentStat(Request q) {
        JsonObject t = tournamentByRequest(q);
        long tid = Json.getLong(t, "id", -1);
        long sport = Json.getLong(t, "category_id", 0);
        // Its teams, and those that play in its matches (a cup's).
        List<Long> teams = new ArrayList<>();
        for (JsonObject team : r.store.find("teams", x -> Json.getLong(x, "tournament_id", 0) == tid)) {
            teams.add(Json.getLong(team, "id", 0));
        }
        for (JsonObject m : r.store.find("matches", m -> Json.getLong(m, "tournament_id", 0) == tid)) {
            teams.add(Json.getLong(Json.getObject(m, "command1"), "team_id", 0));
            teams.add(Json.getLong(Json.getObject(m, "command2"), "team_id", 0));
        }
        // A row a field player (TournamentStat's lists): the player (Player) and his numbers of the season.
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : r.store.find("players", p -> teams.contains(Json.getLong(p, "team_id", 0))
                && !"вратарь".equals(Json.getString(p, "position", "")))) {
            JsonObject row = line(p, sport == BASKETBALL);
            row.add("player", Json.obj("id", Json.getLong(p, "id", 0), "tag_id", Json.getLong(p, "tag_id", 0),
                    "number", String.valueOf(Json.getInt(p, "number", 0)), "name", Json.getString(p, "name", ""),
                    "team_name", Json.getString(r.views.team(Json.getLong(p, "team_id", 0)), "name", ""),
                    "flag", new JsonArray(), "avatar", Json.getString(p, "avatar", "")));
            rows.add(row);
        }
        // The lists of the tournament's sport, the best first: scorers (by points in hockey), passers, and
        // in hockey goals and penalty minutes, in football cards, in basketball rebounds.
        JsonObject out = Json.obj("bombardier", ranked(rows, sport == HOCKEY ? "goal_and_pass" : "goals"));
        if (sport == BASKETBALL) {
            out.add("goal_pass_basket", ranked(rows, "goal_passes"));
            out.add("rebound", ranked(rows, "rebounds"));
        } else {
            out.add("assist", ranked(rows, "goal_passes"));
            if (sport == HOCKEY) {
                out.add("goal", ranked(rows, "goals"));
            }
            out.add("violation", ranked(rows, sport == HOCKEY ? "shtraf_time" : "yellow_cards"));
        }
        return Response.json(out);
    }

    private static JsonArray ranked(List<JsonObject> rows, String by) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingInt((JsonObject row) -> Json.getInt(row, by, 0)).reversed());
        JsonArray out = new JsonArray();
        sorted.forEach(out::add);
        return out;
    }

    /** Stages (one a month) with their matches, optionally one month only. */
    private Response tournamentCalendar(Request q) {
        JsonObject t = tournamentByRequest(q);
        if (t != null && t.has("races")) {
            return Response.json(raceCalendar(t));
        }
        long tid = Json.getLong(t, "id", -1);
        // The month as the app's month selector numbers it, 0 for January; none asked: every month.
        int month = q.param("month") == null ? -1 : q.intParam("month", 0);
        long season = q.longParam("season_id", 0);
        Map<String, JsonArray> stages = new java.util.TreeMap<>();
        for (JsonObject m : byTime(r.store.find("matches", m -> Json.getLong(m, "tournament_id", 0) == tid && inSeason(m, season)))) {
            String date = Views.date(Json.getLong(m, "time", 0));
            if (month >= 0 && Integer.parseInt(date.substring(5, 7)) - 1 != month) {
                continue;
            }
            stages.computeIfAbsent(date.substring(0, 7), k -> new JsonArray()).add(r.views.match(m));
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : stages.entrySet()) {
            out.add(Json.obj("name", e.getKey(), "matches", e.getValue()));
        }
        return Response.json(out);
    }

    private Response disabledMonths(Request q) {
        JsonObject t = tournamentByRequest(q);
        long tid = Json.getLong(t, "id", -1);
        long season = q.longParam("season_id", 0);
        // Months as the app's month selector numbers them (TournamentDisabledMonthResponse): 0 for January to 11.
        java.util.Set<Integer> active = new java.util.TreeSet<>();
        for (JsonObject m : r.store.find("matches", m -> Json.getLong(m, "tournament_id", 0) == tid && inSeason(m, season))) {
            active.add(Integer.parseInt(Views.date(Json.getLong(m, "time", 0)).substring(5, 7)) - 1);
        }
        JsonArray disabled = new JsonArray();
        for (int i = 0; i < 12; i++) {
            if (!active.contains(i)) {
                disabled.add(i);
            }
        }
        return Response.json(Json.obj("months", disabled, "disabled_months", disabled));
    }

    /** The bracket: each pair of teams that met, as a series with its matches. */
    /**
     * The playoff bracket of a tournament (PlayoffStageDTO): its matches paired into series by the two
     * teams; a series' score counts the ended matches each side won. No tournament named: the one that
     * the data file marks "playoff".
     */
    private Response playoff(Request q) {
        JsonObject t = tournamentByRequest(q);
        if (t == null && q.longParam("tournament", 0) == 0 && q.longParam("tag", 0) == 0) {
            t = r.store.find("tournaments", x -> Json.getBool(x, "playoff")).stream().findFirst().orElse(null);
        }
        long tid = Json.getLong(t, "id", -1);
        long season = q.longParam("season_id", 0);
        Map<String, List<JsonObject>> series = new java.util.LinkedHashMap<>();
        for (JsonObject m : byTime(r.store.find("matches", m -> Json.getLong(m, "tournament_id", 0) == tid && inSeason(m, season)))) {
            long a = Json.getLong(Json.getObject(m, "command1"), "team_id", 0);
            long b = Json.getLong(Json.getObject(m, "command2"), "team_id", 0);
            series.computeIfAbsent(Math.min(a, b) + "-" + Math.max(a, b), k -> new ArrayList<>()).add(m);
        }
        JsonArray pairs = new JsonArray();
        int position = 0;
        for (Map.Entry<String, List<JsonObject>> s : series.entrySet()) {
            String[] ids = s.getKey().split("-");
            long team1 = Long.parseLong(ids[0]);
            long team2 = Long.parseLong(ids[1]);
            JsonArray matches = new JsonArray();
            int wins1 = 0;
            int wins2 = 0;
            for (JsonObject m : s.getValue()) {
                String state = Json.getString(m, "state", "scheduled");
                JsonObject c1 = Json.getObject(m, "command1");
                JsonObject c2 = Json.getObject(m, "command2");
                if ("ended".equals(state)) {
                    int diff = Json.getInt(c1, "score", 0) - Json.getInt(c2, "score", 0);
                    long winner = diff > 0 ? Json.getLong(c1, "team_id", 0) : diff < 0 ? Json.getLong(c2, "team_id", 0) : 0;
                    if (winner == team1) wins1++;
                    if (winner == team2) wins2++;
                }
                matches.add(Json.obj(
                        "id", Json.getLong(m, "id", 0),
                        "time", Json.getLong(m, "time", 0),
                        // the bracket's status codes: 1 not started, 28 live, 5 full time
                        "status_id", "ended".equals(state) ? 5 : "live".equals(state) ? 28 : 1,
                        "extra_time", false,
                        "command1", playoffSide(c1, state),
                        "command2", playoffSide(c2, state)));
            }
            pairs.add(Json.obj(
                    "playoff_position", ++position,
                    "command1", seriesSide(team1, wins1),
                    "command2", seriesSide(team2, wins2),
                    "matches", matches));
        }
        JsonArray stages = new JsonArray();
        // the stage by its number of series, as the bracket draws them: 1 final, 2 semi-finals, 4 quarter-finals, 8 eighth-finals
        int n = pairs.size();
        stages.add(Json.obj("final_type", n <= 1 ? 1 : n <= 2 ? 3 : n <= 4 ? 8 : 7,
                "final_type_name", n <= 1 ? "Финал" : n <= 2 ? "1/2 финала" : n <= 4 ? "1/4 финала" : "1/8 финала", "series", pairs));
        return Response.json(stages);
    }

    /**
     * A race sport's calendar (biathlon, auto racing: TournamentStage): the races of each stage, in the
     * data file's order, with the winner of each ended race.
     */
    private JsonArray raceCalendar(JsonObject t) {
        Map<String, JsonObject> stages = new java.util.LinkedHashMap<>();
        for (JsonElement e : Json.getArray(t, "races")) {
            JsonObject race = e.getAsJsonObject();
            boolean ended = "ended".equals(Json.getString(race, "state", ""));
            JsonObject stage = stages.computeIfAbsent(Json.getString(race, "stage_name", ""), name -> Json.obj(
                    "stage_name", name, "flag", flags(race.get("flag")), "matches", new JsonArray()));
            JsonObject winner = Json.getObject(race, "winner");
            Json.getArray(stage, "matches").add(Json.obj(
                    "id", Json.getLong(race, "id", 0),
                    "time", Json.getLong(race, "time", 0),
                    "type_name", Json.getString(race, "type_name", ""),
                    "only_date", false,
                    "state_id", ended ? 3 : 1,
                    "state", Json.getString(race, "state", ""),
                    // the calendar's status codes: 1 not started, 5 finished
                    "status_id", ended ? 5 : 1,
                    "status_name", ended ? "завершена" : "не началась",
                    "winner", Json.obj("name", Json.getString(winner, "name", ""), "tag_id", 0,
                            "team_name", Json.getString(winner, "team_name", ""), "logo", "", "team_logo", "",
                            "flag", flags(winner == null ? null : winner.get("flag")))));
        }
        return Json.array(stages.values());
    }

    private static JsonArray flags(JsonElement countryId) {
        JsonArray out = new JsonArray();
        if (countryId != null && countryId.isJsonPrimitive()) {
            out.add(Json.obj("id", countryId.getAsInt()));
        }
        return out;
    }

    private JsonObject playoffSide(JsonObject command, String state) {
        JsonObject team = r.views.team(Json.getLong(command, "team_id", 0));
        return Json.obj("score", "scheduled".equals(state) ? 0 : Json.getInt(command, "score", 0),
                "penalty", 0, "tag_id", Json.getLong(team, "tag_id", 0));
    }

    private JsonObject seriesSide(long teamId, int wins) {
        JsonObject team = r.views.team(teamId);
        return Json.obj("name", Json.getString(team, "name", ""), "logo", Json.getString(team, "logo", ""),
                "tag_id", Json.getLong(team, "tag_id", 0), "score_series", wins);
    }

    private Response videos(Request q) {
        long matchId = q.longParam("id", 0);
        long userId = Json.getLong(r.viewer(q), "id", -1);
        JsonArray out = new JsonArray();
        for (JsonObject v : r.store.find("videos", v -> Json.getLong(v, "match_id", 0) == matchId)) {
            JsonObject view = Json.visible(v);
            view.remove("match_id");
            view.addProperty("liked", Json.contains(Json.getArray(v, "_likers"), userId));
            out.add(view);
        }
        return Response.json(Json.obj("video", out));
    }

    /** One like a user: counts it and remembers the user. */
    private Response likeVideo(Request q) {
        JsonObject v = r.store.byId("videos", q.longParam("id", 0));
        JsonObject viewer = r.viewer(q);
        if (v == null || viewer == null) {
            return Response.json(Json.obj("success", false, "error", viewer == null ? "Необходимо авторизоваться" : "Видео не найдено"));
        }
        long userId = Json.getLong(viewer, "id", 0);
        boolean ok = r.store.change(() -> {
            JsonArray likers = Json.getArray(v, "_likers");
            if (Json.contains(likers, userId)) {
                return false;
            }
            likers.add(userId);
            v.add("_likers", likers);
            v.addProperty("likes", Json.getInt(v, "likes", 0) + 1);
            return true;
        });
        return Response.json(Json.obj("success", ok, "error", ok ? "" : "Вы уже отметили это видео"));
    }

    // ------------------------------------------------------------------ olympic games

    private static JsonObject olympicEvent(JsonObject e) {
        JsonObject view = Json.visible(e);
        view.remove("day");
        view.remove("medal");
        return view;
    }

    /** The events of a day of the month (by start), all of them or (medal=1) only those that award medals. */
    private Response olympicSchedule(Request q) {
        int day = q.intParam("day", 0);
        boolean medalOnly = q.intParam("medal", 0) == 1;
        JsonArray events = new JsonArray();
        for (JsonObject e : olympicEvents(e -> Json.getInt(e, "day", 0) == day && (!medalOnly || Json.getBool(e, "medal")))) {
            events.add(olympicEvent(e));
        }
        JsonArray out = new JsonArray();
        if (events.size() > 0) {
            out.add(Json.obj("events", events));
        }
        return Response.json(out);
    }

    private List<JsonObject> olympicEvents(java.util.function.Predicate<JsonObject> filter) {
        List<JsonObject> list = r.store.find("olympic_events", filter);
        list.sort(Comparator.comparingLong(e -> Json.getLong(e, "time", 0)));
        return list;
    }

    /** Medals by country from the first three places of the medal events: by gold, then silver, then bronze. */
    private JsonArray medalTable() {
        Map<Integer, int[]> medals = new HashMap<>();
        for (JsonObject e : r.store.find("olympic_events", e -> Json.getBool(e, "medal"))) {
            for (JsonElement res : Json.getArray(e, "results")) {
                int place = Json.getInt(res.getAsJsonObject(), "place", 0);
                if (place >= 1 && place <= 3) {
                    medals.computeIfAbsent(Json.getInt(res.getAsJsonObject(), "country_id", 0), k -> new int[3])[place - 1]++;
                }
            }
        }
        List<Map.Entry<Integer, int[]>> rows = new ArrayList<>(medals.entrySet());
        rows.sort((a, b) -> a.getValue()[0] != b.getValue()[0] ? b.getValue()[0] - a.getValue()[0]
                : a.getValue()[1] != b.getValue()[1] ? b.getValue()[1] - a.getValue()[1] : b.getValue()[2] - a.getValue()[2]);
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, int[]> row : rows) {
            int[] m = row.getValue();
            out.add(Json.obj("country_id", row.getKey(), "gold", m[0], "silver", m[1], "bronze", m[2], "total", m[0] + m[1] + m[2]));
        }
        return out;
    }

    /** One country's medals and the events it takes part in, one schedule a day. */
    private Response olympicTeam(Request q) {
        int country = q.intParam("country_id", 0);
        JsonObject medals = Json.obj("gold", 0, "silver", 0, "bronze", 0, "total", 0);
        for (JsonElement row : medalTable()) {
            if (Json.getInt(row.getAsJsonObject(), "country_id", 0) == country) {
                medals = row.getAsJsonObject();
                medals.remove("country_id");
            }
        }
        Map<Integer, JsonArray> days = new java.util.TreeMap<>();
        for (JsonObject e : olympicEvents(e -> true)) {
            for (JsonElement res : Json.getArray(e, "results")) {
                if (Json.getInt(res.getAsJsonObject(), "country_id", 0) == country) {
                    days.computeIfAbsent(Json.getInt(e, "day", 0), k -> new JsonArray()).add(olympicEvent(e));
                    break;
                }
            }
        }
        JsonArray calendar = new JsonArray();
        for (JsonArray events : days.values()) {
            calendar.add(Json.obj("events", events));
        }
        return Response.json(Json.obj("medals", medals, "calendar", calendar));
    }
}
