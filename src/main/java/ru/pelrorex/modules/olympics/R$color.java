package ru.pelrorex.modules.olympics;

/**
 * Holds integer ids of color resources; the values are set by the resource build step.
 */
public final class R$color {
  public static final int accent = 0x7f060021;

  public static final int barely_visible = 0x7f06003f;

  public static final int bronze = 0x7f060064;

  public static final int gold = 0x7f0600e5;

  public static final int silver = 0x7f0602e6;

  public static final int text_black = 0x7f060319;

  private R$color() {}
}
