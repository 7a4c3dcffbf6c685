package ru.pelrorex.modules.bookmaker.bonus;

/**
 * Style resource ids for the date picker dialog and the bottom sheet dialog.
 */
public final class R$style {
    public static final int DatePickerDialogTheme = 2131951880;
    public static final int RoundedBottomSheetDialogTheme = 2131952116;

    private R$style() {
    }
}
