package ru.pelrorex.modules.profile;

/**
 * String resource ids. Singular and plural pairs such as made_comment and made_comments are
 * separate entries.
 */
public final class R$string {
    public static final int comment_answer=2131886399;

    public static final int comment_answers=2131886400;

    public static final int error_post=2131886757;

    public static final int error_subscribing_to_user=2131886767;

    public static final int loading=2131886995;

    public static final int made_comment=2131887014;

    public static final int made_comments=2131887015;

    public static final int mail=2131887016;

    public static final int message_subscribed_to_user=2131887158;

    public static final int mutaul_subscription=2131887199;

    public static final int notifications=2131887220;

    public static final int sports=2131887495;

    public static final int subscribed=2131887503;

    public static final int subscription=2131887504;

    public static final int tap_to_see_all_answers=2131887535;

    public static final int tap_to_see_all_comments=2131887536;

    public static final int tribuna=2131887690;

    private R$string() {}
  }
