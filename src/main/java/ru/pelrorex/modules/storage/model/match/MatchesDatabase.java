/*
 * The private constructor and the lack of members mean this class is never instantiated; it only
 * serves as a type to name.
 */
package ru.pelrorex.modules.storage.model.match;

/**
 * Named by MatchCache's table annotation. The match tables are registered in SportsDatabase like
 * every other table, so this class holds nothing.
 */
public final class MatchesDatabase {

    private MatchesDatabase() {
    }
}
