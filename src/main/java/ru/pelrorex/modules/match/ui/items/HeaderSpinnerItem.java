/*
 * Pairs a spinner id with its display name.
 */
package ru.pelrorex.modules.match.ui.items;

/**
 * An entry of the header's spinners (a season, a tournament): its id and its name. Entries are
 * equal when their ids are, so an entry found again by id keys the same tournaments.
 */
public class HeaderSpinnerItem {

    private final long id;
    private final String name;

    public HeaderSpinnerItem(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        // Only the id is compared, so two entries with the same id and different names are equal.
        // hashCode hashes the same id, which keeps hash-based sets and maps consistent with
        // equals.
        return o instanceof HeaderSpinnerItem && ((HeaderSpinnerItem) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        // A null name shows as an empty label rather than the text "null".
        return name == null ? "" : name;
    }
}
