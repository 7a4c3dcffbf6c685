package ru.pelrorex.modules.profile;

/**
 * Dimension resource ids. They must be resolved to pixels through Resources.
 */
public final class R$dimen {
    /**  Margin height  */
    public static final int margin_height=2131165447;

    /**  Margin width  */
    public static final int margin_width=2131165455;

    private R$dimen() {}
  }
