package ru.pelrorex.modules.feed.extended;

/**
 * Menu resource ids used by this module.
 */
public final class R$menu {
    public static final int menu_poll = 0x7f0e0010;

    private R$menu() {
    }
}
