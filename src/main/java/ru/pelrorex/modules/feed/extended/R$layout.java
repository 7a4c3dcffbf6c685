package ru.pelrorex.modules.feed.extended;

/**
 * Layout resource ids for the fragments and list items of this module.
 */
public final class R$layout {
    public static final int fragment_container = 0x7f0d00a3;
    public static final int fragment_list = 0x7f0d00ab;
    public static final int fragment_personal_feed_promo = 0x7f0d00c5;
    public static final int fragment_personal_search = 0x7f0d00c7;
    public static final int fragment_poll = 0x7f0d00cd;
    public static final int fragment_video_gallery_page = 0x7f0d00fa;
    public static final int item_bet_of_day = 0x7f0d014f;
    public static final int item_index_matches_block = 0x7f0d0191;
    public static final int item_index_trend = 0x7f0d0193;
    public static final int item_index_videogallery = 0x7f0d0194;
    public static final int item_personal_progress = 0x7f0d01c6;
    public static final int item_personal_search_text = 0x7f0d01c7;
    public static final int item_personal_search_view = 0x7f0d01c8;
    public static final int item_personal_search_zero_data = 0x7f0d01c9;

    /**
     * Holds only constants, so the private constructor keeps it from being created.
     */
    private R$layout() {
    }
}
