/*
 * Joins per-period score strings into one line wrapped in parentheses and separated by commas. The
 * injected Context plays no part in the output.
 */
package ru.pelrorex.modules.match.legacy.util.format;

import android.content.Context;

import javax.inject.Inject;

/**
 * The score of each period in one line, in brackets: "(1:0, 0:2)"; empty when there are none.
 */
public class GoalsByPeriodFormatter {

    private final Context context;

    @Inject
    public GoalsByPeriodFormatter(Context context) {
        this.context = context;
    }

    public String format(String[] goalsByPeriods) {
        if (goalsByPeriods == null || goalsByPeriods.length == 0) return "";
        StringBuilder sb = new StringBuilder("(");
        for (int i = 0; i < goalsByPeriods.length; i++) {
            // The separator goes before every element except the first, so no trailing comma is
            // left. A single period gives "(2:1)".
            if (i > 0) sb.append(", ");
            // StringBuilder appends a null element as the text "null".
            sb.append(goalsByPeriods[i]);
        }
        return sb.append(')').toString();
    }
}
