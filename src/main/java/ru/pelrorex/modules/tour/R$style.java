package ru.pelrorex.modules.tour;

/**
 * Style resource ids for the tour module, generated.
 */
public final class R$style {
        public static final int Dialog_NoMidWidth = 2131951881;
        public static final int RoundedBottomSheetDialog = 2131952115;

        private R$style() {}
    }
