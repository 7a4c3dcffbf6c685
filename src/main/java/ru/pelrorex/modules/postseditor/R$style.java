package ru.pelrorex.modules.postseditor;

/**
 * Style resource id for the bottom sheet dialog theme, set once in the static block.
 */
public final class R$style {
    public static final int BaseBottomSheetDialogTheme;

    static {
        BaseBottomSheetDialogTheme = 2131951856;
    }

    private R$style() {
    }
}
