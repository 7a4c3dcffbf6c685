/*
 * Builds the old tour's page screen names from the page position; any int is appended unchecked.
 */
package ru.pelrorex.modules.tour.analytics;

/**
 * Screen names of the old tour.
 */
public final class Screens {

    private Screens() {
    }

    /** The tour page at this position, counted from 0, e.g. "tour/2". */
    public static String tourScreenWithPosition(int position) {
        return "tour/" + position;
    }
}
