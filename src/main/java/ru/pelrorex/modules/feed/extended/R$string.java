package ru.pelrorex.modules.feed.extended;

/**
 * String resource ids used by this module.
 */
public final class R$string {
    public static final int action_retry = 0x7f12006d;
    public static final int bet_of_day_match_title_template = 0x7f1200b9;
    public static final int d_out_of_d = 0x7f120251;
    public static final int error_load_poll = 0x7f120299;
    public static final int loading = 0x7f120393;
    public static final int my_feed = 0x7f120460;
    public static final int my_feed_for_authorized = 0x7f120461;
    public static final int search_refresh = 0x7f12052e;
    public static final int section_poll = 0x7f120532;
    public static final int share_app_subject = 0x7f12053f;
    public static final int sidebar_articles = 0x7f120548;
    public static final int sidebar_feed = 0x7f120551;
    public static final int sidebar_index = 0x7f120553;
    public static final int sidebar_news = 0x7f12055c;
    public static final int sidebar_personal_feed = 0x7f120561;
    public static final int sidebar_tribune = 0x7f120571;
    public static final int tab_matches = 0x7f12059e;
    public static final int tab_table = 0x7f1205a8;
    public static final int tag_search_favorites_hint = 0x7f1205ac;
    public static final int tribune_tag = 0x7f12064b;

    private R$string() {
    }
}
