package ru.pelrorex.modules.comments;

/**
 * Layout resource identifiers for the comment activities, fragments, list items and footer.
 */
public final class R$layout {
  public static final int activity_comments = 2131558431;

  public static final int activity_new_comment = 2131558446;

  public static final int comments_coordinator_activity = 2131558503;

  public static final int comments_tab_view = 2131558504;

  public static final int fragment_list_padded = 2131558574;

  public static final int fragment_new_comment = 2131558586;

  public static final int fragment_reply_comment = 2131558614;

  public static final int item_comment = 2131558761;

  public static final int item_comment_answer = 2131558762;

  public static final int item_comment_app_review = 2131558763;

  public static final int view_comments_footer = 2131559153;

  private R$layout() {
  }
}
