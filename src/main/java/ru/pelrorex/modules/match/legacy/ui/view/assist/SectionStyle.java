/*
 * Holds two resolved colour values for a table heading row. The factory looks both up from colour
 * resources through ContextCompat, so callers get ready-to-use colour ints rather than resource
 * ids.
 */
package ru.pelrorex.modules.match.legacy.ui.view.assist;

import android.content.Context;

import androidx.core.content.ContextCompat;

import ru.pelrorex.modules.match.R;

/**
 * The look of a table's heading row: its background and its text colour.
 */
public class SectionStyle {

    /**
     * Resolved colour value, not a resource id; it is set once in the constructor and never
     * changes.
     */
    public final int backgroundColor;
    public final int textColor;

    public SectionStyle(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    /** The heading of a line-up table: grey with dark text. */
    public static SectionStyle buildHeaderSectionStyle(Context context) {
        return new SectionStyle(ContextCompat.getColor(context, R.color.table_section_header),
                ContextCompat.getColor(context, R.color.text_primary_sv));
    }
}
