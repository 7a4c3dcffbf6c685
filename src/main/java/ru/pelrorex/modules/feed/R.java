package ru.pelrorex.modules.feed;

public final class R {
    private R() {
    }

    /**
     * Generated resource ids for colors. The values come from the resource build step and can differ
     * between builds, so always refer to them by name, never by number.
     */
    public static final class color {
        public static final int accent15 = 2131099682;
        public static final int match_snippet_ball_draw = 2131099903;
        public static final int match_snippet_ball_lose = 2131099904;
        public static final int match_snippet_ball_none = 2131099905;
        public static final int match_snippet_ball_win = 2131099906;
        public static final int match_snippet_cell_goal_color = 2131099907;
        public static final int match_snippet_cell_redcard_color = 2131099908;
        public static final int match_snippet_cell_yellowcard_color = 2131099909;
        public static final int match_snippet_gray = 2131099911;
        public static final int match_snippet_header_background = 2131099912;
        public static final int match_snippet_red_card = 2131099913;
        public static final int match_snippet_yellow_card = 2131099915;
        public static final int poll_progress_default = 2131100330;
        public static final int poll_progress_selected = 2131100331;
        public static final int poll_variant_percent_color = 2131100333;
        public static final int red = 2131100360;
        public static final int text_black = 2131100441;
        public static final int text_gray = 2131100447;
        public static final int text_link = 2131100450;
        public static final int text_link_press = 2131100452;
        public static final int txt_action_link = 2131100497;

        /**
         * A private constructor keeps this class constant-only and never instantiated.
         */
        private color() {
        }
    }

    /**
     * Generated dimension resource ids. The numbers are build output and are not stable, so look them
     * up by name.
     */
    public static final class dimen {
        public static final int blog_toolbar_height = 2131165301;
        public static final int default_margin_top = 2131165358;
        public static final int match_snippet_event_cell_stroke_width = 2131165465;
        public static final int match_snippet_score_corner_radius = 2131165468;
        public static final int match_snippet_score_default_text_size = 2131165469;
        public static final int poll_variant_corner_radius = 2131165824;
        public static final int poll_variant_stroke_width = 2131165826;

        private dimen() {
        }
    }

    /**
     * Generated drawable resource ids. Use the fields rather than the literal values, which can change
     * between builds.
     */
    public static final class drawable {
        public static final int bg_green_circle = 2131230883;
        public static final int bg_view_poll_transition = 2131230932;
        public static final int bg_white_circle = 2131230936;
        public static final int default_team = 2131231006;
        public static final int ic_avatar_default = 2131231289;
        public static final int ic_match_event_substitution = 2131231366;
        public static final int ic_snippet_event_red_card = 2131231542;
        public static final int ic_snippet_event_yellow_card = 2131231543;
        public static final int img_placeholder = 2131231694;

        private drawable() {
        }
    }

    /**
     * Generated view and menu item ids for this module. The values are only meaningful to the resource
     * table of the same build, so code must use the names, never the numbers.
     */
    public static final class id {
        /**
         * The action_ ids, including menu_subscribe and menu_unsubscribe further down, are matched
         * against selected menu items, so renaming one means updating both the menu resource and this
         * field.
         */
        public static final int action_add_bookmark = 2131361852;
        public static final int action_add_comment = 2131361853;
        public static final int action_delete_post = 2131361866;
        public static final int action_edit_post = 2131361868;
        public static final int action_remove_bookmark = 2131361879;
        public static final int action_share = 2131361881;
        public static final int action_ui_preferences = 2131361883;
        public static final int ageRestriction = 2131361905;
        public static final int appbar = 2131361935;
        public static final int authors = 2131361951;
        public static final int avatar = 2131361957;
        public static final int background = 2131361959;
        public static final int banner_background = 2131361970;
        public static final int barrier_buttons = 2131361975;
        public static final int barrier_cell_end = 2131361976;
        public static final int barrier_cell_start = 2131361977;
        public static final int big_toolbar_subtitle = 2131361990;
        public static final int big_toolbar_title = 2131361991;
        public static final int blogTitle = 2131361997;
        public static final int brief = 2131362014;
        public static final int button_team1 = 2131362039;
        public static final int button_team2 = 2131362040;
        public static final int buttons_layout = 2131362044;
        public static final int category = 2131362061;
        public static final int cell = 2131362063;
        public static final int changeFontView = 2131362080;
        public static final int changeFontViewStub = 2131362081;
        public static final int click_overlay = 2131362108;
        public static final int clipping_layout = 2131362111;
        public static final int close = 2131362113;
        public static final int comments_footer = 2131362159;
        public static final int container = 2131362172;
        public static final int content_end = 2131362178;
        public static final int content_start = 2131362181;
        public static final int creation_date = 2131362193;
        public static final int custom_view = 2131362200;
        public static final int data = 2131362203;
        public static final int description = 2131362228;
        public static final int divider = 2131362246;
        public static final int extraLarge = 2131362312;
        public static final int extraSmall = 2131362313;
        public static final int fire = 2131362333;
        public static final int founder = 2131362353;
        public static final int fragment_container = 2131362355;
        public static final int header = 2131362412;
        public static final int icon = 2131362438;
        public static final int image = 2131362454;
        public static final int label = 2131362504;
        public static final int large = 2131362511;
        public static final int line_bottom = 2131362536;
        public static final int line_top = 2131362537;
        public static final int list = 2131362541;
        public static final int match_button = 2131362591;
        public static final int match_status = 2131362634;
        public static final int menu_subscribe = 2131362741;
        public static final int menu_unsubscribe = 2131362743;
        public static final int minute = 2131362756;
        public static final int moderators = 2131362758;
        public static final int name = 2131362798;
        public static final int nativeAgeRestriction = 2131362800;
        public static final int nonVideoLayout = 2131362836;
        public static final int normal = 2131362839;
        public static final int pager = 2131362862;
        public static final int penalty_score = 2131362883;
        public static final int percent = 2131362884;
        public static final int player = 2131362895;
        public static final int player2 = 2131362896;
        public static final int players = 2131362920;
        public static final int poll_title = 2131362924;
        public static final int poll_variants = 2131362925;
        public static final int position = 2131362927;
        public static final int post_count = 2131362931;
        public static final int progress = 2131362939;
        public static final int promo = 2131362945;
        public static final int promo_button = 2131362946;
        public static final int promo_coefficient = 2131362947;
        public static final int promo_logo = 2131362948;
        public static final int promo_text = 2131362949;
        public static final int promo_title = 2131362950;
        public static final int rate = 2131362956;
        public static final int rate_count = 2131362961;
        public static final int rate_info_panel = 2131362962;
        public static final int score = 2131363022;
        public static final int score_layout = 2131363029;
        public static final int small = 2131363116;
        public static final int space_bottom = 2131363129;
        public static final int stadium = 2131363152;
        public static final int stats_button = 2131363173;
        public static final int swipeRefresh = 2131363205;
        public static final int tagImage = 2131363220;
        public static final int tagName = 2131363221;
        public static final int team1_balls = 2131363243;
        public static final int team1_cards = 2131363244;
        public static final int team1_logo = 2131363245;
        public static final int team1_name = 2131363246;
        public static final int team1_name_barrier = 2131363247;
        public static final int team2_balls = 2131363253;
        public static final int team2_cards = 2131363254;
        public static final int team2_logo = 2131363255;
        public static final int team2_name = 2131363256;
        public static final int team2_name_barrier = 2131363257;
        public static final int team_logo = 2131363263;
        public static final int team_name = 2131363265;
        public static final int text = 2131363274;
        public static final int text_promo = 2131363306;
        public static final int thumbnail = 2131363323;
        public static final int time = 2131363324;
        public static final int title = 2131363330;
        public static final int toolbar = 2131363344;
        public static final int tournament_button = 2131363356;
        public static final int valueStartBarrier = 2131363387;
        public static final int verticalDivider = 2131363390;
        public static final int videoLayout = 2131363393;
        public static final int votes = 2131363430;
        public static final int zeroData = 2131363463;

        /**
         * A private constructor means the class is never instantiated.
         */
        private id() {
        }
    }

    /**
     * Generated layout resource ids for inflating views. The numeric values are assigned at build time
     * and can change, so reference them by field name.
     */
    public static final class layout {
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

        private layout() {
        }
    }

    /**
     * Generated menu resource ids. Values are build-assigned, so refer to the fields by name.
     */
    public static final class menu {
        public static final int menu_blog = 2131623942;
        public static final int menu_feed_content = 2131623945;
        public static final int menu_feed_list = 2131623946;

        private menu() {
        }
    }

    /**
     * Generated string resource ids. Resolve them through Resources to get text, because the int
     * itself is only an id, not the string.
     */
    public static final class string {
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
        private string() {
        }
    }

    /**
     * Generated styleable data. The index constants are positions inside the ColorBallsView array, not
     * resource ids.
     */
    public static final class styleable {
        public static final int ColorBallsView_ball_count = 0;
        public static final int ColorBallsView_ball_margin = 1;
        public static final int ColorBallsView_ball_size = 2;
        /**
         * The attribute ids must stay in the same order as the index constants above: index 0 is
         * ball_count, 1 is ball_margin and 2 is ball_size.
         */
        public static final int[] ColorBallsView = new int[]{2130968663, 2130968664, 2130968665};

        private styleable() {
        }
    }
}
