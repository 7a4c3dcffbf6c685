package ru.pelrorex.modules.feed.extended;

/**
 * Colour resource ids used by this module.
 */
public final class R$color {
    public static final int gray1 = 0x7f0600e7;
    public static final int red = 0x7f0602c8;
    public static final int score_bg_index_page_started = 0x7f0602cd;
    public static final int score_bg_index_page_unstarted = 0x7f0602ce;
    public static final int score_text_index_page_started = 0x7f0602d0;
    public static final int score_text_index_page_unstarted = 0x7f0602d1;

    private R$color() {
    }
}
