package ru.pelrorex.modules.feed;

/**
 * Generated layout resource ids for inflating views. The numeric values are assigned at build time
 * and can change, so reference them by field name.
 */
public final class R$layout {
    public static final int activity_content2 = 2131558433;
    public static final int activity_toolbar_coordinator = 2131558463;
    public static final int activity_videogallery = 2131558472;
    public static final int fragment_blog_info = 2131558557;
    public static final int fragment_content = 2131558564;
    public static final int fragment_list = 2131558571;
    public static final int fragment_list_custom = 2131558572;
    public static final int item_ad_postscript = 2131558723;
    public static final int item_ad_who_win = 2131558725;
    public static final int item_article = 2131558730;
    public static final int item_blog_post = 2131558736;
    public static final int item_bullet_list = 2131558749;
    public static final int item_dots_divider = 2131558766;
    public static final int item_empty = 2131558767;
    public static final int item_feed_content_authors = 2131558774;
    public static final int item_feed_content_blog_title = 2131558775;
    public static final int item_feed_content_published_by = 2131558776;
    public static final int item_feed_content_source = 2131558777;
    public static final int item_feed_content_text = 2131558778;
    public static final int item_feed_content_time = 2131558779;
    public static final int item_feed_content_title = 2131558780;
    public static final int item_feed_content_webview = 2131558781;
    public static final int item_feed_details_tag = 2131558782;
    public static final int item_feed_details_tags = 2131558783;
    public static final int item_iframe = 2131558799;
    public static final int item_img = 2131558800;
    public static final int item_instagram = 2131558805;
    public static final int item_linked_image = 2131558810;
    public static final int item_match_snippet_event = 2131558829;
    public static final int item_match_snippet_header = 2131558830;
    public static final int item_match_snippet_lineup = 2131558831;
    public static final int item_match_snippet_section_title = 2131558832;
    public static final int item_match_snippet_show_more = 2131558833;
    public static final int item_news = 2131558848;
    public static final int item_personal_article = 2131558852;
    public static final int item_personal_news = 2131558853;
    public static final int item_poll = 2131558863;
    public static final int item_section_button = 2131558882;
    public static final int item_section_title = 2131558883;
    public static final int item_subtitle = 2131558902;
    public static final int item_twitter = 2131558967;
    public static final int item_videogallery_video = 2131558970;
    public static final int item_vimeo = 2131558971;
    public static final int item_youtube = 2131558973;
    public static final int view_blog_new_post = 2131559143;
    public static final int view_blog_title = 2131559144;
    public static final int view_change_font_size = 2131559149;
    public static final int view_poll_variant = 2131559201;
    public static final int view_slider_dot = 2131559227;
    public static final int view_slider_dots_container = 2131559228;

    private R$layout() {
    }
}
