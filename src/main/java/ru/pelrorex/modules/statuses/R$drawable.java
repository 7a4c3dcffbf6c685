package ru.pelrorex.modules.statuses;

/**
 * Drawable resource ids; ic_avatar_default is the fallback avatar image.
 */
public final class R$drawable {
    public static final int ic_avatar_default = 2131231289;

    private R$drawable() {
    }
}
