package ru.pelrorex.modules.comments;

/**
 * String resource identifiers for comment messages, dialogs, errors and tab titles used in the
 * comments module.
 */
public final class R$string {
  public static final int antihate_comment_warning = 2131886236;

  public static final int antihate_comment_warning_rules = 2131886237;

  public static final int blacklist_add_user_failure_message = 2131886266;

  public static final int blacklist_add_user_success_message = 2131886267;

  public static final int blacklist_remove_user_failure_message = 2131886268;

  public static final int blacklist_remove_user_success_message = 2131886269;

  public static final int comment_answers = 2131886400;

  public static final int comment_dialog_title = 2131886406;

  public static final int comment_error_with_loading = 2131886407;

  public static final int comment_is_hidden = 2131886408;

  public static final int comment_reply = 2131886411;

  public static final int comment_show_substring = 2131886412;

  public static final int comments_substring = 2131886415;

  public static final int complain_dialog_title = 2131886435;

  public static final int complain_failed = 2131886436;

  /**
   * The name suggests a format pattern, so callers may need to pass arguments when resolving it.
   */
  public static final int confirm_send_complaint_pattern = 2131886440;

  public static final int delete_successful = 2131886689;

  public static final int error_check_connection = 2131886737;

  public static final int error_happened_try_later = 2131886739;

  public static final int error_send_comment = 2131886761;

  public static final int loading = 2131886995;

  public static final int loading_comment = 2131886996;

  public static final int please_wait = 2131887280;

  public static final int read_more = 2131887370;

  public static final int remove_fail = 2131887376;

  public static final int tab_actual = 2131887508;

  public static final int tab_by_date = 2131887510;

  public static final int tab_top = 2131887529;

  public static final int title_comments = 2131887569;

  public static final int update_fail = 2131887696;

  public static final int update_impossible = 2131887697;

  private R$string() {
  }
}
