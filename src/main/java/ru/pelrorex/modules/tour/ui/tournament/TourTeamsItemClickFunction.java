/*
 * RxJava Function that returns the list it receives unchanged; it holds no state, so one shared
 * INSTANCE serves every caller and the constructor is private.
 */
package ru.pelrorex.modules.tour.ui.tournament;

import io.reactivex.functions.Function;

import java.util.List;

public final class TourTeamsItemClickFunction implements Function<List, List> {
    public static final TourTeamsItemClickFunction INSTANCE = new TourTeamsItemClickFunction();

    private TourTeamsItemClickFunction() {}

    @Override
    public final List apply(List list) throws Exception {
        return list;
    }
}
