package ru.pelrorex.modules.olympics;

/**
 * Holds integer ids of views and menu items declared in this module's layouts and menus. Some
 * names, such as gold, silver and bronze, also appear in the color and string classes, but each
 * class has its own value.
 */
public final class R$id {
  public static final int action_calendar = 0x7f0a0047;

  public static final int action_share = 0x7f0a0059;

  public static final int bronze = 0x7f0a00df;

  public static final int calendar = 0x7f0a00fe;

  public static final int competition = 0x7f0a0171;

  public static final int date = 0x7f0a019c;

  public static final int day_of_week = 0x7f0a01a4;

  public static final int flag = 0x7f0a0225;

  public static final int fragment_container = 0x7f0a0233;

  public static final int gold = 0x7f0a0258;

  public static final int list = 0x7f0a02ed;

  public static final int long_divider = 0x7f0a030a;

  public static final int marker = 0x7f0a0313;

  public static final int medal = 0x7f0a03a8;

  public static final int more_results_container = 0x7f0a03cf;

  public static final int pager = 0x7f0a042e;

  public static final int place = 0x7f0a0449;

  public static final int progress = 0x7f0a047b;

  public static final int record = 0x7f0a049f;

  public static final int result = 0x7f0a04b1;

  public static final int results_container = 0x7f0a04b2;

  public static final int schedule_container = 0x7f0a04cd;

  public static final int short_divider = 0x7f0a0513;

  public static final int show_more_results = 0x7f0a0519;

  public static final int silver = 0x7f0a0524;

  public static final int swipeRefresh = 0x7f0a0585;

  public static final int tabs = 0x7f0a0593;

  public static final int time = 0x7f0a05fc;

  public static final int title = 0x7f0a0602;

  public static final int total = 0x7f0a0613;

  public static final int type = 0x7f0a062c;

  public static final int winner = 0x7f0a0675;

  public static final int zeroData = 0x7f0a0687;

  private R$id() {}
}
