package ru.pelrorex.modules.statuses;

/**
 * Resource id constants for colors used by this module; the class only holds constants and is
 * never instantiated.
 */
public final class R$color {
    public static final int text_gray = 2131100447;
    public static final int text_link = 2131100450;
    public static final int text_link_press = 2131100452;

    private R$color() {
    }
}
