package ru.pelrorex.modules.auto_biathlon;

/**
 * Resource ids of this module's drawables, in gold, silver and bronze sets for backgrounds and cup
 * icons.
 */
public final class R$drawable {
  public static final int bg_medal_bronze = 2131230894;

  public static final int bg_medal_gold = 2131230895;

  public static final int bg_medal_silver = 2131230896;

  public static final int ic_cup_bronze = 2131231323;

  public static final int ic_cup_gold = 2131231324;

  public static final int ic_cup_silver = 2131231325;

  private R$drawable() {}
}
