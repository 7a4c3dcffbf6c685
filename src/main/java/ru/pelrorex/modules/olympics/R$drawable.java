package ru.pelrorex.modules.olympics;

/**
 * Holds integer ids of drawable resources for the medal final types.
 */
public final class R$drawable {
  public static final int ic_final_type_bronze = 0x7f08026b;

  public static final int ic_final_type_gold = 0x7f08026c;

  public static final int ic_final_type_silver = 0x7f08026d;

  private R$drawable() {}
}
