package ru.pelrorex.modules.comments;

/**
 * Menu resource identifiers. The name complaint also exists in R$id with a different value, so the
 * two must not be swapped.
 */
public final class R$menu {
  public static final int change_comment = 2131623937;

  public static final int complaint = 2131623938;

  public static final int menu_new_comment = 2131623949;

  private R$menu() {
  }
}
