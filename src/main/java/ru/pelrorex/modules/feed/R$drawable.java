package ru.pelrorex.modules.feed;

/**
 * Generated drawable resource ids. Use the fields rather than the literal values, which can change
 * between builds.
 */
public final class R$drawable {
    public static final int bg_green_circle = 2131230883;
    public static final int bg_view_poll_transition = 2131230932;
    public static final int bg_white_circle = 2131230936;
    public static final int default_team = 2131231006;
    public static final int ic_avatar_default = 2131231289;
    public static final int ic_match_event_substitution = 2131231366;
    public static final int ic_snippet_event_red_card = 2131231542;
    public static final int ic_snippet_event_yellow_card = 2131231543;
    public static final int img_placeholder = 2131231694;

    private R$drawable() {
    }
}
