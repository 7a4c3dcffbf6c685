package ru.pelrorex.modules.profile;

/**
 * Drawable resource ids. Paired names such as icon_fire and icon_fire_disable mark the active and
 * inactive state of the same icon.
 */
public final class R$drawable {
    public static final int add_green_icon=2131230810;

    public static final int bg_borderless_button=2131230843;

    public static final int dorsky=2131231021;

    public static final int dud=2131231025;

    public static final int golovin=2131231260;

    public static final int ic_added_icon=2131231275;

    public static final int ic_avatar_default=2131231289;

    public static final int icon_comment=2131231673;

    public static final int icon_comment_disable=2131231674;

    public static final int icon_fire=2131231675;

    public static final int icon_fire_disable=2131231676;

    public static final int read_all_icon_grey=2131231808;

    public static final int read_all_icon_white=2131231809;

    public static final int two_comments=2131231876;

    public static final int two_comments_disable=2131231877;

    private R$drawable() {}
  }
