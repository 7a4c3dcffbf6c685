package ru.pelrorex.modules.match;

/**
 * Holds the IDs of color resources, all with the 0x7F06 prefix (2131099648 is 0x7F060000). The IDs
 * rise with the names in alphabetical order, so "Grey1" sorts before the lowercase names. Adding a
 * resource can shift every later number.
 */
public final class R$color {
    private R$color() {}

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
