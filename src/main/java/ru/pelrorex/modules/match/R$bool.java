package ru.pelrorex.modules.match;

/**
 * Holds a boolean resource ID. It sits in the 0x7F05 type range, since 2131034120 is 0x7F050008.
 */
public final class R$bool {
    private R$bool() {}

    /**
     * The value can differ between resource configurations, so read it at runtime rather than
     * assuming one layout.
     */
    public static final int wide_screen = 2131034120;
}
