package ru.pelrorex.modules.feed.extended;

public final class R {
    private R() {
    }

    /**
     * Resource ids for string arrays used by this module.
     */
    public static final class array {
        public static final int tags = 0x7f030039;

        /**
         * Holds only constants, so the private constructor keeps it from being created.
         */
        private array() {
        }
    }

    /**
     * Colour resource ids used by this module.
     */
    public static final class color {
        public static final int gray1 = 0x7f0600e7;
        public static final int red = 0x7f0602c8;
        public static final int score_bg_index_page_started = 0x7f0602cd;
        public static final int score_bg_index_page_unstarted = 0x7f0602ce;
        public static final int score_text_index_page_started = 0x7f0602d0;
        public static final int score_text_index_page_unstarted = 0x7f0602d1;

        private color() {
        }
    }

    /**
     * Dimension resource ids used by this module.
     */
    public static final class dimen {
        public static final int index_page_match_section_half = 0x7f0700f9;
        public static final int search_item_border_width = 0x7f07028e;
        public static final int text_primary = 0x7f0702c5;
        public static final int text_secondary = 0x7f0702c6;
        public static final int view_pager_gallery_margin = 0x7f0702e1;

        private dimen() {
        }
    }

    /**
     * Drawable resource ids used by this module.
     */
    public static final class drawable {
        public static final int bg_button_green_square = 0x7f080089;
        public static final int bg_personal_search_button = 0x7f0800b2;
        public static final int default_team = 0x7f08011e;
        public static final int ic_avatar_default = 0x7f080239;
        public static final int ic_fire = 0x7f08026e;
        public static final int ic_fire_red = 0x7f08026f;
        public static final int img_placeholder = 0x7f0803ce;

        private drawable() {
        }
    }

    /**
     * View ids that layouts in this module look up.
     */
    public static final class id {
        public static final int bet_of_day_label = 0x7f0a00c2;
        public static final int bookmaker_logo = 0x7f0a00d4;
        public static final int bottomBg = 0x7f0a00d7;
        public static final int click_overlay = 0x7f0a013c;
        public static final int coeffs_draw = 0x7f0a014b;
        public static final int coeffs_guest = 0x7f0a014c;
        public static final int coeffs_home = 0x7f0a014d;
        public static final int divider = 0x7f0a01c6;
        public static final int favorites_count = 0x7f0a0214;
        public static final int fbLogo = 0x7f0a0216;
        public static final int firstScroller = 0x7f0a021e;
        public static final int footer = 0x7f0a022b;
        public static final int fragment_container = 0x7f0a0233;
        public static final int googleLogo = 0x7f0a025a;
        public static final int guideline_bottom_button = 0x7f0a0269;
        public static final int guideline_top_logo = 0x7f0a026a;
        public static final int image = 0x7f0a0296;
        public static final int inner_rect_bottom = 0x7f0a02af;
        public static final int inner_rect_end = 0x7f0a02b0;
        public static final int inner_rect_start = 0x7f0a02b1;
        public static final int inner_rect_top = 0x7f0a02b2;
        public static final int list = 0x7f0a02ed;
        public static final int loginButton = 0x7f0a02fc;
        public static final int logo1 = 0x7f0a0305;
        public static final int logo2 = 0x7f0a0306;
        public static final int make_bet = 0x7f0a0312;
        public static final int match_teaser = 0x7f0a0351;
        public static final int match_time = 0x7f0a0352;
        public static final int match_title = 0x7f0a0353;
        public static final int matches_pager = 0x7f0a035e;
        public static final int name = 0x7f0a03ee;
        public static final int nativeAgeRestriction = 0x7f0a03f0;
        public static final int openInBrowser = 0x7f0a0425;
        public static final int pager = 0x7f0a042e;
        public static final int place = 0x7f0a0449;
        public static final int poll_view = 0x7f0a046e;
        public static final int progress = 0x7f0a047b;
        public static final int recycler = 0x7f0a04a1;
        public static final int refresh_button = 0x7f0a04a4;
        public static final int register = 0x7f0a04a5;
        public static final int search_view = 0x7f0a04ed;
        public static final int secondScroller = 0x7f0a04f1;
        public static final int share = 0x7f0a0510;
        public static final int text = 0x7f0a05ca;
        public static final int thirdScroller = 0x7f0a05f9;
        public static final int thumbnail = 0x7f0a05fb;
        public static final int touchCatcher = 0x7f0a0614;
        public static final int tournament = 0x7f0a061a;
        public static final int video_description = 0x7f0a0643;
        public static final int video_frame = 0x7f0a0644;
        public static final int vkLogo = 0x7f0a065d;
        public static final int zeroData = 0x7f0a0687;

        /**
         * Holds only constants, so the private constructor keeps it from being created.
         */
        private id() {
        }
    }

    /**
     * Layout resource ids for the fragments and list items of this module.
     */
    public static final class layout {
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
        private layout() {
        }
    }

    /**
     * Menu resource ids used by this module.
     */
    public static final class menu {
        public static final int menu_poll = 0x7f0e0010;

        private menu() {
        }
    }

    /**
     * String resource ids used by this module.
     */
    public static final class string {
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

        private string() {
        }
    }
}
