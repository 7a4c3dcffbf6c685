package ru.pelrorex.modules.feed;

/**
 * Generated string resource ids. Resolve them through Resources to get text, because the int
 * itself is only an id, not the string.
 */
public final class R$string {
    public static final int action_refresh = 2131886186;
    public static final int action_retry = 2131886189;
    public static final int blog_error_loading = 2131886272;
    public static final int blog_error_subscribe = 2131886273;
    public static final int blog_error_unsubscribe = 2131886274;
    public static final int blog_feed = 2131886275;
    public static final int blog_information = 2131886281;
    public static final int btn_all_comments = 2131886287;
    public static final int category_placeholder = 2131886305;
    public static final int complain_failed = 2131886436;
    public static final int delete_successful = 2131886689;
    public static final int dialog_delete_post_confirm_text = 2131886698;
    /**
     * Names ending in template suggest format strings filled in at runtime. The shown code does
     * not define their arguments, so check the resource before changing how a call formats them.
     */
    public static final int iframe_content_error_template = 2131886858;
    public static final int iframe_html_template = 2131886859;
    public static final int loading = 2131886995;
    public static final int match_snippet_event_autogoal_label = 2131887040;
    public static final int match_snippet_event_penalty_label = 2131887041;
    public static final int match_snippet_event_score_template = 2131887042;
    public static final int match_snippet_events_title = 2131887043;
    public static final int match_snippet_header_penalty_score_template = 2131887044;
    public static final int match_snippet_header_score_template = 2131887045;
    public static final int match_snippet_less = 2131887046;
    public static final int match_snippet_lineups_title = 2131887047;
    public static final int match_snippet_more = 2131887048;
    public static final int msg_delete_post_fail = 2131887162;
    public static final int msg_delete_post_success = 2131887163;
    public static final int published_by = 2131887335;
    public static final int recommender_title = 2131887372;
    public static final int remove_fail = 2131887376;
    public static final int section_poll = 2131887410;
    public static final int section_related_news = 2131887412;
    public static final int section_top_comments = 2131887413;
    public static final int sidebar_articles = 2131887432;
    public static final int sidebar_feed = 2131887441;
    public static final int sidebar_news = 2131887452;
    public static final int sidebar_rumors = 2131887462;
    public static final int sidebar_transfers = 2131887472;
    public static final int sidebar_tribune = 2131887473;
    public static final int source = 2131887493;
    public static final int source_for_link = 2131887494;
    public static final int tab_all = 2131887509;
    public static final int tab_handpicked = 2131887515;
    public static final int tab_main = 2131887517;
    public static final int tab_subscriptions = 2131887527;
    public static final int tags_show_more = 2131887534;
    public static final int title_article = 2131887567;
    public static final int title_bookmarks = 2131887568;
    public static final int title_news = 2131887574;
    public static final int title_post = 2131887576;
    public static final int tribune_tag = 2131887691;
    public static final int vimeo_href_template = 2131887702;
    public static final int votes_count = 2131887710;
    public static final int voting_error = 2131887711;
    public static final int voting_success = 2131887713;

    /**
     * A private constructor keeps this class constant-only.
     */
    private R$string() {
    }
}
