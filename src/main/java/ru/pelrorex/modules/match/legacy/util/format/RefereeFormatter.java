/*
 * Reads the referee name from a match-online DTO and trims it, turning a missing name into an
 * empty string.
 */
package ru.pelrorex.modules.match.legacy.util.format;

import android.content.Context;

import javax.inject.Inject;

import ru.pelrorex.modules.match.legacy.api.model.MatchOnlineDTO;

/**
 * The referee line of a match online; empty when the referee is not known.
 */
public class RefereeFormatter {

    private final Context context;

    @Inject
    public RefereeFormatter(Context context) {
        this.context = context;
    }

    public String format(MatchOnlineDTO dto) {
        // Whitespace-only names become "" after trim. A null dto throws NullPointerException.
        return dto.getReferee() == null ? "" : dto.getReferee().trim();
    }
}
