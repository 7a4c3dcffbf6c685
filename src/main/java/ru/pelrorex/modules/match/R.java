package ru.pelrorex.modules.match;

public final class R {
    private R() {
    }

    /**
     * Holds the IDs of array resources for this module. Every value shares the 0x7F03 prefix
     * (2130903040 is 0x7F030000), so the array resource type is fixed and only the low entry index
     * varies.
     */
    public static final class array {
        /**
         * The private constructor keeps this holder of constants from being instantiated.
         */
        private array() {}

        /**
         * These are compile-time constants, so code that uses them copies the number in at build time.
         * An edited value reaches callers only when they are rebuilt against the same resource table.
         */
        public static final int basketball_columns_match_lineup_player = 2130903041;
        /** Заголовки дней недели */
        public static final int date_picker_days_of_week = 2130903043;
        public static final int football_columns_match_lineup = 2130903044;
        public static final int football_legend_match_lineup = 2130903048;
        public static final int hockey_columns_match_lineup_goalkeeper = 2130903056;
        public static final int hockey_columns_match_lineup_player = 2130903057;
        public static final int hockey_legend_match_lineup = 2130903061;
        public static final int legend_match_stats_basketball = 2130903080;
        public static final int legend_match_stats_land = 2130903081;
        public static final int legend_match_stats_port = 2130903082;
        /** Заголовки месяцев */
        public static final int months = 2130903086;
        /**
         * The table_* and legend_* IDs come in basketball, land and port groups, so code that picks
         * one by sport or orientation must keep each pair in the same group.
         */
        public static final int table_match_stats_basketball = 2130903093;
        public static final int table_match_stats_land = 2130903094;
        public static final int table_match_stats_port = 2130903095;
    }

    /**
     * Holds a boolean resource ID. It sits in the 0x7F05 type range, since 2131034120 is 0x7F050008.
     */
    public static final class bool {
        private bool() {}

        /**
         * The value can differ between resource configurations, so read it at runtime rather than
         * assuming one layout.
         */
        public static final int wide_screen = 2131034120;
    }

    /**
     * Holds the IDs of color resources, all with the 0x7F06 prefix (2131099648 is 0x7F060000). The IDs
     * rise with the names in alphabetical order, so "Grey1" sorts before the lowercase names. Adding a
     * resource can shift every later number.
     */
    public static final class color {
        private color() {}

        /**
         * An ID is a lookup key, not an ARGB value. Passing it where a color int is expected paints a
         * meaningless color instead of failing.
         */
        public static final int Grey1 = 2131099649;
        public static final int accent = 2131099681;
        public static final int almost_drop_out_marker = 2131099692;
        public static final int bg_favorites_empty_cell = 2131099715;
        public static final int bg_favorites_empty_cell_border = 2131099716;
        public static final int bg_favorites_top_zone = 2131099717;
        /**
         * Each score state has a background and a matching foreground color. Keep the draw, lose and
         * win pairs together so the text stays readable on its background.
         */
        public static final int bg_score_draw = 2131099720;
        public static final int bg_score_draw_foreground = 2131099721;
        public static final int bg_score_lose = 2131099722;
        public static final int bg_score_lose_foreground = 2131099723;
        public static final int bg_score_penalty_lose = 2131099724;
        public static final int bg_score_penalty_win = 2131099725;
        public static final int bg_score_win = 2131099726;
        public static final int bg_score_win_foreground = 2131099727;
        public static final int black = 2131099730;
        public static final int black07 = 2131099731;
        public static final int black20 = 2131099732;
        public static final int black26 = 2131099733;
        public static final int brown = 2131099750;
        public static final int calendar = 2131099759;
        public static final int calendar_arrow = 2131099760;
        public static final int caution_text = 2131099768;
        public static final int chemp_league_marker = 2131099774;
        public static final int coef_color_best = 2131099776;
        public static final int coef_color_normal = 2131099777;
        public static final int coefs_divier_color = 2131099778;
        /**
         * A selector resource sits in the color table. It resolves to a state list, so it needs a
         * lookup that returns a state-aware list rather than one fixed color.
         */
        public static final int column_text_selector = 2131099783;
        /**
         * The four position colors are numbered 1 to 4 with consecutive IDs, but code should name each
         * one and not compute an ID by adding an offset.
         */
        public static final int command_position1 = 2131099801;
        public static final int command_position2 = 2131099802;
        public static final int command_position3 = 2131099803;
        public static final int command_position4 = 2131099804;
        public static final int divider = 2131099864;
        public static final int drop_out_marker = 2131099867;
        public static final int europe_league_marker = 2131099870;
        public static final int favorite = 2131099871;
        public static final int gray_75 = 2131099880;
        public static final int gray_E0 = 2131099884;
        public static final int match_stats_line = 2131099916;
        public static final int match_voting_draw = 2131099921;
        public static final int popup_background = 2131100334;
        public static final int primary = 2131100336;
        public static final int rate_non_zero = 2131100356;
        public static final int rate_zero = 2131100357;
        public static final int row_odd = 2131100363;
        public static final int score_bg_index_page_unstarted = 2131100366;
        public static final int sel_accent_accent = 2131100378;
        public static final int set_up_center = 2131100380;
        public static final int set_up_even = 2131100381;
        public static final int set_up_line = 2131100382;
        public static final int set_up_odd = 2131100383;
        public static final int star_grey = 2131100401;
        public static final int star_yellow = 2131100402;
        public static final int table_section_header = 2131100424;
        public static final int table_section_total = 2131100425;
        public static final int tabs_divider_grey = 2131100426;
        public static final int team_favorite = 2131100430;
        /**
         * The home and guest colors each come with a "70" variant, so a change to a team color should
         * cover both of its entries.
         */
        public static final int team_guest = 2131100431;
        public static final int team_guest70 = 2131100432;
        public static final int team_home = 2131100433;
        public static final int team_home70 = 2131100434;
        public static final int text_black = 2131100441;
        public static final int text_gray = 2131100447;
        public static final int text_link = 2131100450;
        public static final int text_link_press = 2131100452;
        public static final int text_matches_draw = 2131100453;
        public static final int text_matches_lost = 2131100454;
        public static final int text_matches_won = 2131100455;
        public static final int text_primary_sv = 2131100458;
        public static final int text_secondary_sv = 2131100459;
        public static final int transparent = 2131100494;
        public static final int white = 2131100510;
        public static final int white20 = 2131100511;
        public static final int zero_value = 2131100539;
    }

    /**
     * Holds the IDs of dimension resources, all with the 0x7F07 prefix (2131165184 is 0x7F070000).
     * Resolve them through the resources at runtime so that density scaling is applied.
     */
    public static final class dimen {
        private dimen() {}

        public static final int button_corner_radius = 2131165306;
        public static final int default_margin_hor = 2131165356;
        public static final int default_margin_ver = 2131165359;
        public static final int games_popup_width = 2131165416;
        public static final int ground_horizontal_offset = 2131165417;
        public static final int ground_vertical_offset = 2131165418;
        public static final int header_flag_divider_width = 2131165419;
        public static final int header_flag_size = 2131165420;
        public static final int header_spinner_season_min_width = 2131165422;
        public static final int header_spinner_top_and_bottom_padding = 2131165423;
        public static final int header_spinner_tournament_min_width = 2131165424;
        public static final int match_chat_send_view_height = 2131165456;
        public static final int match_event_height_one_line = 2131165457;
        public static final int match_event_height_two_line = 2131165458;
        public static final int match_event_icon_offset_x = 2131165459;
        public static final int match_event_icon_offset_y = 2131165460;
        public static final int match_event_text_offset_x = 2131165461;
        public static final int match_stats_line_rect_height = 2131165471;
        public static final int match_stats_line_to_pie_offset = 2131165472;
        public static final int match_stats_line_to_text_offset = 2131165473;
        public static final int match_stats_pie_width = 2131165474;
        public static final int match_timer_view_size = 2131165475;
        public static final int mvp_icon_y_offset = 2131165795;
        /**
         * This is an ID, not one pixel. It gives the value 1 only after it is resolved as a dimension.
         */
        public static final int one_dp = 2131165815;
        public static final int player_cell_vertical_offset = 2131165818;
        public static final int player_pop_up_arrow_width = 2131165819;
        public static final int player_pop_up_width = 2131165820;
        public static final int popup_arrow_height = 2131165827;
        /** Высота нижней линии на выбранной вкладке.
         */
        public static final int selected_tab_indicator_height = 2131165842;
        /**
         * The big and small center radii and the zone 1 and zone 2 sizes come in pairs, so change them
         * together to keep their relative sizes.
         */
        public static final int set_up_center_radius_big = 2131165844;
        public static final int set_up_center_radius_small = 2131165845;
        public static final int set_up_corner_radius = 2131165846;
        public static final int set_up_line_width = 2131165847;
        public static final int set_up_player_goals_vertical_offset = 2131165848;
        public static final int set_up_stripe_width = 2131165849;
        public static final int set_up_zone1_height = 2131165850;
        public static final int set_up_zone1_width = 2131165851;
        public static final int set_up_zone2_height = 2131165852;
        public static final int set_up_zone2_width = 2131165853;
        public static final int set_up_zone_arc_offset = 2131165854;
        public static final int set_up_zone_arc_radius = 2131165855;
        public static final int shadow_width = 2131165856;
        public static final int tag_activity_tab_layout_padding = 2131165883;
        public static final int vote_dashboard_drawable_padding = 2131165923;
        public static final int vote_dashboard_height = 2131165924;
        /**
         * A minimum width for a bar; drawing code probably uses it so that small shares stay visible.
         */
        public static final int vote_dashboard_min_bar_width = 2131165925;
        public static final int vote_dashboard_text_size = 2131165926;
    }

    /**
     * Holds the IDs of drawable resources, all with the 0x7F08 prefix (2131230720 is 0x7F080000). Like
     * the other tables, these constants are copied into callers at build time, so regenerate them and
     * the callers together.
     */
    public static final class drawable {
        private drawable() {}

        public static final int arrow_left = 2131230816;
        public static final int arrow_right = 2131230817;
        public static final int bg_basketball_tag = 2131230836;
        public static final int bg_coef_best = 2131230869;
        public static final int bg_coef_normal = 2131230870;
        public static final int bg_football_tag = 2131230879;
        public static final int bg_hockey_team = 2131230886;
        public static final int bg_item_player_odd = 2131230889;
        public static final int bg_score = 2131230911;
        public static final int bg_score_draw = 2131230912;
        public static final int bg_score_lose = 2131230913;
        public static final int bg_score_win = 2131230914;
        public static final int bg_winline_coef = 2131230941;
        /**
         * The big and small default player images are separate entries, so choose the one that matches
         * the size of the view being filled.
         */
        public static final int default_player_big = 2131231003;
        public static final int default_player_small = 2131231004;
        public static final int football_live_broadcast_placeholder = 2131231259;
        public static final int hockey_live_broadcast_placeholder = 2131231264;
        public static final int ic_arrow_collapse = 2131231282;
        public static final int ic_arrow_expand = 2131231285;
        public static final int ic_ball = 2131231291;
        public static final int ic_calendar_alpha = 2131231296;
        /**
         * Each thumbs icon comes in a black and a grey form, for the selected and unselected states.
         */
        public static final int ic_chat_thumbs_down_black = 2131231303;
        public static final int ic_chat_thumbs_down_grey = 2131231304;
        public static final int ic_chat_thumbs_up_black = 2131231305;
        public static final int ic_chat_thumbs_up_grey = 2131231306;
        public static final int ic_check_mark = 2131231309;
        public static final int ic_cross = 2131231319;
        public static final int ic_crown = 2131231320;
        public static final int ic_crown_button = 2131231321;
        public static final int ic_crown_player = 2131231322;
        public static final int ic_error = 2131231331;
        public static final int ic_fight = 2131231338;
        public static final int ic_match_event_attention = 2131231364;
        public static final int ic_match_event_red_card = 2131231365;
        public static final int ic_match_event_substitution = 2131231366;
        public static final int ic_match_event_yellow_card = 2131231367;
        /**
         * The two coefficient tab icons differ only by currency symbol, so picking one depends on a
         * currency choice made elsewhere.
         */
        public static final int ic_match_tab_coefs_dollar = 2131231368;
        public static final int ic_match_tab_coefs_rub = 2131231369;
        public static final int ic_menu_timer = 2131231382;
        public static final int ic_player_red_card = 2131231407;
        public static final int ic_player_yellow_card = 2131231408;
        public static final int ic_puck = 2131231423;
        public static final int ic_red_card = 2131231433;
        public static final int ic_shit = 2131231446;
        public static final int ic_shit_button = 2131231447;
        public static final int ic_shit_player = 2131231448;
        public static final int ic_tab_match_chat = 2131231588;
        public static final int ic_tab_match_online = 2131231589;
        public static final int ic_tab_match_players = 2131231591;
        public static final int ic_tab_match_set_up = 2131231592;
        public static final int ic_tab_match_stats = 2131231593;
        public static final int ic_tab_match_tournament = 2131231594;
        public static final int ic_tab_match_video = 2131231595;
        public static final int ic_team_guest = 2131231598;
        public static final int ic_team_home = 2131231599;
        public static final int ic_tv = 2131231656;
        public static final int ic_video_out_padded = 2131231658;
        public static final int ic_video_placeholder_big = 2131231659;
        public static final int ic_yellow_card = 2131231671;
        public static final int img_default_tournament = 2131231682;
        public static final int img_placeholder = 2131231694;
        public static final int item_list_selector = 2131231697;
        public static final int laurels_left = 2131231707;
        public static final int laurels_right = 2131231708;
        public static final int list_divider = 2131231709;
        public static final int match_of_day_fonbet_bonus = 2131231713;
        public static final int match_of_day_fonbet_broadcast = 2131231714;
        /**
         * The second banner has a "_kz" suffix, so a change to one banner should be checked against
         * the other.
         */
        public static final int match_online_bottom_sheet_fonbet_banner = 2131231715;
        public static final int match_online_bottom_sheet_fonbet_banner_kz = 2131231716;
        public static final int substitution = 2131231825;
        /**
         * Placeholders are shown while a logo or image is still loading or is missing, so removing one
         * leaves those views empty.
         */
        public static final int team_logo_circle_placeholder = 2131231853;
        public static final int team_logo_placeholder = 2131231854;
    }

    /**
     * Holds the integer ids that this module's layouts and menus give their views, so code can look
     * views up with findViewById. Each value must match the id the build tool wrote into the compiled
     * resources. Editing one by hand makes lookups return null or the wrong view. The final class and
     * the private constructor stop anyone from subclassing or instantiating it.
     */
    public static final class id {
        /**
         * Every value has the usual Android app resource id layout: package byte 0x7f, then a type
         * byte, then an entry index. For example, 2131361923 is 0x7F0A0083, which is entry 0x83 of
         * type 0x0a. The gaps between consecutive values belong to ids that live elsewhere in the app
         * but share the same id space.
         */
        public static final int anchorToolbar = 2131361923;
        public static final int anchor_bottom = 2131361924;
        public static final int appbar = 2131361935;
        public static final int auth_label = 2131361950;
        public static final int background = 2131361959;
        public static final int banner_layout = 2131361971;
        public static final int barrier_coeffs = 2131361978;
        public static final int best_player_button = 2131361985;
        public static final int bonusButton = 2131362000;
        public static final int bookmakerLogo = 2131362002;
        public static final int buttonWatchAndBet = 2131362025;
        public static final int buttonWin = 2131362026;
        public static final int button_calendar = 2131362027;
        public static final int button_container = 2131362028;
        public static final int button_expand = 2131362029;
        public static final int button_left = 2131362030;
        public static final int button_right = 2131362034;
        public static final int button_scroll = 2131362036;
        public static final int button_subscription = 2131362038;
        public static final int calendarIcon = 2131362047;
        /**
         * calendarIcon and calendar_icon are separate resources with different values. The same goes
         * for other camelCase and snake_case pairs, such as fragmentContainer and fragment_container,
         * or viewPager and view_pager. Using one in place of the other finds a different view or none
         * at all.
         */
        public static final int calendar_icon = 2131362049;
        public static final int chat_input_layout = 2131362082;
        public static final int chat_layout = 2131362083;
        public static final int chat_message_content_text = 2131362085;
        public static final int chat_message_date = 2131362086;
        public static final int chat_message_icon = 2131362087;
        public static final int chat_message_input = 2131362088;
        public static final int chat_message_send = 2131362089;
        public static final int chat_message_view = 2131362090;
        public static final int close = 2131362113;
        public static final int closeIcon = 2131362115;
        public static final int close_button = 2131362117;
        public static final int coach_name_header = 2131362119;
        public static final int coef_divider_1 = 2131362120;
        public static final int coef_divider_2 = 2131362121;
        public static final int coeffs_barrier_left = 2131362122;
        public static final int coefs = 2131362126;
        public static final int collapsingToolbar = 2131362128;
        public static final int color = 2131362130;
        /**
         * The numbered column ids run in order (column0 to column9 here, and likewise table_colN and
         * spinnerN). Code that builds an id by adding an offset to the first one only works while
         * these stay consecutive.
         */
        public static final int column0 = 2131362131;
        public static final int column1 = 2131362132;
        public static final int column2 = 2131362133;
        public static final int column3 = 2131362134;
        public static final int column4 = 2131362135;
        public static final int column5 = 2131362136;
        public static final int column6 = 2131362137;
        public static final int column7 = 2131362138;
        public static final int column8 = 2131362139;
        public static final int column9 = 2131362140;
        public static final int conceded_goals = 2131362164;
        public static final int conceded_goals_khl = 2131362165;
        public static final int constraint = 2131362169;
        public static final int content = 2131362175;
        public static final int content_bottom = 2131362177;
        public static final int country_name_header = 2131362190;
        public static final int custom_season_tournament_title = 2131362199;
        public static final int date_picker_calendar = 2131362208;
        public static final int date_picker_day_of_month = 2131362209;
        public static final int date_picker_day_of_week = 2131362210;
        public static final int date_picker_title = 2131362211;
        public static final int divider = 2131362246;
        public static final int dots = 2131362252;
        public static final int draw = 2131362261;
        public static final int drawCoef = 2131362262;
        public static final int draw_coeff = 2131362263;
        public static final int draw_label = 2131362264;
        public static final int draws = 2131362265;
        public static final int end = 2131362288;
        public static final int event_icon = 2131362300;
        public static final int event_message_action_icon = 2131362301;
        public static final int event_message_minutes = 2131362302;
        public static final int event_message_play_icon = 2131362303;
        public static final int event_message_play_text = 2131362304;
        public static final int event_message_player1 = 2131362305;
        public static final int event_message_player2 = 2131362306;
        public static final int fab = 2131362316;
        public static final int fabIcon = 2131362317;
        public static final int fav = 2131362320;
        public static final int flags = 2131362343;
        public static final int flagsLayout = 2131362344;
        public static final int footer_text = 2131362348;
        public static final int fragmentContainer = 2131362354;
        public static final int fragment_container = 2131362355;
        public static final int games_date_picker = 2131362365;
        public static final int games_draw = 2131362366;
        public static final int games_favorite_team_guest = 2131362368;
        public static final int games_favorite_team_home = 2131362369;
        public static final int games_favorite_tournament = 2131362370;
        public static final int games_lost = 2131362371;
        public static final int games_played = 2131362373;
        public static final int games_team_guest = 2131362374;
        public static final int games_team_home = 2131362375;
        public static final int games_toggle_button = 2131362376;
        public static final int games_tournament_live_text = 2131362377;
        public static final int games_tournament_name = 2131362378;
        public static final int games_won = 2131362379;
        public static final int goal_view_assistants = 2131362385;
        public static final int goal_view_minute = 2131362386;
        public static final int goal_view_player = 2131362387;
        public static final int goals = 2131362388;
        public static final int goalsConceded = 2131362389;
        public static final int goals_and_passes = 2131362390;
        public static final int goals_khl = 2131362391;
        public static final int ground_reserve_players_guest = 2131362398;
        public static final int ground_reserve_players_home = 2131362399;
        public static final int guestTeamCoef = 2131362404;
        public static final int guestTeamLogo = 2131362405;
        public static final int guest_team = 2131362406;
        public static final int header = 2131362412;
        public static final int headerBackground = 2131362413;
        public static final int headerFlag = 2131362415;
        public static final int headerFlags = 2131362416;
        public static final int headerLogo = 2131362417;
        public static final int headerSubtitle = 2131362420;
        public static final int headerTitle = 2131362421;
        public static final int header_spinners = 2131362422;
        public static final int homeTeamCoef = 2131362431;
        public static final int homeTeamLogo = 2131362432;
        public static final int home_team = 2131362433;
        public static final int icon_column0 = 2131362439;
        public static final int icon_column1 = 2131362440;
        public static final int icon_selection = 2131362445;
        public static final int image = 2131362454;
        public static final int imageBookmakerPicture = 2131362458;
        public static final int image_bookmaker_logo = 2131362468;
        public static final int image_logo = 2131362470;
        public static final int include = 2131362472;
        public static final int label = 2131362504;
        public static final int label_stats = 2131362509;
        public static final int layoutCoefsDraw = 2131362516;
        public static final int layoutCoefsTeam1 = 2131362517;
        public static final int layoutCoefsTeam2 = 2131362518;
        public static final int layoutProvided = 2131362519;
        public static final int layout_coeffs = 2131362520;
        public static final int line = 2131362533;
        public static final int list = 2131362541;
        public static final int live = 2131362545;
        public static final int live_action_icon = 2131362546;
        public static final int live_gif_image = 2131362547;
        public static final int live_image_image = 2131362548;
        public static final int live_image_minutes = 2131362549;
        public static final int live_message_minutes = 2131362550;
        public static final int live_message_new_icon = 2131362551;
        public static final int live_message_text = 2131362552;
        public static final int loadingLine = 2131362555;
        public static final int logo = 2131362564;
        public static final int loses = 2131362571;
        public static final int losesOt = 2131362572;
        public static final int loses_ot_total = 2131362573;
        public static final int matchCalendarArea = 2131362582;
        public static final int matchDate = 2131362584;
        public static final int matchInfo = 2131362585;
        public static final int matchName = 2131362586;
        public static final int matchSubscribeArea = 2131362588;
        public static final int matchTeams = 2131362589;
        public static final int match_calendar = 2131362592;
        public static final int match_calendar_area = 2131362593;
        public static final int match_date = 2131362594;
        public static final int match_info = 2131362598;
        public static final int match_minute = 2131362599;
        public static final int match_name = 2131362600;
        public static final int match_online_games = 2131362601;
        public static final int match_online_goals_by_period = 2131362602;
        public static final int match_online_goals_view_stub = 2131362603;
        public static final int match_online_referee = 2131362604;
        public static final int match_online_score = 2131362605;
        public static final int match_online_score_container = 2131362606;
        public static final int match_online_stadium = 2131362612;
        public static final int match_online_status = 2131362613;
        public static final int match_online_team_guest = 2131362614;
        public static final int match_online_team_home = 2131362615;
        public static final int match_online_time = 2131362616;
        public static final int match_online_timer_time = 2131362617;
        public static final int match_online_timer_title = 2131362618;
        public static final int match_online_tournament = 2131362619;
        public static final int match_penalty = 2131362620;
        public static final int match_result_title = 2131362621;
        public static final int match_result_value = 2131362622;
        public static final int match_score = 2131362623;
        public static final int match_section = 2131362624;
        public static final int match_set_up_layout = 2131362625;
        public static final int match_stats_corners = 2131362627;
        public static final int match_stats_pie_chart = 2131362628;
        public static final int match_stats_score = 2131362629;
        public static final int match_stats_shots_on_target = 2131362630;
        public static final int match_stats_shots_total = 2131362631;
        public static final int match_stats_team_guest = 2131362632;
        public static final int match_stats_team_home = 2131362633;
        public static final int match_subscribe = 2131362635;
        public static final int match_subscribe_area = 2131362636;
        public static final int match_tab_bar = 2131362637;
        public static final int match_team_guest = 2131362638;
        public static final int match_team_home = 2131362639;
        public static final int match_time = 2131362642;
        public static final int match_tournament_icon = 2131362644;
        public static final int match_tournament_name = 2131362645;
        public static final int match_view = 2131362646;
        public static final int match_view_pager = 2131362647;
        public static final int match_vote_buttons = 2131362648;
        public static final int match_vote_dashboard = 2131362649;
        public static final int match_vote_title = 2131362650;
        public static final int matches = 2131362651;
        public static final int matches_played = 2131362655;
        public static final int matches_stat_draws = 2131362657;
        public static final int matches_stat_first_match_time = 2131362658;
        public static final int matches_stat_first_team_wins = 2131362659;
        public static final int matches_stat_second_team_wins = 2131362660;
        public static final int menu_add_to_favorites = 2131362734;
        public static final int menu_edit_favorites = 2131362736;
        public static final int menu_remove_from_favorites = 2131362737;
        public static final int menu_save_favorites = 2131362739;
        public static final int menu_share = 2131362740;
        public static final int menu_timer = 2131362742;
        public static final int minutes = 2131362757;
        public static final int month_pager = 2131362764;
        public static final int month_view = 2131362766;
        public static final int moveIcon = 2131362769;
        public static final int mvp_rating_icon = 2131362795;
        public static final int mvp_rating_text = 2131362796;
        public static final int mvp_vote_panel = 2131362797;
        public static final int name = 2131362798;
        public static final int nativeAgeRestriction = 2131362800;
        public static final int new_messages = 2131362822;
        public static final int number = 2131362846;
        public static final int online_score_view = 2131362852;
        public static final int pager = 2131362862;
        public static final int passes = 2131362872;
        public static final int passes_avg = 2131362873;
        public static final int place = 2131362889;
        public static final int play_button = 2131362892;
        public static final int playerLogo = 2131362897;
        public static final int playerName = 2131362898;
        public static final int playerStat = 2131362899;
        public static final int playerTeam = 2131362900;
        public static final int player_age = 2131362901;
        public static final int player_amplua = 2131362903;
        public static final int player_ava = 2131362904;
        public static final int player_flags = 2131362905;
        public static final int player_games = 2131362906;
        public static final int player_goal_passes = 2131362907;
        public static final int player_goals = 2131362908;
        public static final int player_height = 2131362909;
        public static final int player_logo = 2131362912;
        public static final int player_name = 2131362913;
        public static final int player_number = 2131362914;
        public static final int player_rating = 2131362915;
        public static final int player_stat = 2131362916;
        public static final int player_team = 2131362917;
        public static final int player_weight = 2131362918;
        public static final int points = 2131362921;
        public static final int points_avg = 2131362922;
        public static final int progress = 2131362939;
        public static final int promo_button = 2131362946;
        public static final int pulse_layout = 2131362953;
        public static final int rebounds = 2131362973;
        public static final int rebounds_avg = 2131362974;
        public static final int recycler = 2131362977;
        public static final int recycler_view = 2131362978;
        public static final int refresh = 2131362979;
        public static final int score = 2131363022;
        public static final int scorePercentage = 2131363025;
        public static final int score_bg = 2131363027;
        public static final int seasonName = 2131363055;
        public static final int second_player = 2131363058;
        public static final int section_name = 2131363060;
        public static final int set_up_player_name = 2131363071;
        public static final int set_up_player_photo = 2131363072;
        public static final int setup_team_guest = 2131363074;
        public static final int setup_team_home = 2131363075;
        public static final int shadowFrame = 2131363076;
        public static final int share = 2131363088;
        public static final int share_text = 2131363089;
        public static final int share_video_divider = 2131363090;
        public static final int space = 2131363128;
        public static final int spinner = 2131363132;
        /**
         * spinner0 and spinner1 are not consecutive, because spinner0_group sits between them. Derive
         * neither one from the other by adding 1.
         */
        public static final int spinner0 = 2131363133;
        public static final int spinner0_group = 2131363134;
        public static final int spinner1 = 2131363136;
        public static final int spinner1_group = 2131363137;
        public static final int spinner_container = 2131363139;
        public static final int spinners = 2131363140;
        public static final int start = 2131363157;
        public static final int stat1 = 2131363162;
        public static final int stat1_label = 2131363163;
        public static final int stat2 = 2131363164;
        public static final int stat2_label = 2131363165;
        public static final int stat3 = 2131363166;
        public static final int stat4 = 2131363167;
        public static final int stat_value_left = 2131363168;
        public static final int stat_value_name = 2131363169;
        public static final int stat_value_right = 2131363170;
        public static final int stub_error = 2131363181;
        public static final int stub_view_button = 2131363182;
        public static final int stub_view_fact = 2131363183;
        public static final int stub_view_icon = 2131363184;
        public static final int stub_view_message = 2131363185;
        public static final int stub_view_title = 2131363186;
        public static final int stub_zero = 2131363187;
        public static final int sublabel = 2131363189;
        public static final int subscribeIcon = 2131363193;
        public static final int subscribe_icon = 2131363195;
        public static final int swipe_refresh_layout = 2131363206;
        /**
         * table_col0 to table_col7 are consecutive, but the values around them are not. Any offset
         * taken from table_col0 must stay within 0..7.
         */
        public static final int table_col0 = 2131363211;
        public static final int table_col1 = 2131363212;
        public static final int table_col2 = 2131363213;
        public static final int table_col3 = 2131363214;
        public static final int table_col4 = 2131363215;
        public static final int table_col5 = 2131363216;
        public static final int table_col6 = 2131363217;
        public static final int table_col7 = 2131363218;
        public static final int tabs = 2131363219;
        public static final int team1_logo = 2131363245;
        public static final int team2_logo = 2131363255;
        public static final int teamLogo = 2131363259;
        public static final int teamName = 2131363260;
        public static final int team_logo = 2131363263;
        public static final int team_logo_header = 2131363264;
        public static final int team_name = 2131363265;
        public static final int team_names = 2131363266;
        public static final int teams = 2131363267;
        public static final int text = 2131363274;
        public static final int text1 = 2131363275;
        public static final int text1stTeamCoef = 2131363276;
        public static final int text2 = 2131363277;
        public static final int text2stTeamCoef = 2131363278;
        public static final int textDrawCoef = 2131363280;
        public static final int textTitle = 2131363291;
        public static final int textWatchAndBet = 2131363294;
        public static final int textWin = 2131363295;
        public static final int text_coefs_draw = 2131363297;
        public static final int text_coefs_guest = 2131363298;
        public static final int text_coefs_home = 2131363299;
        public static final int text_h = 2131363300;
        public static final int text_name = 2131363304;
        public static final int text_place = 2131363305;
        public static final int text_subscription = 2131363307;
        public static final int text_x1 = 2131363309;
        public static final int text_x2 = 2131363310;
        public static final int time_and_first_player = 2131363326;
        public static final int title = 2131363330;
        public static final int toolbar = 2131363344;
        public static final int tournament = 2131363354;
        public static final int tournamentName = 2131363355;
        public static final int trainer_flags = 2131363359;
        public static final int trainer_logo = 2131363360;
        public static final int trainer_name = 2131363361;
        public static final int value = 2131363386;
        public static final int video = 2131363392;
        public static final int video_info = 2131363398;
        public static final int video_likes_count = 2131363400;
        public static final int video_likes_icon = 2131363401;
        public static final int video_number = 2131363402;
        public static final int video_thumbnail = 2131363404;
        public static final int video_title = 2131363405;
        public static final int viewPager = 2131363407;
        public static final int view_all = 2131363408;
        public static final int view_divider_1 = 2131363409;
        public static final int view_divider_2 = 2131363410;
        public static final int view_indicator = 2131363411;
        public static final int view_pager = 2131363413;
        public static final int vote_bad_icon = 2131363423;
        public static final int vote_bad_text = 2131363424;
        public static final int vote_button_draw = 2131363425;
        public static final int vote_button_guest = 2131363426;
        public static final int vote_button_home = 2131363427;
        public static final int vote_good_icon = 2131363428;
        public static final int vote_good_text = 2131363429;
        public static final int whitewash_matches = 2131363438;
        public static final int win_1_coeff = 2131363441;
        public static final int win_1_label = 2131363442;
        public static final int win_2_coeff = 2131363443;
        public static final int win_2_label = 2131363444;
        public static final int wins = 2131363450;
        public static final int winsOt = 2131363451;
        public static final int wins_ot_total = 2131363452;
        public static final int worse_player_button = 2131363456;
        public static final int zeroData = 2131363463;
        /**
         * The private constructor leaves the class with no instances. Its static final int fields are
         * compile-time constants, so code that reads them may have the values copied in when it is
         * compiled.
         */
        private id() {
        }
    }

    /**
     * Holds the integer IDs of the layout resources this module refers to. The Android build generates
     * these classes; each value is a key for LayoutInflater or setContentView and carries no meaning
     * as a number. Edit the XML layout file and rebuild rather than changing a value here, because the
     * IDs must match the compiled resource table packed into the APK.
     */
    public static final class layout {
    	/**
    	 * These values are non-final in library R classes but final here. Java inlines static final
    	 * int constants into the classes that read them, so a caller compiled against an older table
    	 * keeps the old number until it is recompiled too.
    	 */
    	public static final int activity_match = 2131558443;
    	public static final int activity_mvp = 2131558445;
    	public static final int activity_player = 2131558451;
    	public static final int activity_team = 2131558461;
    	public static final int activity_universal_tag = 2131558469;
    	/**
    	 * Names that differ only by a sport prefix (basketball, football, hockey) are separate
    	 * layouts. Each sport's adapter must pick its own ID; two layouts never share one ID.
    	 */
    	public static final int basketball_item_match_lineup_player = 2131558486;
    	public static final int basketball_item_player_career = 2131558487;
    	public static final int basketball_item_player_career_section = 2131558488;
    	public static final int basketball_item_player_section = 2131558489;
    	public static final int basketball_item_player_stats = 2131558490;
    	public static final int dialog_calendar = 2131558526;
    	public static final int favourite_zero_view = 2131558533;
    	public static final int football_ground_layout = 2131558544;
    	public static final int item_football_ground = 2131559257;
    	public static final int football_item_match_lineup_player = 2131558545;
    	public static final int football_item_player_career = 2131558546;
    	public static final int football_item_player_career_section = 2131558547;
    	public static final int football_item_player_stats = 2131558548;
    	public static final int football_item_player_stats_section = 2131558549;
    	/**
    	 * The resource name keeps the spelling of the XML file name. Renaming the file renames this
    	 * field and breaks every caller that refers to it.
    	 */
    	public static final int fragment_2spiners_and_list = 2131558554;
    	public static final int fragment_favourites = 2131558567;
    	public static final int fragment_list = 2131558571;
    	public static final int fragment_list_no_refresh = 2131558573;
    	public static final int fragment_match_calendar = 2131558577;
    	public static final int fragment_match_center = 2131558578;
    	public static final int fragment_match_chat = 2131558579;
    	/**
    	 * The bookmaker-specific layouts (fonbet, winline) are distinct resources. Code that chooses
    	 * between them must handle each ID on its own, since no shared ID covers both.
    	 */
    	public static final int fragment_match_online_bottom_sheet_fonbet = 2131558580;
    	public static final int fragment_match_online_bottom_sheet_winline = 2131558581;
    	public static final int fragment_match_setup = 2131558582;
    	public static final int fragment_match_setup_football = 2131558583;
    	public static final int fragment_match_stats = 2131558584;
    	public static final int fragment_pager_with_tabs = 2131558595;
    	public static final int fragment_player_career = 2131558601;
    	public static final int fragment_player_stats = 2131558602;
    	public static final int fragment_recyclerview = 2131558611;
    	public static final int fragment_refreshable_list = 2131558612;
    	public static final int fragment_refreshable_list_football = 2131558613;
    	public static final int fragment_statistics = 2131558619;
    	public static final int fragment_table = 2131558621;
    	public static final int fragment_team_stats = 2131558623;
    	public static final int fragment_tournament_group_stage = 2131558643;
    	public static final int fragment_tournament_stats = 2131558644;
    	public static final int fragment_tournament_table = 2131558645;
    	/**
    	 * Hockey has a goalkeeper lineup layout, while the other sports here list only a player
    	 * layout.
    	 */
    	public static final int hockey_item_match_lineup_goalkeeper = 2131558670;
    	public static final int hockey_item_match_lineup_player = 2131558671;
    	public static final int hockey_item_player_career = 2131558672;
    	/**
    	 * Numbering is not contiguous; the gaps belong to resources declared in other modules of the
    	 * same app. Nothing may assume adjacent names have adjacent IDs.
    	 */
    	public static final int hockey_item_player_career_section = 2131558674;
    	public static final int hockey_item_player_stats = 2131558676;
    	public static final int hockey_item_player_stats_section = 2131558677;
    	public static final int include_match_vote_bar = 2131558704;
    	public static final int include_player_view = 2131558709;
    	public static final int include_stub_view_default = 2131558714;
    	public static final int include_view_match_stat = 2131558719;
    	public static final int item_ad_banner = 2131558722;
    	public static final int item_basketball_table = 2131558734;
    	public static final int item_bookmaker_coefs = 2131558738;
    	public static final int item_bookmaker_coefs_header = 2131558740;
    	public static final int item_bookmaker_fonbet_block_new = 2131558742;
    	public static final int item_bookmaker_small_block_fonbet = 2131558744;
    	public static final int item_bookmaker_winline_block_new = 2131558748;
    	public static final int item_calendar_match = 2131558750;
    	public static final int item_calendar_section = 2131558751;
    	public static final int item_chat_event_action = 2131558752;
    	public static final int item_chat_event_finished = 2131558753;
    	public static final int item_chat_event_goal = 2131558754;
    	public static final int item_chat_event_text = 2131558755;
    	public static final int item_chat_message_other = 2131558756;
    	public static final int item_chat_message_own = 2131558757;
    	public static final int item_dfp_banner = 2131558764;
    	public static final int item_empty_favourite = 2131558769;
    	public static final int item_favourite_tags = 2131558773;
    	public static final int item_football_table = 2131558785;
    	public static final int item_games_head = 2131558788;
    	public static final int item_games_match = 2131558790;
    	public static final int item_games_match_betting = 2131558791;
    	public static final int item_games_score = 2131558792;
    	public static final int item_games_tournament = 2131558793;
    	public static final int item_games_tournament_match_of_day = 2131558794;
    	public static final int item_header_spinner_dropdown = 2131558795;
    	public static final int item_header_team_feed = 2131558797;
    	public static final int item_hockey_table = 2131558798;
    	public static final int item_legend = 2131558806;
    	public static final int item_loading_line = 2131558813;
    	public static final int item_match_arrangement = 2131558815;
    	public static final int item_match_index_page = 2131558817;
    	public static final int item_match_lineup_section_basketball_player = 2131558819;
    	public static final int item_match_lineup_section_football = 2131558820;
    	public static final int item_match_lineup_section_hockey_goalkeeper = 2131558821;
    	public static final int item_match_lineup_section_hockey_player = 2131558822;
    	public static final int item_match_lineup_team = 2131558823;
    	public static final int item_match_live_gif = 2131558824;
    	public static final int item_match_live_image = 2131558825;
    	public static final int item_match_live_message = 2131558826;
    	public static final int item_match_live_video = 2131558827;
    	public static final int item_match_livebroadcast = 2131558828;
    	public static final int item_match_stats = 2131558834;
    	public static final int item_match_tournament = 2131558835;
    	/**
    	 * The suffix khl_nhl is part of the resource name and is used as it stands.
    	 */
    	public static final int item_match_tournament_section_khl_nhl = 2131558838;
    	public static final int item_match_tournament_team_khl_nhl = 2131558840;
    	public static final int item_message_selector_drop_down_item = 2131558844;
    	public static final int item_mvp = 2131558846;
    	public static final int item_mvp_full = 2131558847;
    	public static final int item_progress_feed = 2131558866;
    	public static final int item_sidebar_tag = 2131558891;
    	public static final int item_space = 2131558892;
    	public static final int item_spinner = 2131558893;
    	public static final int item_spinners = 2131558894;
    	public static final int item_stats_child = 2131558895;
    	public static final int item_stats_group = 2131558896;
    	public static final int item_stats_header = 2131558897;
    	public static final int item_stats_spinners = 2131558898;
    	public static final int item_table_footer = 2131558905;
    	public static final int item_table_footer_khl_nhl = 2131558906;
    	public static final int item_table_header = 2131558908;
    	public static final int item_table_header_groups = 2131558909;
    	public static final int item_table_team = 2131558910;
    	public static final int item_table_tournament = 2131558911;
    	public static final int item_team_feed_match = 2131558913;
    	public static final int item_team_feed_match_flagman = 2131558914;
    	public static final int item_team_lineup_header = 2131558915;
    	public static final int item_team_lineup_player = 2131558916;
    	public static final int item_team_lineup_section = 2131558917;
    	public static final int item_team_lineup_trainer = 2131558918;
    	public static final int item_team_stats_basketball_header = 2131558921;
    	public static final int item_team_stats_basketball_player = 2131558922;
    	public static final int item_team_stats_football_header = 2131558923;
    	public static final int item_team_stats_football_player = 2131558924;
    	public static final int item_team_stats_footer = 2131558925;
    	public static final int item_team_stats_gk_header = 2131558926;
    	public static final int item_team_stats_goalkeeper = 2131558927;
    	public static final int item_team_stats_hockey_header = 2131558929;
    	public static final int item_team_stats_hockey_player = 2131558930;
    	public static final int item_team_stats_mvp_basketball_player = 2131558931;
    	public static final int item_team_stats_mvp_player = 2131558932;
    	public static final int item_team_stats_section = 2131558934;
    	public static final int item_team_stats_summary = 2131558935;
    	public static final int item_teams_matches_stat = 2131558936;
    	public static final int item_teams_matches_teams = 2131558937;
    	public static final int item_tournament_feed_match = 2131558947;
    	public static final int item_tournament_header = 2131558948;
    	public static final int item_tournament_matches = 2131558951;
    	public static final int item_tournament_row = 2131558952;
    	public static final int item_tournament_stats_player = 2131558959;
    	public static final int item_tournament_table_footer = 2131558960;
    	public static final int item_tournament_table_header_basketball = 2131558962;
    	public static final int item_tournament_table_header_football = 2131558963;
    	public static final int item_tournament_table_header_hockey = 2131558964;
    	public static final int item_video = 2131558968;
    	public static final int layout_games_favorite_team = 2131558978;
    	/**
    	 * Layouts prefixed legacy_ are separate resources from the ones without the prefix. They have
    	 * their own IDs and do not alias the newer layouts.
    	 */
    	public static final int legacy_fragment_match_calendar = 2131558985;
    	public static final int legacy_item_calendar_match = 2131558990;
    	public static final int legacy_item_legend = 2131558991;
    	/**
    	 * A MotionLayout-based screen layout. It is inflated by this ID like any other layout.
    	 */
    	public static final int motion_tournament_activity = 2131559048;
    	public static final int tab_match = 2131559124;
    	public static final int view_games_popup = 2131559162;
    	public static final int view_goal_assistant = 2131559165;
    	public static final int view_header_spinners = 2131559166;
    	public static final int view_match_board = 2131559168;
    	public static final int view_match_date_picker = 2131559169;
    	public static final int view_match_date_picker_item = 2131559170;
    	public static final int view_match_event_message = 2131559171;
    	public static final int view_match_event_message_text = 2131559172;
    	public static final int view_match_game = 2131559173;
    	public static final int view_match_live_gif = 2131559175;
    	public static final int view_match_live_image = 2131559176;
    	public static final int view_match_live_message = 2131559177;
    	public static final int view_match_live_video = 2131559178;
    	public static final int view_match_message_selector = 2131559179;
    	public static final int view_match_online_footer = 2131559180;
    	public static final int view_match_online_goal_guest = 2131559181;
    	public static final int view_match_online_goal_home = 2131559182;
    	public static final int view_match_result = 2131559184;
    	public static final int view_match_set_up_player = 2131559185;
    	public static final int view_match_setup = 2131559187;
    	public static final int view_match_stat_pie_chart = 2131559188;
    	public static final int view_match_stats_header = 2131559189;
    	public static final int view_match_vote_bar = 2131559190;
    	public static final int view_all_matches_button = 2131559250;
    	public static final int view_month = 2131559191;
    	public static final int view_mvp_rating = 2131559192;
    	public static final int view_mvp_voting_panel = 2131559193;
    	public static final int view_online_score_view_big = 2131559195;
    	public static final int view_online_score_view_small = 2131559196;
    	public static final int view_other_chat_message = 2131559197;
    	public static final int view_own_chat_message = 2131559198;
    	public static final int view_player_pop_up = 2131559200;
    	public static final int view_send_message = 2131559225;
    	public static final int view_team = 2131559238;
    	public static final int view_winline_coeff = 2131559243;

    	/**
    	 * The private constructor prevents instances; the class only groups constants.
    	 */
    	private layout() {}
    }

    /**
     * Menu resource IDs, passed to MenuInflater.inflate. They are generated from the menu XML files.
     */
    public static final class menu {
    	/**
    	 * Shares its name with the activity_match layout, but it is a separate ID in the menu type.
    	 */
    	public static final int activity_match = 2131623936;
    	public static final int favorite_actions = 2131623939;
    	public static final int menu_favourites = 2131623944;

    	/**
    	 * Not instantiable; only the constants are used.
    	 */
    	private menu() {}
    }

    /**
     * Plural string IDs, passed to getQuantityString together with a count. The count selects the
     * grammatical form.
     */
    public static final class plurals {
    	public static final int ages = 2131755008;
    	public static final int games = 2131755010;
    	public static final int goals = 2131755011;
    	/**
    	 * The count argument picks the plural form, and format arguments fill in the number. Both are
    	 * usually the same value.
    	 */
    	public static final int x_items_deleted = 2131755018;

    	/**
    	 * Not instantiable; only the constants are used.
    	 */
    	private plurals() {}
    }

    /**
     * Each int[] holds the attribute ids of one styleable and each Name_attr constant is an index into
     * that array, so the ids and indices have to change together.
     */
    public static final class styleable {
        /**
         * The indices skip 0 and 2, so two of these thirteen ids are read by no constant here, and the
         * last index, 12, is exactly length minus one.
         */
        public static final int[] AnimatedScoreView = {2130968681, 2130968853, 2130969371, 2130969380, 2130969381, 2130969469, 2130969471, 2130969473, 2130969475, 2130969479, 2130969481, 2130969665, 2130969667};
        /**
         * cornerRadius uses index 1 here, index 1 in LegacyScoreView and index 0 in PulseScoreLayout,
         * so an index is only valid with its own array.
         */
        public static final int AnimatedScoreView_cornerRadius = 1;
        public static final int AnimatedScoreView_phHeight = 3;
        public static final int AnimatedScoreView_phWidth = 4;
        public static final int AnimatedScoreView_scoreDrawColorBackground = 5;
        public static final int AnimatedScoreView_scoreDrawColorForeground = 6;
        public static final int AnimatedScoreView_scoreLoseColorBackground = 7;
        public static final int AnimatedScoreView_scoreLoseColorForeground = 8;
        public static final int AnimatedScoreView_scoreWinColorBackground = 9;
        public static final int AnimatedScoreView_scoreWinColorForeground = 10;
        public static final int AnimatedScoreView_textSizeArray = 11;
        public static final int AnimatedScoreView_textSizePenaltyArray = 12;
        public static final int[] ChatMessageTextView = {2130968783, 2130968854, 2130969119, 2130969729, 2130969730};
        public static final int ChatMessageTextView_color = 0;
        public static final int ChatMessageTextView_cornerRadius1 = 1;
        public static final int ChatMessageTextView_isTriangleOnLeftSide = 2;
        public static final int ChatMessageTextView_triangleHeight = 3;
        public static final int ChatMessageTextView_triangleWidth = 4;
        public static final int[] ChatMessageView = {2130969117};
        public static final int ChatMessageView_isOwnMessage = 0;
        /**
         * This array shares its cornerRadius and textSizeArray ids with AnimatedScoreView, so both
         * views can read the same XML attribute.
         */
        public static final int[] LegacyScoreView = {2130968649, 2130968853, 2130968919, 2130968920, 2130969039, 2130969402, 2130969406, 2130969431, 2130969665};
        public static final int LegacyScoreView_backgroundColor = 0;
        public static final int LegacyScoreView_cornerRadius = 1;
        public static final int LegacyScoreView_dotParentOffset = 2;
        public static final int LegacyScoreView_dotSize = 3;
        public static final int LegacyScoreView_foregroundColor = 4;
        public static final int LegacyScoreView_placeholderHeight = 5;
        public static final int LegacyScoreView_placeholderWidth = 6;
        public static final int LegacyScoreView_progressColor = 7;
        public static final int LegacyScoreView_textSizeArray = 8;
        public static final int[] MatchTab = {2130969078, 2130969107, 2130969689};
        public static final int MatchTab_icon = 0;
        public static final int MatchTab_indicatorHeight = 1;
        public static final int MatchTab_tintColors = 2;
        public static final int[] MonthView = {2130968761, 2130968762, 2130968884, 2130968885, 2130968890, 2130968891, 2130968892, 2130969460, 2130969703};
        public static final int MonthView_circle_color = 0;
        public static final int MonthView_circle_radius = 1;
        public static final int MonthView_dayOfWeek_textColor = 2;
        public static final int MonthView_dayOfWeek_textSize = 3;
        public static final int MonthView_day_selectedTextColor = 4;
        public static final int MonthView_day_textColor = 5;
        public static final int MonthView_day_textSize = 6;
        public static final int MonthView_row_height = 7;
        public static final int MonthView_today_textColor = 8;
        public static final int[] OnlineScoreView = {2130969538};
        public static final int OnlineScoreView_size = 0;
        public static final int[] PenaltyView = {2130968613, 2130968856, 2130969027, 2130969099, 2130969656, 2130969660, 2130969664};
        public static final int PenaltyView_activeBackgroundColor = 0;
        public static final int PenaltyView_cornerRadius3 = 1;
        public static final int PenaltyView_fontFamily = 2;
        public static final int PenaltyView_inactiveBackgroundColor = 3;
        public static final int PenaltyView_textColor = 4;
        public static final int PenaltyView_textHint = 5;
        public static final int PenaltyView_textSize = 6;
        /**
         * Index 6 has no constant, so pulse_repeat sits at 7 and not 6; renumbering by position would
         * shift every later constant by one.
         */
        public static final int[] PulseScoreLayout = {2130968853, 2130969401, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969470, 2130969474, 2130969480};
        public static final int PulseScoreLayout_cornerRadius = 0;
        public static final int PulseScoreLayout_plWidth = 1;
        public static final int PulseScoreLayout_pulse_color = 2;
        public static final int PulseScoreLayout_pulse_count = 3;
        public static final int PulseScoreLayout_pulse_duration = 4;
        public static final int PulseScoreLayout_pulse_interpolator = 5;
        public static final int PulseScoreLayout_pulse_repeat = 7;
        public static final int PulseScoreLayout_pulse_startFromScratch = 8;
        public static final int PulseScoreLayout_scoreDrawColorFg = 9;
        public static final int PulseScoreLayout_scoreLoseColorFg = 10;
        public static final int PulseScoreLayout_scoreWinColorFg = 11;
        /**
         * The ScoreView_ constants come after ScoreViewMatchOnline because the order is alphabetical
         * by full name, but they still index into this array.
         */
        public static final int[] ScoreView = {2130968852, 2130969245, 2130969372, 2130969468, 2130969472, 2130969477, 2130969478, 2130969768};
        public static final int[] ScoreViewMatchOnline = {2130968654, 2130968855, 2130969428, 2130969466, 2130969467, 2130969476, 2130969490, 2130969656};
        public static final int ScoreViewMatchOnline_backgroundOnlineColor = 0;
        public static final int ScoreViewMatchOnline_cornerRadius2 = 1;
        public static final int ScoreViewMatchOnline_primaryTextSize = 2;
        public static final int ScoreViewMatchOnline_scoreBackgroundColor = 3;
        public static final int ScoreViewMatchOnline_scoreDivider = 4;
        public static final int ScoreViewMatchOnline_scoreProgressColor = 5;
        public static final int ScoreViewMatchOnline_secondaryTextSize = 6;
        /**
         * Index 7 holds the same id as PenaltyView_textColor at index 4, one attribute read through
         * two different styleables.
         */
        public static final int ScoreViewMatchOnline_textColor = 7;
        public static final int ScoreView_cornerRad = 0;
        public static final int ScoreView_losePenaltyColor = 1;
        public static final int ScoreView_penaltyViewHeight = 2;
        public static final int ScoreView_scoreDrawColor = 3;
        public static final int ScoreView_scoreLoseColor = 4;
        public static final int ScoreView_scoreViewHeight = 5;
        public static final int ScoreView_scoreWinColor = 6;
        public static final int ScoreView_winPenaltyColor = 7;
        public static final int[] ShadowGroup = {2130968820, 2130969507, 2130969509, 2130969756};
        public static final int ShadowGroup_compatMode = 0;
        public static final int ShadowGroup_shadowConfig = 1;
        public static final int ShadowGroup_shadowId = 2;
        public static final int ShadowGroup_viewRadius = 3;
        public static final int[] StubView = {2130968703, 2130969078, 2130969154, 2130969298, 2130969691};
        public static final int StubView_button = 0;
        public static final int StubView_icon = 1;
        public static final int StubView_layout = 2;
        public static final int StubView_message = 3;
        public static final int StubView_title = 4;
        public static final int[] TeamView = {2130969120, 2130969243};
        public static final int TeamView_is_right = 0;
        public static final int TeamView_logo_hMargin = 1;
        /**
         * The _Layout suffix follows the convention for attributes set on a child view and read by its
         * parent layout, not by the view itself.
         */
        public static final int[] TournamentStatCellLayout_Layout = {2130969161};
        public static final int TournamentStatCellLayout_Layout_layout_centerRightOffset = 0;
        public static final int[] WinlineCoefView = {2130969149};
        public static final int WinlineCoefView_label = 0;
        public static final int[] ZeroTextView = {2130969334, 2130969786};
        public static final int ZeroTextView_normalTextColor = 0;
        public static final int ZeroTextView_zeroTextColor = 1;

        /**
         * The private constructor keeps the class from being instantiated; it exists only for its
         * static fields.
         */
        private styleable() {
        }
    }

    /**
     * String resources that match code names: the id another module's R gives the same name,
     * else a free id of the type.
     */
    public static final class string {
        private string() {}

        public static final int amplua_defenders = 2131887961;
        public static final int amplua_forwards = 2131887962;
        public static final int amplua_goalkeepers = 2131887963;
        public static final int amplua_midfielders = 2131887964;
        public static final int amplua_players = 2131887965;
        public static final int tournament_stage_playoff = 2131887966;
        public static final int abbreviation_avg_blockshots = 2131887762;
        public static final int abbreviation_avg_passes_basketball = 2131887763;
        public static final int abbreviation_avg_plusminus = 2131887764;
        public static final int abbreviation_avg_points = 2131887765;
        public static final int abbreviation_avg_rebounds = 2131887766;
        public static final int abbreviation_avg_shtraf_time = 2131887767;
        public static final int abbreviation_avg_steals = 2131887768;
        public static final int abbreviation_avg_time = 2131887769;
        public static final int abbreviation_blockshots = 2131887770;
        public static final int abbreviation_goal_and_pass = 2131887771;
        public static final int abbreviation_goals = 2131887772;
        public static final int abbreviation_matches = 2131887773;
        public static final int abbreviation_new_passes = 2131887774;
        public static final int abbreviation_new_rebounds = 2131887775;
        public static final int abbreviation_passes = 2131887776;
        public static final int abbreviation_passes_basketball = 2131887777;
        public static final int abbreviation_plusminus = 2131887778;
        public static final int abbreviation_points = 2131887779;
        public static final int abbreviation_rebounds = 2131887780;
        public static final int abbreviation_red_cards = 2131887781;
        public static final int abbreviation_saves = 2131887782;
        public static final int abbreviation_saves_percentage = 2131887783;
        public static final int abbreviation_shots = 2131887784;
        public static final int abbreviation_shtraf_time = 2131887785;
        public static final int abbreviation_steals = 2131887786;
        public static final int abbreviation_time = 2131887787;
        public static final int abbreviation_whitewhash = 2131887788;
        public static final int abbreviation_yellow_cards = 2131887789;
        public static final int action_cancel = 2131886171;
        public static final int action_retry = 2131886189;
        public static final int action_share = 2131886193;
        public static final int actual_games = 2131887790;
        public static final int all_tournaments = 2131887791;
        public static final int best_player = 2131887792;
        public static final int cancel = 2131887793;
        public static final int column_assists = 2131887794;
        public static final int column_games = 2131887795;
        public static final int column_goals_assist = 2131887796;
        public static final int column_goals_scored = 2131887797;
        public static final int column_matches_basketball = 2131887798;
        public static final int column_minutes = 2131887799;
        public static final int column_plus_minus = 2131887800;
        public static final int column_red_cards = 2131887801;
        public static final int column_shtraf_time = 2131887802;
        public static final int column_strikes_percent = 2131887803;
        public static final int column_total = 2131887804;
        public static final int column_whitewash_match = 2131887805;
        public static final int column_yellow_cards = 2131887806;
        public static final int common_concat_with_divider = 2131887807;
        public static final int draws = 2131887808;
        public static final int dummy_winline_see_and_bet = 2131887809;
        public static final int error_happened_try_later = 2131886739;
        public static final int error_load_data = 2131887810;
        public static final int error_no_connection = 2131886750;
        public static final int error_no_data_for_this_request = 2131887811;
        public static final int error_view_title = 2131886773;
        public static final int error_vote_already_finished = 2131887812;
        public static final int fast_access = 2131887813;
        public static final int fonbet_bottom_sheet_title = 2131887814;
        public static final int fonbet_bottom_sheet_title_kz = 2131887815;
        public static final int international = 2131887816;
        public static final int label_goal_passes = 2131887817;
        public static final int label_points = 2131887818;
        public static final int label_points_avg = 2131887819;
        public static final int label_team_stats_basketball_footer = 2131887820;
        public static final int label_team_stats_conceded_goals = 2131887821;
        public static final int label_team_stats_football_footer = 2131887822;
        public static final int label_team_stats_goals = 2131887823;
        public static final int label_team_stats_hockey_footer = 2131887824;
        public static final int label_team_stats_matches = 2131887825;
        public static final int label_team_stats_passes = 2131887826;
        public static final int label_team_stats_whitewhash_matches = 2131887827;
        public static final int legend_assistents = 2131887828;
        public static final int legend_basketball = 2131887829;
        public static final int legend_blockshots = 2131887830;
        public static final int legend_bombardier_basketball = 2131887831;
        public static final int legend_bombardier_football = 2131887832;
        public static final int legend_bombardier_hockey = 2131887833;
        public static final int legend_goal_passes = 2131887834;
        public static final int legend_goal_passes_basketball = 2131887835;
        public static final int legend_goals = 2131887836;
        public static final int legend_player_career_basketball = 2131887837;
        public static final int legend_player_career_football = 2131887838;
        public static final int legend_player_career_football_full = 2131887839;
        public static final int legend_player_career_hockey = 2131887840;
        public static final int legend_player_career_hockey_full = 2131887841;
        public static final int legend_player_career_hockey_goalkeeper = 2131887842;
        public static final int legend_player_stats_basketball = 2131887843;
        public static final int legend_player_stats_football = 2131887844;
        public static final int legend_player_stats_hockey = 2131887845;
        public static final int legend_player_stats_hockey_full = 2131887846;
        public static final int legend_rebounds = 2131887847;
        public static final int legend_save = 2131887848;
        public static final int legend_steals = 2131887849;
        public static final int legend_time = 2131887850;
        public static final int legend_tournament_table_basketball = 2131887851;
        public static final int legend_tournament_table_football = 2131887852;
        public static final int legend_tournament_table_hockey = 2131887853;
        public static final int legend_utility = 2131887854;
        public static final int legend_violation_football = 2131887855;
        public static final int legend_violation_hockey = 2131887856;
        public static final int legend_whitewhash = 2131887857;
        public static final int loading = 2131886995;
        public static final int match = 2131887858;
        public static final int match_status_1st_half = 2131887859;
        public static final int match_status_1st_period = 2131887860;
        public static final int match_status_1st_quarter = 2131887861;
        public static final int match_status_1st_set = 2131887862;
        public static final int match_status_2nd_half = 2131887863;
        public static final int match_status_2nd_period = 2131887864;
        public static final int match_status_2nd_quarter = 2131887865;
        public static final int match_status_2nd_set = 2131887866;
        public static final int match_status_3rd_period = 2131887867;
        public static final int match_status_3rd_quarter = 2131887868;
        public static final int match_status_3rd_set = 2131887869;
        public static final int match_status_4th_quarter = 2131887870;
        public static final int match_status_4th_set = 2131887871;
        public static final int match_status_5th_set = 2131887872;
        public static final int match_status_cancelled = 2131887873;
        public static final int match_status_ended_ret = 2131887874;
        public static final int match_status_ended_wo = 2131887875;
        public static final int match_status_extra_time = 2131887876;
        public static final int match_status_finished = 2131887081;
        public static final int match_status_full_time = 2131887877;
        public static final int match_status_full_time_2 = 2131887878;
        public static final int match_status_game_not_started = 2131887879;
        public static final int match_status_live = 2131887086;
        public static final int match_status_live_2 = 2131887880;
        public static final int match_status_not_started = 2131887088;
        public static final int match_status_not_started_2 = 2131887881;
        public static final int match_status_overtime = 2131887882;
        public static final int match_status_penalty_shootout = 2131887883;
        public static final int match_status_postponed = 2131887884;
        public static final int match_status_shootout = 2131887885;
        public static final int match_status_time_out = 2131887886;
        public static final int match_status_unknown = 2131887096;
        public static final int match_video_alert_message = 2131887887;
        public static final int match_video_alert_title = 2131887888;
        public static final int match_video_button_ok = 2131887889;
        public static final int national = 2131887890;
        public static final int past_matches = 2131887891;
        public static final int pattern_first_match_time = 2131887892;
        public static final int pattern_match_status = 2131887893;
        public static final int pattern_player_height = 2131887894;
        public static final int pattern_player_weight = 2131887895;
        public static final int pattern_share_best_player = 2131887896;
        public static final int pattern_share_ended_match = 2131887897;
        public static final int pattern_share_match = 2131887898;
        public static final int pattern_share_match_goal = 2131887899;
        public static final int pattern_share_match_goal_no_scorer = 2131887900;
        public static final int pattern_share_worse_player = 2131887901;
        public static final int player = 2131887902;
        public static final int player_conceded_goals_average = 2131887903;
        public static final int player_goals = 2131887904;
        public static final int player_matches = 2131887905;
        public static final int player_passes = 2131887906;
        public static final int player_points = 2131887907;
        public static final int player_rebounds = 2131887908;
        public static final int popular = 2131887281;
        public static final int previous_games = 2131887909;
        public static final int push_subscriptions = 2131887910;
        public static final int season = 2131887911;
        public static final int sidebar_feed = 2131887441;
        public static final int sidebar_match_center = 2131887912;
        public static final int sidebar_matches = 2131887913;
        public static final int sidebar_statistics = 2131887914;
        public static final int sidebar_subscriptions = 2131887915;
        public static final int sidebar_team_lineup = 2131887916;
        public static final int sidebar_team_matches = 2131887917;
        public static final int sidebar_team_stats = 2131887918;
        public static final int sidebar_team_table = 2131887919;
        public static final int snack_mvp = 2131887920;
        public static final int subscriptions = 2131887921;
        public static final int tab_calendar = 2131887922;
        public static final int tab_career = 2131887923;
        public static final int tab_feed = 2131887924;
        public static final int tab_lineup = 2131887925;
        public static final int tab_matches = 2131887518;
        public static final int tab_profile = 2131887926;
        public static final int tab_salary = 2131887927;
        public static final int tab_stats = 2131887928;
        public static final int tab_table = 2131887528;
        public static final int team = 2131887929;
        public static final int team_no_title_1 = 2131887930;
        public static final int team_no_title_2 = 2131887931;
        public static final int team_unknown = 2131887932;
        public static final int toast_comment_send_error = 2131887933;
        public static final int toast_need_authorization = 2131887934;
        public static final int tournament_countries = 2131887935;
        public static final int tournament_stat_type_assistants = 2131887936;
        public static final int tournament_stat_type_assistants_basketball = 2131887937;
        public static final int tournament_stat_type_assistants_russia = 2131887938;
        public static final int tournament_stat_type_blockshots = 2131887939;
        public static final int tournament_stat_type_bombardiers = 2131887940;
        public static final int tournament_stat_type_bombardiers_basketball = 2131887941;
        public static final int tournament_stat_type_bombardiers_russia = 2131887942;
        public static final int tournament_stat_type_goals = 2131887943;
        public static final int tournament_stat_type_goals_russia = 2131887944;
        public static final int tournament_stat_type_rebounds = 2131887945;
        public static final int tournament_stat_type_save = 2131887946;
        public static final int tournament_stat_type_steals = 2131887947;
        public static final int tournament_stat_type_time = 2131887948;
        public static final int tournament_stat_type_time_russia = 2131887949;
        public static final int tournament_stat_type_utility = 2131887950;
        public static final int tournament_stat_type_utility_russia = 2131887951;
        public static final int tournament_stat_type_violation = 2131887952;
        public static final int tournament_stat_type_violation_russia = 2131887953;
        public static final int tournament_stat_type_whitewash = 2131887954;
        public static final int tournament_table_type_conferences = 2131887955;
        public static final int tournament_table_type_divisions = 2131887956;
        public static final int trainer = 2131887957;
        public static final int upcoming_matches = 2131887958;
        public static final int wins = 2131887959;
        public static final int worse_player = 2131887960;
        public static final int zero_view_title = 2131887761;
    }

    /**
     * Style resources that match code names: the id another module's R gives the same name,
     * else a free id of the type.
     */
    public static final class style {
        private style() {}

        public static final int BaseBottomSheetDialogTheme = 2131951856;
    }

    /**
     * Anim resources that match code names: the id another module's R gives the same name,
     * else a free id of the type.
     */
    public static final class anim {
        private anim() {}

        public static final int anim_progress_blink = 2130772210;
    }
}
