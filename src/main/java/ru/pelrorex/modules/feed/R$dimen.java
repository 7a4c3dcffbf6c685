package ru.pelrorex.modules.feed;

/**
 * Generated dimension resource ids. The numbers are build output and are not stable, so look them
 * up by name.
 */
public final class R$dimen {
    public static final int blog_toolbar_height = 2131165301;
    public static final int default_margin_top = 2131165358;
    public static final int match_snippet_event_cell_stroke_width = 2131165465;
    public static final int match_snippet_score_corner_radius = 2131165468;
    public static final int match_snippet_score_default_text_size = 2131165469;
    public static final int poll_variant_corner_radius = 2131165824;
    public static final int poll_variant_stroke_width = 2131165826;

    private R$dimen() {
    }
}
