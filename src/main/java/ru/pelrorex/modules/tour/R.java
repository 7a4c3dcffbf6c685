package ru.pelrorex.modules.tour;

public final class R {
    private R() {
    }

    /**
     * Layout animation ids of the tour module, added for the layout animations its screens load.
     */
    public static final class anim {
        public static final int layout_animation_tour_favorites = 2130772352;
        public static final int layout_animation_tour_push = 2130772353;

        private anim() {}
    }

    /**
     * Color resource ids for the tour module; the values are generated and must not be edited by hand.
     */
    public static final class color {
            /**  Colors 
             */
            public static final int accent = 2131099681;
            public static final int gray1 = 2131099879;
            public static final int tour_favorites_search_added_icon_tint = 2131100472;
            public static final int txt_action_link_inverted = 2131100498;
            public static final int white = 2131100510;

            private color() {}
        }

    /**
     * Dimension resource ids for the tour module, generated.
     */
    public static final class dimen {
            public static final int tour_search_item_border_width = 2131165920;

            private dimen() {}
        }

    /**
     * Drawable resource ids used by the tour module; regenerated with the resources, so hand edits are
     * lost.
     */
    public static final class drawable {
            public static final int ic_add = 2131231269;
            public static final int ic_arrow_back = 2131231280;
            public static final int ic_avatar_default = 2131231289;
            public static final int ic_baseline_check_24 = 2131231292;
            public static final int ic_push_main = 2131231425;
            public static final int ic_push_matches_all = 2131231427;
            public static final int ic_push_matches_main = 2131231428;
            public static final int ic_push_sports = 2131231431;
            public static final int ic_push_tags = 2131231432;
            public static final int ic_sidebar_search = 2131231527;

            private drawable() {}
        }

    /**
     * View ids referenced from the tour module's layouts and code. Each constant is a generated
     * resource id, and code must compare against these names rather than the numbers, which can change
     * whenever resources are rebuilt.
     */
    public static final class id {
            public static final int action_help = 2131361870;
            public static final int advanced_notifications = 2131361901;
            public static final int all_notifications = 2131361916;
            public static final int all_notifications_text = 2131361917;
            public static final int appbar = 2131361935;
            public static final int arrow = 2131361936;
            public static final int back_button = 2131361958;
            public static final int background = 2131361959;
            public static final int background_scrim = 2131361961;
            public static final int base_notifications = 2131361979;
            public static final int base_notifications_text = 2131361980;
            public static final int button_login = 2131362031;
            public static final int button_next = 2131362032;
            public static final int button_next_layout = 2131362033;
            public static final int button_save = 2131362035;
            public static final int button_skip = 2131362037;
            public static final int buttons_container = 2131362042;
            public static final int buttons_gradient = 2131362043;
            public static final int cardView = 2131362057;
            public static final int checkmark = 2131362096;
            public static final int clear_button = 2131362105;
            public static final int close = 2131362113;
            public static final int comment_replies = 2131362154;
            public static final int comment_replies_text = 2131362155;
            public static final int container = 2131362172;
            public static final int content = 2131362175;
            public static final int content_group = 2131362179;
            public static final int description = 2131362228;
            public static final int descriptionBarrier = 2131362229;
            public static final int divider = 2131362246;
            /**
             * Several login entries share this block; each id is distinct even where the names look
             * alike.
             */
            public static final int email_login = 2131362283;
            public static final int favorite_icon = 2131362322;
            public static final int footer = 2131362347;
            public static final int fragment_container = 2131362355;
            public static final int icon = 2131362438;
            public static final int image = 2131362454;
            public static final int image_bg = 2131362467;
            public static final int indicator = 2131362474;
            public static final int login_fb = 2131362558;
            public static final int login_google = 2131362559;
            public static final int login_gp = 2131362560;
            public static final int login_mail = 2131362562;
            public static final int login_vk = 2131362563;
            public static final int logo = 2131362564;
            public static final int main_news = 2131362576;
            public static final int name = 2131362798;
            public static final int news_text = 2131362827;
            public static final int next = 2131362828;
            public static final int next_button = 2131362830;
            public static final int next_text = 2131362831;
            public static final int pager = 2131362862;
            public static final int progress = 2131362939;
            public static final int progress_view = 2131362944;
            public static final int recycler = 2131362977;
            public static final int recycler_view = 2131362978;
            public static final int scroll_view = 2131363035;
            public static final int search_container = 2131363043;
            public static final int search_edit_text = 2131363045;
            public static final int search_layout = 2131363047;
            public static final int search_layout_bg = 2131363048;
            public static final int search_layout_container = 2131363049;
            public static final int search_view = 2131363053;
            public static final int selection_border = 2131363065;
            public static final int selection_check = 2131363066;
            public static final int skip = 2131363111;
            public static final int skip_text = 2131363114;
            public static final int space = 2131363128;
            public static final int submit = 2131363191;
            public static final int subtitle = 2131363200;
            /**
             * Name kept as declared in the layout.
             */
            public static final int switch1 = 2131363207;
            public static final int tab_layout = 2131363210;
            public static final int team_flag = 2131363262;
            public static final int team_name = 2131363265;
            public static final int thumb = 2131363322;
            public static final int title = 2131363330;
            public static final int toolbar = 2131363344;
            public static final int tour_progress_bar = 2131363350;
            public static final int tour_version_round = 2131363351;
            public static final int tour_version_square = 2131363352;
            public static final int tour_version_video = 2131363353;
            public static final int video_frame = 2131363396;
            public static final int view = 2131363406;
            public static final int view_pager = 2131363413;
            public static final int zeroData = 2131363463;

            private id() {}
        }

    /**
     * Integer resource ids for the tour module, generated.
     */
    public static final class integer {
            public static final int tour_fragment_search_anim_duration = 2131427358;
            public static final int tour_number_of_column_in_search = 2131427359;

            private integer() {}
        }

    /**
     * Layout resource ids for the tour module's activities, fragments and list items. Values are
     * generated and may shift between builds, so only the names are stable.
     */
    public static final class layout {
            public static final int activity_new_tour = 2131558448;
            public static final int activity_simple_frame = 2131558454;
            public static final int activity_tour = 2131558464;
            public static final int activity_tour_etalon = 2131558465;
            public static final int dialog_tour_version = 2131558530;
            public static final int fragment_auth_tournament = 2131558555;
            public static final int fragment_login = 2131558575;
            public static final int fragment_tour_auth = 2131558624;
            public static final int fragment_tour_auth_round = 2131558625;
            public static final int fragment_tour_auth_square = 2131558626;
            public static final int fragment_tour_auth_tournament = 2131558627;
            public static final int fragment_tour_auth_video = 2131558628;
            public static final int fragment_tour_favorites = 2131558629;
            public static final int fragment_tour_favorites_search = 2131558630;
            public static final int fragment_tour_hello = 2131558631;
            public static final int fragment_tour_item = 2131558632;
            public static final int fragment_tour_list = 2131558633;
            public static final int fragment_tour_new_auth = 2131558634;
            public static final int fragment_tour_push = 2131558635;
            public static final int fragment_tour_push_help = 2131558636;
            public static final int fragment_tour_push_new = 2131558637;
            public static final int fragment_tour_push_tournament = 2131558638;
            /**
             * Round, square and video variants come as separate layouts, each with its own id.
             */
            public static final int fragment_tour_registration_round = 2131558639;
            public static final int fragment_tour_registration_square = 2131558640;
            public static final int fragment_tour_registration_video = 2131558641;
            public static final int fragment_tour_search = 2131558642;
            public static final int fragment_video = 2131558649;
            public static final int item_tour_favorites = 2131558938;
            public static final int item_tour_favorites_search = 2131558939;
            public static final int item_tour_favorites_search_title = 2131558940;
            public static final int item_tour_favorites_search_zero_data = 2131558941;
            public static final int item_tour_favorites_title = 2131558942;
            public static final int item_tour_push = 2131558943;
            public static final int item_tour_push_header = 2131558944;
            public static final int item_tour_push_help = 2131558945;
            public static final int item_tour_teams = 2131558946;
            public static final int layout_flag_tour = 2131558977;
            public static final int layout_tour_new_auth_divider = 2131558507;

            private layout() {}
        }

    /**
     * Menu resource ids for the tour module, generated.
     */
    public static final class menu {
            public static final int menu_tour_push = 2131623955;

            private menu() {}
        }

    /**
     * Raw resource ids for the tour module, generated.
     */
    public static final class raw {
            public static final int tour_video = 2131820545;

            private raw() {}
        }

    /**
     * String resource ids for the tour module; the text lives in resources, these are only generated
     * ids, and the numbers are not stable across builds.
     */
    public static final class string {
            public static final int action_done = 2131886175;
            public static final int action_next = 2131886181;
            public static final int error_no_connection = 2131886750;
            /**
             * Each push setting is paired with a matching description string.
             */
            public static final int push_setting_main_news = 2131887341;
            public static final int push_setting_main_news_description = 2131887342;
            public static final int push_setting_matches_all = 2131887344;
            public static final int push_setting_matches_all_description = 2131887345;
            public static final int push_setting_matches_main = 2131887346;
            public static final int push_setting_matches_main_description = 2131887347;
            public static final int push_setting_sports = 2131887349;
            public static final int push_setting_sports_description = 2131887350;
            public static final int push_setting_tags = 2131887351;
            public static final int push_setting_tags_description = 2131887352;
            public static final int tour_auth = 2131887601;
            public static final int tour_auth_footer = 2131887605;
            public static final int tour_auth_privacy_policy = 2131887608;
            public static final int tour_auth_user_agreement = 2131887611;
            public static final int tour_choose_favourite_command = 2131887615;
            public static final int tour_choose_favourite_player = 2131887616;
            public static final int tour_choose_favourite_tournament = 2131887617;
            public static final int tour_choose_what_you_want_to_receive = 2131887618;
            public static final int tour_favorites_search_zero_data = 2131887624;
            public static final int tour_get_notification_about_matches_and_news = 2131887627;
            public static final int tour_hello_auth_title = 2131887628;
            public static final int tour_launch_app = 2131887631;
            public static final int tour_login = 2131887632;
            public static final int tour_news_statistics_and_career_always_it_touch = 2131887634;
            public static final int tour_no_thanks = 2131887636;
            public static final int tour_not_found = 2131887637;
            public static final int tour_push = 2131887639;
            public static final int tour_setup_push_messages = 2131887646;
            public static final int tour_title_team = 2131887651;
            public static final int tour_you_can_comment_news_and_communicate_in_chats = 2131887652;

            private string() {}
        }

    /**
     * Style resource ids for the tour module, generated.
     */
    public static final class style {
            public static final int Dialog_NoMidWidth = 2131951881;
            public static final int RoundedBottomSheetDialog = 2131952115;

            private style() {}
        }

    /**
     * Styleable attribute ids for the tour module, generated.
     */
    public static final class styleable {
            /** Attributes that can be used with a TourProgressBar.
               @see #TourProgressBar_offColor
               @see #TourProgressBar_onColor
               @see #TourProgressBar_sectionCount
               @see #TourProgressBar_totalProgress
             */
            public static final int[] TourProgressBar = {
                2130969337, 2130969338, 2130969492, 2130969711
            };
            /**
              <p>Offset of the offColor attribute's value in the {@link #TourProgressBar} array.
            */
            public static final int TourProgressBar_offColor = 0;
            /**
              <p>Offset of the onColor attribute's value in the {@link #TourProgressBar} array.
            */
            public static final int TourProgressBar_onColor = 1;
            /**
              <p>Offset of the sectionCount attribute's value in the {@link #TourProgressBar} array.
            */
            public static final int TourProgressBar_sectionCount = 2;
            /**
              <p>Offset of the totalProgress attribute's value in the {@link #TourProgressBar} array.
            */
            public static final int TourProgressBar_totalProgress = 3;

            private styleable() {}
        }
}
