package ru.pelrorex.modules.auto_biathlon;

/**
 * Resource ids of the layouts; the item bindings inflate these by id, so each id must name the
 * layout its binding expects.
 */
public final class R$layout {
  public static final int fragment_calendar_auto_biathlon = 2131558561;

  public static final int fragment_tournament_table_auto_biathlon = 2131558646;

  public static final int item_auto_biathlon_calendar_match = 2131558732;

  public static final int item_auto_biathlon_calendar_section = 2131558733;

  public static final int item_tournament_table_header = 2131558961;

  public static final int item_tournament_table_player = 2131558965;

  public static final int item_tournament_table_section = 2131558966;

  private R$layout() {}
}
