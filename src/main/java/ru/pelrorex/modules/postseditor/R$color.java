package ru.pelrorex.modules.postseditor;

/**
 * Resource ids for colors in this module, assigned once in the static block; the private
 * constructor keeps the class from being instantiated.
 */
public final class R$color {
    public static final int text_link;
    public static final int white;

    static {
        text_link = 2131100450;
        white = 2131100510;
    }

    private R$color() {
    }
}
