package ru.pelrorex.modules.bookmaker.bonus;

/**
 * Resource ids for colors in this module. Each value is an int that the Android resource system
 * resolves, so compare and pass the constant rather than its number.
 */
public final class R$color {
    public static final int bg_color = 2131099714;
    public static final int button_bg_color = 2131099755;
    public static final int button_text_color = 2131099758;
    public static final int i_button_bg_color = 2131099894;
    public static final int i_button_text_color = 2131099895;
    public static final int sidebar_onboarding_default_text_color = 2131100389;
    public static final int star_blank_color = 2131100399;
    public static final int star_fill_color = 2131100400;
    public static final int text_color = 2131100444;

    /**
     * Private so the holder is never instantiated.
     */
    private R$color() {
    }
}
