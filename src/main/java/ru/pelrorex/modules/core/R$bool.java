package ru.pelrorex.modules.core;

/**
 * Holds generated boolean resource IDs; read the actual flag through the resources.
 */
public final class R$bool {
    public static final int is_tablet = 2131034118;

    private R$bool() {
    }
}
