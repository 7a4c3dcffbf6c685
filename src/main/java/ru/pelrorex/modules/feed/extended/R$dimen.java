package ru.pelrorex.modules.feed.extended;

/**
 * Dimension resource ids used by this module.
 */
public final class R$dimen {
    public static final int index_page_match_section_half = 0x7f0700f9;
    public static final int search_item_border_width = 0x7f07028e;
    public static final int text_primary = 0x7f0702c5;
    public static final int text_secondary = 0x7f0702c6;
    public static final int view_pager_gallery_margin = 0x7f0702e1;

    private R$dimen() {
    }
}
