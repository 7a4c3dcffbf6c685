package ru.pelrorex.modules.core;

/**
 * Ids of the XML preference screens. There is one per screen.
 */
public final class R$xml {
    public static final int preferences_main = 2132148230;
    public static final int preferences_push_football = 2132148231;
    public static final int preferences_push_hockey = 2132148232;
    public static final int preferences_ui = 2132148233;

    private R$xml() {
    }
}
