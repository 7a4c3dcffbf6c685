package ru.pelrorex.modules.tour;

/**
 * Integer resource ids for the tour module, generated.
 */
public final class R$integer {
        public static final int tour_fragment_search_anim_duration = 2131427358;
        public static final int tour_number_of_column_in_search = 2131427359;

        private R$integer() {}
    }
