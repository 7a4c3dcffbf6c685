package ru.pelrorex.modules.auto_biathlon;

/**
 * Resource ids of this module's colors; each int is a key into the app's resources, not a color
 * value, so pass it to a resource lookup before use.
 */
public final class R$color {
  public static final int black = 2131099730;

  public static final int bronze_medal = 2131099749;

  public static final int gold_medal = 2131099878;

  public static final int silver_medal = 2131100391;

  public static final int white = 2131100510;

  private R$color() {}
}
