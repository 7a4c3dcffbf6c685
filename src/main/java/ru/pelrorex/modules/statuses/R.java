package ru.pelrorex.modules.statuses;

public final class R {
    private R() {
    }

    /**
     * Resource id constants for colors used by this module; the class only holds constants and is
     * never instantiated.
     */
    public static final class color {
        public static final int text_gray = 2131100447;
        public static final int text_link = 2131100450;
        public static final int text_link_press = 2131100452;

        private color() {
        }
    }

    /**
     * Dimension resource ids for status attachments; holds constants only, with a private constructor
     * blocking instances.
     */
    public static final class dimen {
        public static final int status_attachment_image_height = 2131165870;
        public static final int status_attachment_margin = 2131165871;

        private dimen() {
        }
    }

    /**
     * Drawable resource ids; ic_avatar_default is the fallback avatar image.
     */
    public static final class drawable {
        public static final int ic_avatar_default = 2131231289;

        private drawable() {
        }
    }

    /**
     * View id constants looked up from this module's layouts and menus. The values are generated
     * resource ids, so code should refer to them by name and never hard-code the numbers.
     */
    public static final class id {
        public static final int action_add_status = 2131361854;
        public static final int action_publish_status = 2131361878;
        public static final int appbar = 2131361935;
        public static final int attach_image_btn = 2131361941;
        public static final int attach_tag_btn = 2131361942;
        public static final int attachment = 2131361943;
        public static final int attachment_container = 2131361944;
        public static final int cancel_attachment = 2131362054;
        public static final int created_attachment = 2131362192;
        public static final int divider = 2131362246;
        public static final int fragment_container = 2131362355;
        public static final int icon = 2131362438;
        public static final int image = 2131362454;
        public static final int image_container = 2131362469;
        public static final int input = 2131362483;
        public static final int list = 2131362541;
        public static final int options = 2131362855;
        public static final int pager = 2131362862;
        public static final int play_icon = 2131362893;
        public static final int progress = 2131362939;
        public static final int reposted_author = 2131362990;
        public static final int reposted_text = 2131362991;
        public static final int status = 2131363174;
        public static final int status_body = 2131363176;
        public static final int status_footer = 2131363177;
        public static final int status_header = 2131363178;
        public static final int subscribe_to_user_btn = 2131363196;
        public static final int subtitle = 2131363200;
        public static final int tags_suggestions = 2131363236;
        public static final int tags_suggestions_divider = 2131363237;
        public static final int tags_suggestions_progress = 2131363238;
        public static final int text = 2131363274;
        public static final int time = 2131363324;
        public static final int title = 2131363330;
        public static final int toolbar = 2131363344;
        public static final int user_avatar = 2131363381;
        public static final int user_balls = 2131363382;
        public static final int user_name = 2131363384;
        public static final int user_view = 2131363385;
        public static final int video_shading = 2131363403;

        private id() {
        }
    }

    /**
     * Layout resource ids for the status screens, list items and attachment views. Each value is a
     * generated resource id and is only meaningful when passed to layout inflation.
     */
    public static final class layout {
        public static final int activity_frame = 2131558438;
        public static final int activity_status = 2131558457;
        public static final int activity_toolbar_coordinator = 2131558463;
        public static final int add_status_view = 2131558478;
        public static final int fragment_list = 2131558571;
        public static final int fragment_new_status = 2131558588;
        public static final int fragment_pager_with_tabs = 2131558595;
        public static final int fragment_status_content = 2131558620;
        public static final int item_status = 2131558899;
        public static final int item_status_content = 2131558900;
        public static final int view_created_status_attachment = 2131559154;
        public static final int view_status = 2131559229;
        public static final int view_status_attachment = 2131559232;
        public static final int view_status_body = 2131559233;
        public static final int view_status_header = 2131559234;
        public static final int view_status_header_options = 2131559235;
        public static final int view_status_tag_suggestion = 2131559236;

        private layout() {
        }
    }

    /**
     * Menu resource ids for the new-status screen and the statuses list.
     */
    public static final class menu {
        public static final int menu_new_status = 2131623950;
        public static final int menu_statuses_list = 2131623954;

        private menu() {
        }
    }

    /**
     * String resource ids for status titles, tabs, dialog answers and error or confirmation messages.
     * Read them through the resources so the localized text is used.
     */
    public static final class string {
        public static final int dialog_no = 2131886701;
        public static final int dialog_yes = 2131886703;
        public static final int error_can_not_repost_own_status = 2131886736;
        public static final int error_check_connection = 2131886737;
        public static final int error_happened = 2131886738;
        public static final int error_status_already_reposted = 2131886765;
        public static final int error_subscribing_to_user = 2131886767;
        public static final int error_unsubscribing_from_user = 2131886771;
        public static final int loading = 2131886995;
        public static final int message_subscribed_to_user = 2131887158;
        public static final int message_unsubscribed_from_user = 2131887159;
        public static final int read_more = 2131887370;
        public static final int save_status_draft = 2131887397;
        public static final int shared_status = 2131887426;
        public static final int sidebar_rightnow = 2131887461;
        public static final int status_successfully_published = 2131887501;
        public static final int tab_all = 2131887509;
        public static final int tab_handpicked = 2131887515;
        public static final int tab_subscriptions = 2131887527;
        public static final int three_dots_character = 2131887563;
        public static final int title_status = 2131887582;
        public static final int title_statuses_latest = 2131887583;
        public static final int title_statuses_my_feed = 2131887584;
        public static final int title_statuses_popular = 2131887585;
        public static final int title_statuses_rightnow = 2131887586;

        private string() {
        }
    }
}
