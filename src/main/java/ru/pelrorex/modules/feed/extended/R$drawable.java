package ru.pelrorex.modules.feed.extended;

/**
 * Drawable resource ids used by this module.
 */
public final class R$drawable {
    public static final int bg_button_green_square = 0x7f080089;
    public static final int bg_personal_search_button = 0x7f0800b2;
    public static final int default_team = 0x7f08011e;
    public static final int ic_avatar_default = 0x7f080239;
    public static final int ic_fire = 0x7f08026e;
    public static final int ic_fire_red = 0x7f08026f;
    public static final int img_placeholder = 0x7f0803ce;

    private R$drawable() {
    }
}
