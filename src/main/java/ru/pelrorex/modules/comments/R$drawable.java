package ru.pelrorex.modules.comments;

/**
 * Drawable resource identifiers used by the comments screens, such as icons, placeholders and
 * send-button backgrounds.
 */
public final class R$drawable {
  public static final int divider = 2131231015;

  public static final int edit_icon_comments = 2131231026;

  public static final int ic_avatar_default = 2131231289;

  public static final int ic_complaint = 2131231318;

  public static final int ic_fire = 2131231342;

  public static final int ic_fire_red = 2131231343;

  public static final int img_placeholder = 2131231694;

  public static final int send_button_background_active = 2131231820;

  public static final int send_button_background_inactive = 2131231821;

  private R$drawable() {
  }
}
