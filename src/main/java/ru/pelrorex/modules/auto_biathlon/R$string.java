package ru.pelrorex.modules.auto_biathlon;

/**
 * Resource ids of this module's strings; the int is a lookup key, not the text.
 */
public final class R$string {
  public static final int action_retry = 2131886189;

  public static final int error_happened_try_later = 2131886739;

  public static final int label_tournament_table_pilots = 2131886883;

  public static final int label_tournament_table_sportsmens = 2131886885;

  public static final int label_tournament_table_teams = 2131886886;

  /**
   * Finished and not-started statuses each have a separate female form alongside the default.
   */
  public static final int match_status_finished = 2131887081;

  public static final int match_status_finished_female = 2131887082;

  public static final int match_status_live = 2131887086;

  public static final int match_status_not_started = 2131887088;

  public static final int match_status_not_started_female = 2131887090;

  public static final int match_status_unknown = 2131887096;

  public static final int not_determined = 2131887212;

  public static final int sidebar_auto_biathlon_calendar = 2131887433;

  public static final int sidebar_auto_biathlon_tournament_table = 2131887434;

  public static final int tournament_relay = 2131887662;

  public static final int zero_view_title = 2131887761;

  private R$string() {}
}
