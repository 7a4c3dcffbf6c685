package ru.pelrorex.modules.tour;

/**
 * Styleable attribute ids for the tour module, generated.
 */
public final class R$styleable {
        /** Attributes that can be used with a TourProgressBar.
           @see #TourProgressBar_offColor
           @see #TourProgressBar_onColor
           @see #TourProgressBar_sectionCount
           @see #TourProgressBar_totalProgress
         */
        public static final int[] TourProgressBar = {
            2130969337, 2130969338, 2130969492, 2130969711
        };
        /**
          <p>Offset of the offColor attribute's value in the {@link #TourProgressBar} array.
        */
        public static final int TourProgressBar_offColor = 0;
        /**
          <p>Offset of the onColor attribute's value in the {@link #TourProgressBar} array.
        */
        public static final int TourProgressBar_onColor = 1;
        /**
          <p>Offset of the sectionCount attribute's value in the {@link #TourProgressBar} array.
        */
        public static final int TourProgressBar_sectionCount = 2;
        /**
          <p>Offset of the totalProgress attribute's value in the {@link #TourProgressBar} array.
        */
        public static final int TourProgressBar_totalProgress = 3;

        private R$styleable() {}
    }
