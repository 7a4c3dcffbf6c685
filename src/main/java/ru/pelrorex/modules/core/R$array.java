package ru.pelrorex.modules.core;

/**
 * Holds generated array resource IDs; the values are resource references, not the array contents.
 */
public final class R$array {
    public static final int user_preferred_content_text_size = 2130903101;

    private R$array() {
    }
}
