package ru.pelrorex.modules.comments;

/**
 * Color resource identifiers for the comments module. These are constant ints, so they can be used
 * where compile-time constants are required.
 */
public final class R$color {
  public static final int comment_fade_text = 2131099805;

  public static final int rating_minus = 2131100358;

  public static final int rating_plus = 2131100359;

  public static final int text_black = 2131100441;

  public static final int text_link = 2131100450;

  public static final int text_link_press = 2131100452;

  public static final int txt_tab = 2131100508;

  /**
   * The private constructor keeps this holder of constants from being instantiated.
   */
  private R$color() {
  }
}
