/*
 * Turns a tournament match's status into its display name by resolving the status's string
 * resource through the injected Context.
 */
package ru.pelrorex.modules.match.legacy.util;

import android.content.Context;

import javax.inject.Inject;

import ru.pelrorex.modules.match.legacy.api.model.TournamentMatch;

/**
 * The status text of a match: the name of its status ("2-й тайм", "Завершён").
 */
public class MatchStatusFormatter {

    private final Context context;

    @Inject
    public MatchStatusFormatter(Context context) {
        this.context = context;
    }

    public String format(TournamentMatch match) {
        // The text follows the Context's current locale. A null match or status throws
        // NullPointerException.
        return context.getString(match.getStatus().getNameResId());
    }
}
