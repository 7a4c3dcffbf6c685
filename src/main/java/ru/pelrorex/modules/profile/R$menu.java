package ru.pelrorex.modules.profile;

/**
 * Menu resource id used by the notifications screen.
 */
public final class R$menu {
    public static final int menu_notifications=2131623951;

    private R$menu() {}
  }
