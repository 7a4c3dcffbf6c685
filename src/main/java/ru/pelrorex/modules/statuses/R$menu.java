package ru.pelrorex.modules.statuses;

/**
 * Menu resource ids for the new-status screen and the statuses list.
 */
public final class R$menu {
    public static final int menu_new_status = 2131623950;
    public static final int menu_statuses_list = 2131623954;

    private R$menu() {
    }
}
