package ru.pelrorex.modules.feed;

/**
 * Generated resource ids for colors. The values come from the resource build step and can differ
 * between builds, so always refer to them by name, never by number.
 */
public final class R$color {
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
    private R$color() {
    }
}
