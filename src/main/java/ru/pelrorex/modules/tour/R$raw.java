package ru.pelrorex.modules.tour;

/**
 * Raw resource ids for the tour module, generated.
 */
public final class R$raw {
        public static final int tour_video = 2131820545;

        private R$raw() {}
    }
