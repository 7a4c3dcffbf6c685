package ru.pelrorex.modules.match;

/**
 * Holds the IDs of drawable resources, all with the 0x7F08 prefix (2131230720 is 0x7F080000). Like
 * the other tables, these constants are copied into callers at build time, so regenerate them and
 * the callers together.
 */
public final class R$drawable {
    private R$drawable() {}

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
