package ru.pelrorex.modules.core;

/**
 * Generated color resource IDs. Each int is a reference to resolve through the resources, not a
 * color value, so it must never be drawn with directly.
 */
public final class R$color {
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
    private R$color() {
    }
}
