package ru.pelrorex.modules.olympics;

/**
 * Holds integer ids of string resources for the medals and schedule screens, such as round names
 * and calendar messages. The suffix in final1 is part of the resource name and must match the
 * resource file.
 */
public final class R$string {
  public static final int all_events = 0x7f120085;

  public static final int error_calendar_not_found = 0x7f12028f;

  public static final int event_removed_from_calendar = 0x7f1202b7;

  public static final int final1 = 0x7f1202d6;

  public static final int medal_events = 0x7f12042a;

  public static final int need_permission = 0x7f120464;

  public static final int need_permission_calendar = 0x7f120465;

  public static final int place_3rd = 0x7f12049d;

  public static final int playoff_1st = 0x7f1204ab;

  public static final int playoff_2nd = 0x7f1204ac;

  public static final int preliminary = 0x7f1204e1;

  public static final int quarterfinal = 0x7f120502;

  public static final int round_of128 = 0x7f120519;

  public static final int round_of16 = 0x7f12051a;

  public static final int round_of32 = 0x7f12051b;

  public static final int round_of64 = 0x7f12051c;

  public static final int semifinal = 0x7f120538;

  public static final int share_app_html = 0x7f12053e;

  public static final int share_app_subject = 0x7f12053f;

  public static final int share_app_text = 0x7f120540;

  public static final int sidebar_olympics_medals = 0x7f12055d;

  public static final int sidebar_olympics_schedule = 0x7f12055e;

  public static final int total = 0x7f1205ee;

  private R$string() {}
}
