package ru.pelrorex.modules.match;

/**
 * Holds the integer IDs of the layout resources this module refers to. The Android build generates
 * these classes; each value is a key for LayoutInflater or setContentView and carries no meaning
 * as a number. Edit the XML layout file and rebuild rather than changing a value here, because the
 * IDs must match the compiled resource table packed into the APK.
 */
public final class R$layout {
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
	private R$layout() {}
}
