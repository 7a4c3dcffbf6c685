package ru.pelrorex.modules.bookmaker.bonus;

/**
 * Layout resource ids. The inflate methods of the item bindings inflate these exact layouts and
 * then bind to their views.
 */
public final class R$layout {
    public static final int fragment_bookmaker_bonus = 2131558558;
    public static final int fragment_bookmaker_bottom_sheet = 2131558559;
    public static final int fragment_bookmaker_validation = 2131558560;
    public static final int item_bookmaker_bonus = 2131558737;
    public static final int item_bookmaker_coefs_footer = 2131558739;
    public static final int item_bookmaker_match_promobet = 2131558743;
    public static final int item_bookmaker_widget = 2131558745;
    public static final int item_bookmaker_widget_line = 2131558746;
    public static final int view_bookmaker_bonus_button = 2131559145;
    public static final int view_bookmaker_wide_button = 2131559146;

    private R$layout() {
    }
}
