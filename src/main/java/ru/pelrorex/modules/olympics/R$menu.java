package ru.pelrorex.modules.olympics;

/**
 * Holds the integer id of the schedule screen's menu resource.
 */
public final class R$menu {
  public static final int menu_schedule = 0x7f0e0011;

  private R$menu() {}
}
