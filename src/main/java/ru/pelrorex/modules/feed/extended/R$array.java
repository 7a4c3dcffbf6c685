package ru.pelrorex.modules.feed.extended;

/**
 * Resource ids for string arrays used by this module.
 */
public final class R$array {
    public static final int tags = 0x7f030039;

    /**
     * Holds only constants, so the private constructor keeps it from being created.
     */
    private R$array() {
    }
}
