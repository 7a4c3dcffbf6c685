package ru.pelrorex.modules.tour;

/**
 * Menu resource ids for the tour module, generated.
 */
public final class R$menu {
        public static final int menu_tour_push = 2131623955;

        private R$menu() {}
    }
