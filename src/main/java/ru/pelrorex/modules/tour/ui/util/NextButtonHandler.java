/*
 * A page calls it to advance; the host decides how.
 */
package ru.pelrorex.modules.tour.ui.util;

/**
 * A tour host that moves on to its next page when a page is done with.
 */
public interface NextButtonHandler {
    void handleNextButtonClick();
}
