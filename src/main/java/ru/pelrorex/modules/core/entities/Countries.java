/*
 * Resolves a numeric country id to a shared Country by reflecting on R: get tries the country_
 * string field, then the flag_ drawable field, and caches the result, NO_INFO included, so each id
 * pays the reflection cost once.
 */
package ru.pelrorex.modules.core.entities;

import java.util.HashMap;
import java.util.Map;

import ru.pelrorex.modules.core.R;

/**
 * Finds countries by the server's country id. The names are the country_ID strings and the flags
 * the flag_ID drawables; the ids run with gaps, so an id without a name gives NO_INFO.
 */
public class Countries {

    private static final Map<Integer, Country> cache = new HashMap<>();

    /**
     * synchronized guards the plain HashMap; e.g. get(-3) looks for country_-3, finds no such
     * field and returns NO_INFO, whose id is 0.
     */
    public static synchronized Country get(int id) {
        Country country = cache.get(id);
        if (country == null) {
            int nameResId = resourceId(R.string.class, "country_" + id);
            country = nameResId == 0
                    ? Country.NO_INFO
                    : new Country(id, nameResId, resourceId(drawables(), "flag_" + id));
            cache.put(id, country);
        }
        return country;
    }

    private static Class<?> drawables() {
        try {
            return Class.forName(R.class.getName() + "$drawable");
        } catch (ClassNotFoundException e) {
            // A null class makes resourceId return 0, so the Country gets no flag.
            return null;
        }
    }

    /** The value of the R field of this name, 0 when there is none. */
    private static int resourceId(Class<?> type, String name) {
        if (type == null) {
            return 0;
        }
        try {
            return type.getField(name).getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return 0;
        }
    }
}
