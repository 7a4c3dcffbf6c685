/*
 * Joins a match-online DTO's stadium name and city into one line. A missing stadium, or missing
 * parts of it, are treated as empty strings.
 */
package ru.pelrorex.modules.match.legacy.util.format;

import android.content.Context;

import javax.inject.Inject;

import ru.pelrorex.modules.match.legacy.api.model.MatchOnlineDTO;
import ru.pelrorex.modules.match.legacy.api.model.Stadium;

/**
 * The stadium line of a match online: "name, city", or what of it there is.
 */
public class StadiumFormatter {

    private final Context context;

    @Inject
    public StadiumFormatter(Context context) {
        this.context = context;
    }

    public String format(MatchOnlineDTO dto) {
        Stadium stadium = dto.getStadium();
        // No stadium gives "". A null dto throws NullPointerException.
        if (stadium == null) return "";
        String name = stadium.getName() == null ? "" : stadium.getName();
        String city = stadium.getCity() == null ? "" : stadium.getCity();
        // With name "A" and city "B" the result is "A, B"; name only gives "A", city only gives
        // "B", and neither gives "".
        if (name.isEmpty()) return city;
        return city.isEmpty() ? name : name + ", " + city;
    }
}
