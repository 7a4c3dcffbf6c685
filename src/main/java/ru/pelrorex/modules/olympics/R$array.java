package ru.pelrorex.modules.olympics;

/**
 * Holds integer ids of array resources; the values are set by the resource build step.
 */
public final class R$array {
  public static final int date_picker_days_of_week = 0x7f030003;

  private R$array() {}
}
