/*
 * Turns one team object of the line-ups into a MatchArrangement.Team. It reads id, name and coach
 * by hand, and reads the two player lists through the Gson given at construction rather than
 * through the context. Whatever the input, the result is a Team with non-null lists.
 */
package ru.pelrorex.modules.match.legacy.api.util;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ru.pelrorex.modules.match.legacy.api.model.ArrangementPlayer;
import ru.pelrorex.modules.match.legacy.api.model.MatchArrangement;

/**
 * A team of the line-ups: its starting players come under "main" (or "players"), its reserve
 * under "reserve"; either may be missing, false or an empty object, and is then an empty list.
 */
public class ArrangementTeamDeserializer implements JsonDeserializer<MatchArrangement.Team> {

    /**
     * Built once; the TypeToken keeps the List<ArrangementPlayer> element type, which erasure
     * would otherwise lose.
     */
    private static final Type PLAYERS = new TypeToken<List<ArrangementPlayer>>() {}.getType();

    private final Gson gson;

    public ArrangementTeamDeserializer(Gson gson) {
        this.gson = gson;
    }

    @Override
    public MatchArrangement.Team deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A team that is not an object, such as false, still yields a Team: id 0, a null name and
        // coach, and empty lists.
        if (json == null || !json.isJsonObject()) {
            return new MatchArrangement.Team(0, null, null, new ArrayList<>(), new ArrayList<>());
        }
        JsonObject object = json.getAsJsonObject();
        // An id that is absent, null or an object becomes 0.
        long id = object.has("id") && object.get("id").isJsonPrimitive() ? object.get("id").getAsLong() : 0;
        String name = string(object, "name");
        String coach = string(object, "coach");
        // The presence of "main" decides on its own. With "main": false and a players array, main
        // is false, so the starters are an empty list and "players" is never read.
        List<ArrangementPlayer> main = players(object.has("main") ? object.get("main") : object.get("players"));
        List<ArrangementPlayer> reserve = players(object.get("reserve"));
        return new MatchArrangement.Team(id, name, coach, main, reserve);
    }

    private static String string(JsonObject object, String key) {
        JsonElement e = object.get(key);
        // A number is read as its text, so 5 gives "5"; null, arrays and objects give null.
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private List<ArrangementPlayer> players(JsonElement e) {
        if (e == null || !e.isJsonArray()) {
            return new ArrayList<>();
        }
        List<ArrangementPlayer> list = gson.fromJson(e, PLAYERS);
        return list == null ? new ArrayList<>() : list;
    }
}
