package ru.pelrorex.modules.olympics;

/**
 * Holds integer ids of layout resources for the medals, schedule and team screens.
 */
public final class R$layout {
  public static final int activity_olympics_team = 0x7f0d0031;

  public static final int fragment_list = 0x7f0d00ab;

  public static final int fragment_schedule = 0x7f0d00d7;

  public static final int fragment_schedule_list = 0x7f0d00d8;

  public static final int fragment_schedule_page = 0x7f0d00d9;

  public static final int item_medals_header = 0x7f0d01b9;

  public static final int item_medals_row = 0x7f0d01ba;

  public static final int item_schedule_event = 0x7f0d01d6;

  public static final int item_schedule_sport = 0x7f0d01d7;

  public static final int item_team_medals = 0x7f0d0208;

  public static final int view_schedule_date_tab = 0x7f0d0332;

  public static final int view_schedule_result = 0x7f0d0333;

  private R$layout() {}
}
