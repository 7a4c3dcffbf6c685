/*
 * Immutable holder of a country id plus the string and drawable resource ids shown for it.
 */
package ru.pelrorex.modules.core.entities;

import ru.pelrorex.modules.core.R;

/**
 * A country by the server's country id, with its name and flag resources (0 when the app has no
 * flag for it). NO_INFO stands for an id the app does not know.
 */
public class Country {

    /**
     * Callers get id 0 here, not the id they asked for.
     */
    public static final Country NO_INFO = new Country(0, R.string.country_no_info, 0);

    public final int id;
    public final int nameResId;
    public final int flagResId;

    public Country(int id, int nameResId, int flagResId) {
        this.id = id;
        this.nameResId = nameResId;
        this.flagResId = flagResId;
    }
}
