/*
 * Extends Match with two values fixed at construction, a bookmaker and its odds from
 * BookmakersData. Both are final and the getters hand them out unchanged. The inherited match
 * fields are set up by the superclass's no-argument constructor.
 */
package ru.pelrorex.modules.match.legacy.api.model;

import ru.pelrorex.modules.core.api.model.bookmakers.BookmakersData;

/**
 * The match of the day: a match of the list that also carries a bookmaker and its odds.
 */
public class MatchOfDay extends Match {

    private final BookmakersData.Bookmaker bookmaker;
    private final BookmakersData.Odds odds;

    public MatchOfDay(BookmakersData.Bookmaker bookmaker, BookmakersData.Odds odds) {
        this.bookmaker = bookmaker;
        this.odds = odds;
    }

    public BookmakersData.Bookmaker getBookmaker() {
        return bookmaker;
    }

    public BookmakersData.Odds getOdds() {
        return odds;
    }

}
