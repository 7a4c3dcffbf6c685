package ru.pelrorex.modules.tour;

/**
 * Dimension resource ids for the tour module, generated.
 */
public final class R$dimen {
        public static final int tour_search_item_border_width = 2131165920;

        private R$dimen() {}
    }
