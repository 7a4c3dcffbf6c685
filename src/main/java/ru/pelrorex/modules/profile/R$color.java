package ru.pelrorex.modules.profile;

/**
 * Colour resource ids for this module. Each value is an id and not a colour, so resolve it through
 * Resources before use.
 */
public final class R$color {
    public static final int black=2131099730;

    public static final int caution_text=2131099768;

    public static final int gray_F5=2131099886;

    public static final int white=2131100510;

    private R$color() {}
  }
