package ru.pelrorex.modules.core;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int about = 2131361810;
        public static final int action = 2131361850;
        public static final int action_attach = 2131361855;
        public static final int action_fullscreen = 2131361869;
        public static final int action_open_in_browser = 2131361877;
        public static final int action_send = 2131361880;
        public static final int addButton = 2131361894;
        public static final int add_button = 2131361895;
        public static final int ads = 2131361900;
        public static final int age = 2131361903;
        public static final int agreement = 2131361908;
        public static final int amediatekaLogo = 2131361919;
        public static final int amediateka_logo = 2131361920;
        public static final int amediateka_present_label = 2131361921;
        public static final int amediateka_promo = 2131361922;
        public static final int app_icon = 2131361933;
        public static final int app_logo = 2131361934;
        public static final int appbar = 2131361935;
        public static final int attachment_delete = 2131361945;
        public static final int attachment_image = 2131361946;
        public static final int attachment_name = 2131361947;
        public static final int attachment_size = 2131361948;
        public static final int avatar = 2131361957;
        public static final int background = 2131361959;
        public static final int badge = 2131361962;
        public static final int badge_container = 2131361963;
        public static final int banner = 2131361964;
        public static final int bannerContainer = 2131361965;
        public static final int blogName = 2131361996;
        public static final int button = 2131362021;
        public static final int buttonClose = 2131362023;
        public static final int buttons = 2131362041;
        public static final int caution = 2131362062;
        public static final int checkbox = 2131362094;
        public static final int clever_logo = 2131362107;
        public static final int close = 2131362113;
        public static final int close_button = 2131362117;
        public static final int cloud = 2131362118;
        public static final int comments_count = 2131362158;
        public static final int container = 2131362172;
        public static final int content = 2131362175;
        public static final int coordinator = 2131362184;
        public static final int copyright = 2131362185;
        public static final int count = 2131362187;
        public static final int data = 2131362203;
        public static final int debug_button_main = 2131362213;
        public static final int debug_button_staging = 2131362214;
        public static final int debug_change_domain = 2131362215;
        public static final int debug_clear_cache = 2131362216;
        public static final int debug_open_dependencies_screen = 2131362217;
        public static final int debug_toggle_vip = 2131362218;
        public static final int description = 2131362228;
        public static final int descriptionBarrier = 2131362229;
        public static final int disclaimer = 2131362243;
        public static final int divider = 2131362246;
        public static final int domainEditText = 2131362250;
        public static final int doneButton = 2131362251;
        public static final int dropdown = 2131362270;
        public static final int edit_button = 2131362276;
        public static final int edit_text = 2131362279;
        public static final int email = 2131362281;
        public static final int emailRepeat = 2131362282;
        public static final int emailsError = 2131362284;
        public static final int error_view_container = 2131362299;
        public static final int example_container = 2131365456;
        public static final int extraLarge = 2131362312;
        public static final int extraSmall = 2131362313;
        public static final int fab = 2131362316;
        public static final int favourite_image = 2131362325;
        public static final int for_month = 2131362349;
        public static final int for_year = 2131362350;
        public static final int forever = 2131362351;
        public static final int forgot_psw_button = 2131362352;
        public static final int fragment_container = 2131362355;
        public static final int friendButton = 2131362359;
        public static final int gif_icon = 2131362383;
        public static final int go_to_main_button = 2131362384;
        public static final int gp_button = 2131362395;
        public static final int handsPic = 2131362411;
        public static final int icon = 2131362438;
        public static final int image = 2131362454;
        public static final int imageBackground = 2131362456;
        public static final int imageFlag = 2131362459;
        public static final int inBlog = 2131362471;
        public static final int invaluable_league_item = 2131362496;
        public static final int labelAge = 2131362507;
        public static final int large = 2131362511;
        public static final int later = 2131362514;
        public static final int likeAppText = 2131362532;
        public static final int list = 2131362541;
        public static final int login_button = 2131362557;
        public static final int login_fb = 2131362558;
        public static final int login_gp = 2131362560;
        public static final int login_icon = 2131362561;
        public static final int login_vk = 2131362563;
        public static final int logo = 2131362564;
        public static final int logoOwner = 2131362567;
        public static final int logout_btn = 2131362569;
        public static final int masterCardLabel = 2131362581;
        public static final int material_drawer_badge = 2131362680;
        public static final int material_drawer_badge_container = 2131362681;
        public static final int material_drawer_description = 2131362682;
        public static final int material_drawer_icon = 2131362685;
        public static final int material_drawer_name = 2131362704;
        public static final int menu = 2131362733;
        public static final int message = 2131362744;
        public static final int name = 2131362798;
        public static final int nativeAge = 2131362799;
        public static final int nativeAgeRestriction = 2131362800;
        public static final int nativeCta = 2131362801;
        public static final int nativeIcon = 2131362802;
        public static final int nativeText = 2131362803;
        public static final int native_media = 2131362804;
        public static final int native_title = 2131362805;
        public static final int no_ads_forever = 2131362834;
        public static final int non_video_layout = 2131362837;
        public static final int normal = 2131362839;
        public static final int notNow = 2131362840;
        public static final int not_now = 2131362841;
        public static final int number = 2131362846;
        public static final int pager = 2131362862;
        public static final int password = 2131362874;
        public static final int period = 2131362885;
        public static final int photo = 2131362886;
        public static final int picture = 2131362887;
        public static final int preamble = 2131362934;
        public static final int price = 2131362936;
        public static final int privacy_policy = 2131362937;
        public static final int progress = 2131362939;
        public static final int promt = 2131362951;
        public static final int purchases = 2131362954;
        public static final int rateButton = 2131362957;
        public static final int rate_minus = 2131362963;
        public static final int rate_plus = 2131362964;
        public static final int rate_value = 2131362965;
        public static final int rate_view = 2131362966;
        public static final int rating_bar = 2131362968;
        public static final int recycler_view = 2131362978;
        public static final int releaseNotes = 2131362982;
        public static final int repost_button = 2131362989;
        public static final int retry_button = 2131362995;
        public static final int richTextView = 2131363000;
        public static final int root = 2131363012;
        public static final int save = 2131363015;
        public static final int scroll = 2131363031;
        public static final int searchView = 2131363038;
        public static final int settings = 2131363073;
        public static final int showMoreLabel = 2131363095;
        public static final int sidebar_category_header = 2131363098;
        public static final int sidebar_custom_badge = 2131363099;
        public static final int sidebar_favourites_header = 2131363101;
        public static final int sidebar_login_btn = 2131363102;
        public static final int sidebar_onboarding = 2131363103;
        public static final int sidebar_search_btn = 2131363104;
        public static final int sidebar_url_item = 2131363106;
        public static final int sign_up_button = 2131363107;
        public static final int size_spinner = 2131365457;
        public static final int small = 2131363116;
        public static final int small_title = 2131363118;
        public static final int social_buttons_block = 2131363123;
        public static final int space = 2131363128;
        public static final int spinner0 = 2131363133;
        public static final int spinner0_group = 2131363134;
        public static final int spinner0_underline = 2131363135;
        public static final int spinner1 = 2131363136;
        public static final int spinner1_group = 2131363137;
        public static final int spinner1_underline = 2131363138;
        public static final int sponsored = 2131363143;
        public static final int subscribers = 2131363197;
        public static final int subscription_btn = 2131363198;
        public static final int subtext = 2131363199;
        public static final int support_label_email = 2131363201;
        public static final int support_label_name = 2131363202;
        public static final int swipeRefresh = 2131363205;
        public static final int switch1 = 2131363207;
        public static final int switchWidget = 2131363208;
        public static final int tabs = 2131363219;
        public static final int tagImage = 2131363220;
        public static final int tagName = 2131363221;
        public static final int terms_of_use = 2131363269;
        public static final int text = 2131363274;
        public static final int textDesc = 2131363279;
        public static final int textKhl = 2131363282;
        public static final int textLoadingDebug = 2131363283;
        public static final int textSmall = 2131363287;
        public static final int textTitle = 2131363291;
        public static final int text_amediateka = 2131363296;
        public static final int text_subscription = 2131363307;
        public static final int thank_you = 2131363318;
        public static final int time = 2131363324;
        public static final int title = 2131363330;
        public static final int title_subscription = 2131363337;
        public static final int to_app = 2131363340;
        public static final int to_play_view = 2131363341;
        public static final int token = 2131363343;
        public static final int toolbar = 2131363344;
        public static final int total = 2131363347;
        public static final int transparentView = 2131363369;
        public static final int userBalls = 2131363380;
        public static final int user_avatar = 2131363381;
        public static final int user_name = 2131363384;
        public static final int version = 2131363388;
        public static final int video_layout = 2131363399;
        public static final int voteKhl = 2131363422;
        public static final int warning = 2131363432;
        public static final int web_view = 2131363434;
        public static final int web_view_container = 2131363435;
        public static final int whatsNew = 2131363437;
        public static final int you_authorized_as = 2131363460;
        public static final int zeroData = 2131363463;
        public static final int action_share = 2131361881;
        public static final int update_title = 2131365458;
        public static final int update_message = 2131365459;
        public static final int update_button = 2131365460;
    }

    public static final class integer {
        private integer() {}
        public static final int default_text_size = 2131427337;
        public static final int title_text_size = 2131427355;
    }


    public static final class layout {
        private layout() {}
        public static final int activity_about_app = 2131558428;
        public static final int activity_amediateka = 2131558429;
        public static final int activity_buy_subscription = 2131558430;
        public static final int activity_debug = 2131558435;
        public static final int activity_debug_dependencies = 2131558436;
        public static final int activity_feedback = 2131558437;
        public static final int activity_frame = 2131558438;
        public static final int activity_invaluable_league = 2131558441;
        public static final int activity_push_preferences = 2131558453;
        public static final int activity_splash2 = 2131558456;
        public static final int activity_sv_language_warning = 2131558458;
        public static final int activity_toolbar = 2131558462;
        public static final int activity_toolbar_coordinator = 2131558463;
        public static final int activity_universal_search = 2131558468;
        public static final int activity_url_photo = 2131558470;
        public static final int activity_video_web = 2131558471;
        public static final int activity_web_page = 2131558473;
        public static final int debug_change_domain_dialog = 2131558509;
        public static final int dialog_app_review = 2131558525;
        public static final int dialog_fragment_subscription = 2131558528;
        public static final int dialog_restore_password = 2131558529;
        public static final int favourites_drawer_item = 2131558534;
        public static final int fragment_ban = 2131558556;
        public static final int fragment_choose_categories = 2131558562;
        public static final int fragment_font_size_preference = 2131558568;
        public static final int fragment_list = 2131558571;
        public static final int fragment_list_no_refresh = 2131558573;
        public static final int fragment_login = 2131558575;
        public static final int fragment_pager2_with_tabs = 2131558593;
        public static final int fragment_pager2_with_tabs_and_zero_data = 2131558594;
        public static final int fragment_pager_with_tabs = 2131558595;
        public static final int fragment_personal_login = 2131558598;
        public static final int fragment_preferences_font = 2131558607;
        public static final int fragment_profile = 2131558608;
        public static final int fragment_push_settings = 2131558609;
        public static final int fragment_rate_and_release_notes = 2131558610;
        public static final int fragment_sign_up = 2131558618;
        public static final int fragment_version_update = 2131558648;
        public static final int invaluable_league_item = 2131558721;
        public static final int item_ad_request = 2131558724;
        public static final int item_admob_big = 2131558726;
        public static final int item_admob_small = 2131558727;
        public static final int item_app = 2131558728;
        public static final int item_app_group = 2131558729;
        public static final int item_attachment = 2131558731;
        public static final int item_choose_category = 2131558758;
        public static final int item_choose_category_header = 2131558759;
        public static final int item_choose_category_title = 2131558760;
        public static final int item_dfp_banner = 2131558764;
        public static final int item_divider = 2131558765;
        public static final int item_error = 2131558770;
        public static final int item_error_next_page = 2131558771;
        public static final int item_header_spinner_head = 2131558796;
        public static final int item_loading = 2131558811;
        public static final int item_loading_footer = 2131558812;
        public static final int item_loading_more_error_footer = 2131558814;
        public static final int item_progress_feed = 2131558866;
        public static final int item_push_setting = 2131558867;
        public static final int item_push_settings_category = 2131558868;
        public static final int item_push_settings_divider = 2131558869;
        public static final int item_search_block = 2131558872;
        public static final int item_search_magnifier = 2131558873;
        public static final int item_search_result_blog = 2131558874;
        public static final int item_search_result_blogpost = 2131558875;
        public static final int item_search_result_tag = 2131558876;
        public static final int item_search_result_user = 2131558877;
        public static final int item_search_suggestions = 2131558878;
        public static final int item_search_zero_data = 2131558881;
        public static final int item_show_more_results = 2131558884;
        public static final int item_sidebar = 2131558885;
        public static final int item_sidebar_custom_badge = 2131558886;
        public static final int item_sidebar_divider_full = 2131558888;
        public static final int item_sidebar_onboarding = 2131558889;
        public static final int item_strbody_banner_ad = 2131558901;
        public static final int item_suggestion_tag = 2131558903;
        public static final int item_switcher = 2131558904;
        public static final int item_tag_search_stub = 2131558912;
        public static final int item_zero_data = 2131558974;
        public static final int layout_flag = 2131558976;
        public static final int sidebar_category_header = 2131559121;
        public static final int tag_feed_item = 2131559125;
        public static final int view_buy_subscription_pane = 2131559147;
        public static final int view_categories_switcher = 2131559148;
        public static final int view_example_comment = 2131559157;
        public static final int view_example_content = 2131559158;
        public static final int view_example_materials_list = 2131559159;
        public static final int view_example_news_list = 2131559160;
        public static final int view_example_title = 2131559161;
        public static final int view_gif = 2131559164;
        public static final int view_holder_favorite_tag_item = 2131559167;
        public static final int view_password = 2131559199;
        public static final int view_popup_menu = 2131559202;
        public static final int view_preference_category = 2131559205;
        public static final int view_preference_match = 2131559209;
        public static final int view_progress = 2131559212;
        public static final int view_rate2 = 2131559214;
        public static final int view_rate_info_panel = 2131559215;
        public static final int view_repost = 2131559217;
        public static final int view_sidebar_header = 2131559226;
        public static final int view_switch_text_view = 2131559237;
        public static final int view_user_balls = 2131559242;
        public static final int view_zero_data = 2131559246;
        public static final int fragment_update_version = 2131559251;
    }


    public static final class menu {
        private menu() {
        }

        public static final int menu_choose_country = 2131623943;
        public static final int menu_feedback = 2131623947;
        public static final int menu_web_page = 2131623956;
        public static final int menu_web_page_compat = 2131623957;
    }

    /**
     * The launcher icon that push notifications show large; the first commit's R lacks it, so it
     * takes the first id of the mipmap type, which stands between menu and plurals.
     */
    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 2131689472;
    }


    public static final class plurals {
        private plurals() {
        }

        public static final int days = 2131755009;
        public static final int hours_ago = 2131755012;
        public static final int mins_ago = 2131755013;
        public static final int subscribers = 2131755015;
    }


    public static final class style {
        private style() {
        }

        public static final int PopupAnimation = 2131952075;
        public static final int SubscriptionDialog = 2131952178;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 2131952351;
        public static final int ToolbarSmallTitle = 2131952472;
        public static final int ToolbarTitle = 2131952475;
    }

    /**
     * Holds generated array resource IDs; the values are resource references, not the array contents.
     */
    public static final class array {
        public static final int user_preferred_content_text_size = 2130903101;

        private array() {
        }
    }

    /**
     * Holds generated boolean resource IDs; read the actual flag through the resources.
     */
    public static final class bool {
        public static final int is_tablet = 2131034118;

        private bool() {
        }
    }

    /**
     * Generated color resource IDs. Each int is a reference to resolve through the resources, not a
     * color value, so it must never be drawn with directly.
     */
    public static final class color {
        public static final int accent = 2131099681;
        public static final int amediateka_accent = 2131099693;
        public static final int amediateka_wrong_emails = 2131099696;
        public static final int barely_visible = 2131099711;
        public static final int gray_F5 = 2131099886;
        public static final int list_divider = 2131099897;
        public static final int popup_background = 2131100334;
        public static final int primary = 2131100336;
        public static final int rate_bad = 2131100354;
        public static final int rate_good = 2131100355;
        public static final int rate_zero = 2131100357;
        public static final int rating_minus = 2131100358;
        public static final int rating_plus = 2131100359;
        public static final int red = 2131100360;
        public static final int search_results_shadow = 2131100371;
        public static final int shadow = 2131100384;
        public static final int sidebar_icon_normal = 2131100385;
        public static final int splash_text = 2131100398;
        public static final int text_black = 2131100441;
        public static final int text_gray = 2131100447;
        public static final int text_link = 2131100450;
        public static final int text_link_press = 2131100452;
        public static final int white = 2131100510;

        /**
         * Private constructor so this holder of constants is never instantiated.
         */
        private color() {
        }
    }

    /**
     * Generated dimension resource IDs. Each int identifies a dimension to resolve through the
     * resources; it is not a pixel size and must not be used as one.
     */
    public static final class dimen {
        /**
         * This ID sits in the same table as the module's own dimensions, so it is referenced here like
         * any other entry.
         */
        public static final int abc_action_bar_content_inset_material = 2131165186;
        public static final int appbar_height_landscape = 2131165274;
        public static final int appbar_height_portrait = 2131165275;
        public static final int appbar_popup_item_height = 2131165277;
        public static final int appbar_popup_padding = 2131165278;
        public static final int appbar_popup_width = 2131165279;
        public static final int appbar_popup_x_offset = 2131165280;
        public static final int appbar_popup_y_offset = 2131165281;
        public static final int arrow_height = 2131165285;
        public static final int arrow_width = 2131165286;
        public static final int badge_text = 2131165298;
        public static final int default_margin_hor = 2131165356;
        public static final int default_margin_ver = 2131165359;
        public static final int default_margin_ver_half = 2131165360;
        public static final int default_text_size = 2131165361;
        public static final int list_divider_height = 2131165445;
        public static final int materialize_spacing = 2131165569;
        public static final int sidebar_width = 2131165865;
        public static final int tag_logo_width = 2131165884;
        public static final int text_primary = 2131165893;
        public static final int toolbar_elevation = 2131165904;

        /**
         * Private constructor so this holder of constants is never instantiated.
         */
        private dimen() {
        }
    }

    /**
     * Holds the integer handles for the string resources of this module. Each field is a static final
     * int with a constant initializer, so Java copies its value into any class that reads it at build
     * time. Changing a number here therefore has no effect on already-built callers until they are
     * rebuilt too.
     */
    public static final class string {
        /**
         * Values are handles, not text. They are passed to resource lookups such as getString, and
         * must never be shown or stored as user-facing content.
         */
        public static final int ban_forever_text = 2131886249;
        public static final int ban_forever_title = 2131886250;
        public static final int ban_go_to_main = 2131886251;
        public static final int action_add_comment = 2131886168;
        public static final int action_cancel = 2131886171;
        public static final int action_copy = 2131886173;
        public static final int action_ok = 2131886182;
        public static final int action_refresh = 2131886186;
        public static final int action_reply = 2131886188;
        public static final int action_retry = 2131886189;
        public static final int action_share = 2131886193;
        public static final int action_write_status = 2131886195;
        public static final int agreement_action = 2131886206;
        public static final int amediateka_present_label = 2131886220;
        public static final int amediateka_submit_failed = 2131886224;
        public static final int amediateka_submit_success = 2131886225;
        public static final int app_copyright = 2131886242;
        public static final int app_info = 2131886243;
        public static final int app_name = 2131886244;
        public static final int app_version = 2131886246;
        public static final int application_name = 2131886248;
        public static final int ban_reason = 2131886257;
        public static final int ban_text_72 = 2131886258;
        public static final int ban_title_72 = 2131886259;
        public static final int block_text = 2131886270;
        public static final int block_title = 2131886271;
        public static final int calendar_event_removed = 2131886290;
        public static final int categories_push_settings_header = 2131886294;
        public static final int category_all = 2131886295;
        public static final int category_basketball = 2131886296;
        public static final int category_football = 2131886297;
        public static final int category_hockey = 2131886298;
        public static final int category_kazakhstan = 2131886299;
        public static final int category_main = 2131886300;
        public static final int category_main_news = 2131886301;
        public static final int category_match_subscriptions = 2131886303;
        public static final int category_personal = 2131886304;
        public static final int category_tennis = 2131886306;
        public static final int category_wc_2018 = 2131886307;
        public static final int checking_subscription = 2131886317;
        public static final int choose_you_favourite_kind_of_sports_for_sidebar = 2131886320;
        public static final int confirm_email_after_signup = 2131886438;
        public static final int confirm_email_after_signup_explanation = 2131886439;
        /**
         * The country_ suffixes are numeric keys, while the handles run in one unbroken sequence. Any
         * code that builds a field name from a key, or looks a handle up by name, must treat a key
         * with no matching field as possible.
         */
        public static final int country_1285 = 2131886444;
        public static final int country_1286 = 2131886445;
        public static final int country_1287 = 2131886446;
        public static final int country_1288 = 2131886447;
        public static final int country_1289 = 2131886448;
        public static final int country_1290 = 2131886449;
        public static final int country_1291 = 2131886450;
        public static final int country_1292 = 2131886451;
        public static final int country_1293 = 2131886452;
        public static final int country_1294 = 2131886453;
        public static final int country_1295 = 2131886454;
        public static final int country_1296 = 2131886455;
        public static final int country_1297 = 2131886456;
        public static final int country_1298 = 2131886457;
        public static final int country_1299 = 2131886458;
        public static final int country_1300 = 2131886459;
        public static final int country_1301 = 2131886460;
        public static final int country_1302 = 2131886461;
        public static final int country_1303 = 2131886462;
        public static final int country_1304 = 2131886463;
        public static final int country_1305 = 2131886464;
        public static final int country_1306 = 2131886465;
        public static final int country_1307 = 2131886466;
        public static final int country_1308 = 2131886467;
        public static final int country_1309 = 2131886468;
        public static final int country_1310 = 2131886469;
        public static final int country_1311 = 2131886470;
        public static final int country_1312 = 2131886471;
        public static final int country_1313 = 2131886472;
        public static final int country_1314 = 2131886473;
        public static final int country_1315 = 2131886474;
        public static final int country_1316 = 2131886475;
        public static final int country_1317 = 2131886476;
        public static final int country_1318 = 2131886477;
        public static final int country_1319 = 2131886478;
        public static final int country_1320 = 2131886479;
        public static final int country_1321 = 2131886480;
        public static final int country_1322 = 2131886481;
        public static final int country_1323 = 2131886482;
        public static final int country_1324 = 2131886483;
        public static final int country_1325 = 2131886484;
        public static final int country_1326 = 2131886485;
        public static final int country_1327 = 2131886486;
        public static final int country_1328 = 2131886487;
        public static final int country_1329 = 2131886488;
        public static final int country_1330 = 2131886489;
        public static final int country_1331 = 2131886490;
        public static final int country_1332 = 2131886491;
        public static final int country_1333 = 2131886492;
        public static final int country_1334 = 2131886493;
        public static final int country_1335 = 2131886494;
        public static final int country_1336 = 2131886495;
        public static final int country_1337 = 2131886496;
        public static final int country_1338 = 2131886497;
        public static final int country_1339 = 2131886498;
        public static final int country_1340 = 2131886499;
        public static final int country_1341 = 2131886500;
        public static final int country_1342 = 2131886501;
        public static final int country_1343 = 2131886502;
        public static final int country_1344 = 2131886503;
        public static final int country_1345 = 2131886504;
        public static final int country_1346 = 2131886505;
        public static final int country_1347 = 2131886506;
        public static final int country_1348 = 2131886507;
        public static final int country_1349 = 2131886508;
        public static final int country_1350 = 2131886509;
        public static final int country_1351 = 2131886510;
        public static final int country_1352 = 2131886511;
        public static final int country_1353 = 2131886512;
        public static final int country_1354 = 2131886513;
        public static final int country_1355 = 2131886514;
        public static final int country_1356 = 2131886515;
        public static final int country_1357 = 2131886516;
        public static final int country_1358 = 2131886517;
        public static final int country_1359 = 2131886518;
        public static final int country_1360 = 2131886519;
        public static final int country_1361 = 2131886520;
        public static final int country_1362 = 2131886521;
        public static final int country_1363 = 2131886522;
        public static final int country_1364 = 2131886523;
        public static final int country_1365 = 2131886524;
        public static final int country_1366 = 2131886525;
        public static final int country_1367 = 2131886526;
        public static final int country_1368 = 2131886527;
        public static final int country_1369 = 2131886528;
        public static final int country_1370 = 2131886529;
        public static final int country_1371 = 2131886530;
        public static final int country_1372 = 2131886531;
        public static final int country_1373 = 2131886532;
        public static final int country_1374 = 2131886533;
        public static final int country_1375 = 2131886534;
        public static final int country_1376 = 2131886535;
        public static final int country_1377 = 2131886536;
        public static final int country_1378 = 2131886537;
        public static final int country_1379 = 2131886538;
        public static final int country_1380 = 2131886539;
        public static final int country_1381 = 2131886540;
        public static final int country_1382 = 2131886541;
        public static final int country_1383 = 2131886542;
        public static final int country_1384 = 2131886543;
        public static final int country_1385 = 2131886544;
        public static final int country_1386 = 2131886545;
        public static final int country_1387 = 2131886546;
        public static final int country_1388 = 2131886547;
        public static final int country_1389 = 2131886548;
        public static final int country_1390 = 2131886549;
        public static final int country_1391 = 2131886550;
        public static final int country_1392 = 2131886551;
        public static final int country_1393 = 2131886552;
        public static final int country_1394 = 2131886553;
        public static final int country_1395 = 2131886554;
        public static final int country_1396 = 2131886555;
        /**
         * There is no country_1397, so the suffix jumps from 1396 to 1398 while the handle still rises
         * by exactly one. A lookup by name for 1397 finds nothing.
         */
        public static final int country_1398 = 2131886556;
        public static final int country_1399 = 2131886557;
        public static final int country_1400 = 2131886558;
        public static final int country_1401 = 2131886559;
        public static final int country_1402 = 2131886560;
        public static final int country_1403 = 2131886561;
        public static final int country_1404 = 2131886562;
        public static final int country_1405 = 2131886563;
        public static final int country_1406 = 2131886564;
        public static final int country_1407 = 2131886565;
        public static final int country_1408 = 2131886566;
        /**
         * There is no country_1409, so the suffix jumps from 1408 to 1410.
         */
        public static final int country_1410 = 2131886567;
        public static final int country_1411 = 2131886568;
        public static final int country_1412 = 2131886569;
        public static final int country_1413 = 2131886570;
        public static final int country_1414 = 2131886571;
        public static final int country_1415 = 2131886572;
        public static final int country_1416 = 2131886573;
        public static final int country_1417 = 2131886574;
        public static final int country_1418 = 2131886575;
        public static final int country_1419 = 2131886576;
        public static final int country_1420 = 2131886577;
        public static final int country_1421 = 2131886578;
        public static final int country_1422 = 2131886579;
        public static final int country_1423 = 2131886580;
        public static final int country_1424 = 2131886581;
        public static final int country_1425 = 2131886582;
        public static final int country_1426 = 2131886583;
        public static final int country_1427 = 2131886584;
        public static final int country_1428 = 2131886585;
        public static final int country_1429 = 2131886586;
        public static final int country_1430 = 2131886587;
        public static final int country_1431 = 2131886588;
        public static final int country_1432 = 2131886589;
        public static final int country_1433 = 2131886590;
        public static final int country_1434 = 2131886591;
        public static final int country_1435 = 2131886592;
        public static final int country_1436 = 2131886593;
        public static final int country_1437 = 2131886594;
        public static final int country_1438 = 2131886595;
        public static final int country_1439 = 2131886596;
        public static final int country_1440 = 2131886597;
        public static final int country_1441 = 2131886598;
        public static final int country_1442 = 2131886599;
        public static final int country_1443 = 2131886600;
        public static final int country_1444 = 2131886601;
        public static final int country_1445 = 2131886602;
        public static final int country_1446 = 2131886603;
        public static final int country_1447 = 2131886604;
        public static final int country_1448 = 2131886605;
        public static final int country_1449 = 2131886606;
        public static final int country_1450 = 2131886607;
        public static final int country_1451 = 2131886608;
        public static final int country_1452 = 2131886609;
        public static final int country_1453 = 2131886610;
        public static final int country_1454 = 2131886611;
        public static final int country_1455 = 2131886612;
        public static final int country_1456 = 2131886613;
        public static final int country_1457 = 2131886614;
        public static final int country_1458 = 2131886615;
        public static final int country_1459 = 2131886616;
        public static final int country_1460 = 2131886617;
        public static final int country_1461 = 2131886618;
        public static final int country_1462 = 2131886619;
        public static final int country_1463 = 2131886620;
        public static final int country_1464 = 2131886621;
        public static final int country_1465 = 2131886622;
        public static final int country_1466 = 2131886623;
        public static final int country_1467 = 2131886624;
        public static final int country_1468 = 2131886625;
        public static final int country_1469 = 2131886626;
        public static final int country_1470 = 2131886627;
        public static final int country_1471 = 2131886628;
        public static final int country_1472 = 2131886629;
        public static final int country_1473 = 2131886630;
        public static final int country_1474 = 2131886631;
        public static final int country_1475 = 2131886632;
        public static final int country_1476 = 2131886633;
        public static final int country_1477 = 2131886634;
        public static final int country_1478 = 2131886635;
        public static final int country_1479 = 2131886636;
        public static final int country_1480 = 2131886637;
        public static final int country_1481 = 2131886638;
        public static final int country_1482 = 2131886639;
        public static final int country_1483 = 2131886640;
        public static final int country_1484 = 2131886641;
        public static final int country_1485 = 2131886642;
        /**
         * The suffix skips 1486 and then 1488 (country_1487, then country_1489). Keys in these gaps
         * have no string.
         */
        public static final int country_1487 = 2131886643;
        public static final int country_1489 = 2131886644;
        public static final int country_1490 = 2131886645;
        public static final int country_1491 = 2131886646;
        public static final int country_1492 = 2131886647;
        public static final int country_1493 = 2131886648;
        public static final int country_1494 = 2131886649;
        public static final int country_1495 = 2131886650;
        public static final int country_1496 = 2131886651;
        public static final int country_1497 = 2131886652;
        public static final int country_1498 = 2131886653;
        public static final int country_1499 = 2131886654;
        public static final int country_1500 = 2131886655;
        public static final int country_1501 = 2131886656;
        public static final int country_1502 = 2131886657;
        public static final int country_1503 = 2131886658;
        public static final int country_1504 = 2131886659;
        public static final int country_1505 = 2131886660;
        public static final int country_1506 = 2131886661;
        public static final int country_1507 = 2131886662;
        public static final int country_1508 = 2131886663;
        public static final int country_1509 = 2131886664;
        public static final int country_1510 = 2131886665;
        public static final int country_1511 = 2131886666;
        /**
         * The suffix leaps from 1511 to 1544, and later skips 1546 and 1548 to 1563. Only the listed
         * keys have strings, so the key range is not contiguous.
         */
        public static final int country_1544 = 2131886667;
        public static final int country_1545 = 2131886668;
        public static final int country_1547 = 2131886669;
        public static final int country_1564 = 2131886670;
        public static final int country_1565 = 2131886671;
        /**
         * This is the entry used when no country applies. Its handle directly follows the last
         * numbered country entry.
         */
        public static final int country_no_info = 2131886672;
        public static final int debug_change_domain_message = 2131886675;
        public static final int debug_change_domain_title = 2131886676;
        public static final int debug_variables_cancel = 2131886677;
        public static final int debug_variables_code_was_copied_to_clipboard = 2131886678;
        public static final int debug_variables_continue_auth = 2131886679;
        public static final int debug_variables_copy = 2131886680;
        public static final int dialog_delete = 2131886697;
        public static final int dialog_not_to_delete = 2131886702;
        public static final int doctype_tags = 2131886704;
        public static final int doctype_users = 2131886705;
        public static final int email_is_not_valid = 2131886727;
        public static final int error = 2131886732;
        public static final int error_bad_credentials = 2131886734;
        public static final int error_calendar_not_found = 2131886735;
        public static final int error_check_connection = 2131886737;
        public static final int error_happened = 2131886738;
        public static final int error_happened_try_later = 2131886739;
        public static final int error_load_image = 2131886743;
        public static final int error_load_more = 2131886744;
        public static final int error_loading_search_results = 2131886746;
        public static final int error_no_activity = 2131886747;
        public static final int error_no_bookmarks = 2131886748;
        public static final int error_no_comments = 2131886749;
        public static final int error_no_connection = 2131886750;
        public static final int error_no_personal_feed_available = 2131886752;
        public static final int error_no_personal_statuses_list = 2131886753;
        public static final int error_not_authorized = 2131886755;
        public static final int error_opening_applink = 2131886756;
        public static final int error_refresh = 2131886758;
        public static final int error_save_favourite_categories = 2131886759;
        public static final int error_send_comment = 2131886761;
        public static final int error_send_mail = 2131886762;
        public static final int error_something_went_wrong = 2131886764;
        public static final int error_status_not_found = 2131886766;
        public static final int error_sync_message_with_code = 2131886768;
        public static final int error_try_later = 2131886769;
        public static final int exceed_attachments = 2131886786;
        public static final int feedback_mail_subject = 2131886804;
        public static final int flag_advert_age = 2131886812;
        /**
         * This name uses the foctype prefix while its neighbours use doctype. Callers must use the
         * name exactly as declared, or the reference will not resolve.
         */
        public static final int foctype_blogposts = 2131886817;
        public static final int foctype_blogs = 2131886818;
        public static final int font_size = 2131886827;
        public static final int for_month = 2131886829;
        public static final int for_year = 2131886830;
        public static final int forever = 2131886831;
        public static final int hint_password = 2131886850;
        public static final int hint_your_reply = 2131886855;
        public static final int html_template = 2131886856;
        public static final int in_app_update_is_ready = 2131886862;
        public static final int in_app_update_snackbar_action = 2131886863;
        /**
         * Locale entries are keyed by the suffix written here, for example es_ar, es_es, es_mx, pt_br
         * and pt_pt. Code that maps a locale code to a field must use these exact suffixes.
         */
        public static final int locale_by = 2131886997;
        public static final int locale_de = 2131886998;
        public static final int locale_en = 2131886999;
        public static final int locale_es_ar = 2131887000;
        public static final int locale_es_es = 2131887001;
        public static final int locale_es_mx = 2131887002;
        public static final int locale_fa = 2131887003;
        public static final int locale_fr = 2131887004;
        public static final int locale_it = 2131887005;
        public static final int locale_pt_br = 2131887006;
        public static final int locale_pt_pt = 2131887007;
        public static final int locale_ru = 2131887008;
        /**
         * This suffix is ua, not a standard two-letter language code. A lookup that derives the field
         * name from a platform language code would not find it.
         */
        public static final int locale_ua = 2131887010;
        public static final int main_news = 2131887017;
        /**
         * The name is spelled max_numder and must be referenced with that spelling.
         */
        public static final int max_numder = 2131887122;
        public static final int need_permission_calendar = 2131887205;
        public static final int nothing_found = 2131887215;
        public static final int other = 2131887229;
        public static final int password_restore = 2131887232;
        public static final int password_restore_login_not_found = 2131887233;
        public static final int password_restore_ok = 2131887235;
        public static final int please_wait = 2131887280;
        public static final int popular = 2131887281;
        public static final int popular_queries = 2131887283;
        public static final int preamble_text = 2131887295;
        public static final int prefs = 2131887297;
        public static final int prefs_fonts_comments = 2131887311;
        public static final int prefs_fonts_content = 2131887312;
        public static final int prefs_fonts_materials_list = 2131887313;
        public static final int prefs_fonts_news_list = 2131887314;
        public static final int prefs_fonts_title = 2131887315;
        public static final int prefs_login_or_signin = 2131887316;
        public static final int prefs_our_apps = 2131887319;
        public static final int privacy_policy = 2131887331;
        public static final int purchased_due_time = 2131887336;
        public static final int push_reply_success = 2131887339;
        public static final int push_setting_main_news = 2131887341;
        public static final int push_setting_main_news_description = 2131887342;
        public static final int push_setting_match_events = 2131887343;
        public static final int push_setting_replies = 2131887348;
        public static final int push_setting_sports = 2131887349;
        public static final int push_setting_sports_description = 2131887350;
        public static final int push_setting_tags = 2131887351;
        public static final int push_setting_tags_description = 2131887352;
        public static final int push_settings_category_main = 2131887353;
        public static final int push_settings_category_other = 2131887354;
        public static final int push_settings_category_personalization = 2131887355;
        public static final int push_settings_title = 2131887357;
        public static final int push_title_comment_reply = 2131887359;
        public static final int push_title_match = 2131887360;
        public static final int push_title_status_comment = 2131887361;
        public static final int remind_password = 2131887375;
        public static final int remove_favorites_on_logout = 2131887377;
        public static final int remove_favorites_on_logout_explanation = 2131887378;
        public static final int search = 2131887400;
        public static final int send_mail_success = 2131887417;
        public static final int sending_feedback = 2131887419;
        public static final int share_app_html = 2131887422;
        public static final int share_app_subject = 2131887423;
        public static final int share_app_text = 2131887424;
        public static final int show_more = 2131887427;
        public static final int sidebar_badge_new = 2131887435;
        public static final int sidebar_bookmaker_bonuses = 2131887437;
        public static final int sidebar_invaluable_league = 2131887444;
        public static final int sign_in_agreement_propose = 2131887474;
        public static final int sign_up_agreement_propose = 2131887480;
        public static final int sign_up_privacy_policy = 2131887482;
        public static final int signed_up_successfully = 2131887484;
        public static final int time_less_than_min_ago = 2131887564;
        public static final int time_today = 2131887565;
        public static final int time_yesterday = 2131887566;
        public static final int title_sign_up = 2131887581;
        public static final int title_video = 2131887587;
        public static final int try_another_search_or_use_suggestions = 2131887692;
        public static final int unsubscribed_from_match = 2131887693;
        public static final int you_authorized_as = 2131887758;
        public static final int you_authorized_through_social_network = 2131887759;
        public static final int save_image = 2131887967;
        public static final int image_saved = 2131887968;
        public static final int error_save_image = 2131887969;
        public static final int update_required_title = 2131887970;
        public static final int update_required_message = 2131887971;
        public static final int update_app = 2131887972;
        public static final int splash_error = 2131887973;
        public static final int emails_differ = 2131887974;

        /**
         * The private constructor stops instances from being created. All members are static, so the
         * class is only ever used for its constants.
         */
        private string() {
        }
    }

    /**
     * Each int[] lists attribute ids for one styleable, and each Name_attr constant is an index into
     * that array, so order and indices must change together.
     */
    public static final class styleable {
        public static final int AgeRestrictionTextView_type = 0;
        public static final int[] AgeRestrictionTextView = {2130969742};
        public static final int AutofitButton_textSizeArray = 0;
        public static final int[] AutofitButton = {2130969665};
        /**
         * AutofitButton and AutofitTextView share the same attribute id. Both read it at index 0.
         */
        public static final int AutofitTextView_textSizeArray = 0;
        public static final int[] AutofitTextView = {2130969665};
        public static final int FixedScrollView_maxHeight = 0;
        public static final int[] FixedScrollView = {2130969290};
        public static final int PasswordView_pv_hint = 0;
        public static final int[] PasswordView = {2130969439};
        public static final int ProgressButton_pb_background_color = 0;
        public static final int ProgressButton_pb_fill_color = 1;
        public static final int[] ProgressButton = {2130969369, 2130969370};
        public static final int RichButton_fontFamily = 0;
        public static final int[] RichButton = {2130969027};
        public static final int RichTextView_fontFamily = 0;
        public static final int[] RichTextView = {2130969027};
        public static final int RoundedImageView_cornerRadius = 0;
        public static final int[] RoundedImageView = {2130968853};
        public static final int ShadowFrameLayout_shadowHeight = 0;
        public static final int ShadowFrameLayout_shadowVisible = 1;
        public static final int[] ShadowFrameLayout = {2130969508, 2130969510};
        /**
         * SizeableEditText and SizeableTextView share one attribute id, and RichButton and
         * RichTextView share another.
         */
        public static final int SizeableEditText_textSizeFamily = 0;
        public static final int[] SizeableEditText = {2130969666};
        public static final int SizeableTextView_textSizeFamily = 0;
        public static final int[] SizeableTextView = {2130969666};
        /**
         * StarRatingBar indices start at 1. Slot 0 of the array has no index constant here, so the
         * array has nine entries but only eight named indices.
         */
        public static final int StarRatingBar_halfStars = 1;
        public static final int StarRatingBar_ratingEmpty = 2;
        public static final int StarRatingBar_ratingFilled = 3;
        public static final int StarRatingBar_ratingHalf = 4;
        public static final int StarRatingBar_selectable = 5;
        public static final int StarRatingBar_starHeight = 6;
        public static final int StarRatingBar_starMargin = 7;
        public static final int StarRatingBar_starWidth = 8;
        public static final int[] StarRatingBar = {2130968871, 2130969046, 2130969448, 2130969449, 2130969450, 2130969500, 2130969555, 2130969556, 2130969557};
        public static final int SwitchTextView_stv_sub_text = 0;
        public static final int SwitchTextView_stv_text = 1;
        public static final int[] SwitchTextView = {2130969577, 2130969578};
        /**
         * TagLogoBehavior indices follow the array order, 0 through 4. Reordering one side without the
         * other makes reads pick up the wrong attribute.
         */
        public static final int TagLogoBehavior_finalHeight = 0;
        public static final int TagLogoBehavior_finalYPosition = 1;
        public static final int TagLogoBehavior_startHeight = 2;
        public static final int TagLogoBehavior_startToolbarPosition = 3;
        public static final int TagLogoBehavior_startXPosition = 4;
        public static final int[] TagLogoBehavior = {2130968995, 2130968996, 2130969558, 2130969564, 2130969565};
        public static final int TitleTextView_ttw_text = 0;
        public static final int TitleTextView_ttw_text_color = 1;
        public static final int TitleTextView_ttw_text_size = 2;
        public static final int TitleTextView_ttw_title = 3;
        public static final int TitleTextView_ttw_title_color = 4;
        public static final int TitleTextView_ttw_title_text_size = 5;
        public static final int[] TitleTextView = {2130969736, 2130969737, 2130969738, 2130969739, 2130969740, 2130969741};

        /**
         * Only holds constants, so it is never instantiated.
         */
        private styleable() {
        }
    }

    /**
     * Ids of the XML preference screens. There is one per screen.
     */
    public static final class xml {
        public static final int preferences_main = 2132148230;
        public static final int preferences_push_football = 2132148231;
        public static final int preferences_push_hockey = 2132148232;
        public static final int preferences_ui = 2132148233;

        private xml() {
        }
    }

    /**
     * Animations and drawables that core code names and the first commit's R lacks: the id another
     * module's R gives the same name, else a free id of the type between its alphabetical neighbours.
     */
    public static final class anim {
        private anim() {}

        public static final int anim_progress_blink = 2130772210;
        public static final int anim_rotate = 2130772220;
    }

    public static final class drawable {
        private drawable() {}

        public static final int default_player_big = 2131231003;
        public static final int default_player_small = 2131231004;
        public static final int default_relay_player = 2131231005;
        public static final int default_team = 2131231006;
        public static final int default_team_small = 2131231007;
        public static final int default_tournament = 2131231008;
        public static final int flag_1302_alt = 2131231027;
        public static final int home_button_with_number = 2131231265;
        public static final int ic_action_send = 2131231266;
        public static final int ic_add = 2131231269;
        public static final int ic_add_icon = 2131231270;
        public static final int ic_added_icon = 2131231275;
        public static final int ic_avatar_default = 2131231289;
        public static final int ic_clock = 2131231310;
        public static final int ic_cloud_installed = 2131231311;
        public static final int ic_forever = 2131231344;
        public static final int ic_menu_share = 2131231370;
        public static final int ic_notification = 2131231383;
        public static final int ic_pencil = 2131231384;
        public static final int ic_placeholder_small = 2131231385;
        public static final int ic_placeholder_video = 2131231386;
        public static final int ic_push_main = 2131231425;
        public static final int ic_push_match_events = 2131231426;
        public static final int ic_push_replies = 2131231429;
        public static final int ic_push_settings = 2131231430;
        public static final int ic_push_sports = 2131231431;
        public static final int ic_push_tags = 2131231432;
        public static final int ic_search_results_blog = 2131231434;
        public static final int ic_sidebar_fav = 2131231449;
        public static final int ic_star_empty = 2131231544;
        public static final int ic_star_filled = 2131231545;
        public static final int ic_star_half = 2131231546;
        public static final int ic_table_team_placeholder = 2131231596;
        public static final int ic_tour_amfootball = 2131231600;
        public static final int ic_tour_aquatics = 2131231601;
        public static final int ic_tour_athletics = 2131231602;
        public static final int ic_tour_auto = 2131231603;
        public static final int ic_tour_badminton = 2131231604;
        public static final int ic_tour_bandy = 2131231605;
        public static final int ic_tour_baseball = 2131231606;
        public static final int ic_tour_basketball = 2131231607;
        public static final int ic_tour_beach = 2131231608;
        public static final int ic_tour_bet = 2131231609;
        public static final int ic_tour_biathlon = 2131231610;
        public static final int ic_tour_billiards = 2131231611;
        public static final int ic_tour_bobsleigh = 2131231612;
        public static final int ic_tour_boxing = 2131231613;
        public static final int ic_tour_chess = 2131231614;
        public static final int ic_tour_cup = 2131231615;
        public static final int ic_tour_curling = 2131231616;
        public static final int ic_tour_cybersport = 2131231617;
        public static final int ic_tour_cycleracing = 2131231618;
        public static final int ic_tour_equestrian = 2131231619;
        public static final int ic_tour_exotic = 2131231620;
        public static final int ic_tour_extreme = 2131231621;
        public static final int ic_tour_fencing = 2131231622;
        public static final int ic_tour_fieldhockey = 2131231623;
        public static final int ic_tour_figureskating = 2131231624;
        public static final int ic_tour_football = 2131231625;
        public static final int ic_tour_golf = 2131231626;
        public static final int ic_tour_gymnastics = 2131231627;
        public static final int ic_tour_handball = 2131231628;
        public static final int ic_tour_health = 2131231629;
        public static final int ic_tour_heavyathletics = 2131231630;
        public static final int ic_tour_hockey = 2131231631;
        public static final int ic_tour_martialarts = 2131231632;
        public static final int ic_tour_pentathlon = 2131231633;
        public static final int ic_tour_pingpong = 2131231634;
        public static final int ic_tour_poker = 2131231635;
        public static final int ic_tour_rowing = 2131231636;
        public static final int ic_tour_rugby = 2131231637;
        public static final int ic_tour_sailing = 2131231638;
        public static final int ic_tour_shooting = 2131231639;
        public static final int ic_tour_skating = 2131231640;
        public static final int ic_tour_skiing = 2131231641;
        public static final int ic_tour_soccer = 2131231642;
        public static final int ic_tour_tennis = 2131231643;
        public static final int ic_tour_triathlon = 2131231644;
        public static final int ic_tour_volleyball = 2131231645;
        public static final int ic_tour_wrestling = 2131231646;
        public static final int ic_trash = 2131231647;
        public static final int img_default_team = 2131231677;
        public static final int img_placeholder = 2131231694;
    }
}
