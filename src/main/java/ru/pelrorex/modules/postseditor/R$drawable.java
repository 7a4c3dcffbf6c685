package ru.pelrorex.modules.postseditor;

/**
 * Resource ids for drawables in this module, assigned once in the static block and never changed
 * afterwards.
 */
public final class R$drawable {
    public static final int bg_post_editor_onboarding;
    public static final int ic_error;
    public static final int img_placeholder;

    static {
        bg_post_editor_onboarding = 2131230908;
        ic_error = 2131231331;
        img_placeholder = 2131231694;
    }

    private R$drawable() {
    }
}
