package ru.pelrorex.modules.match;

/**
 * Holds the IDs of dimension resources, all with the 0x7F07 prefix (2131165184 is 0x7F070000).
 * Resolve them through the resources at runtime so that density scaling is applied.
 */
public final class R$dimen {
    private R$dimen() {}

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
