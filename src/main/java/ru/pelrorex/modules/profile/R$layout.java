package ru.pelrorex.modules.profile;

/**
 * Layout resource ids. These are passed to inflate, as in ItemEmptyDataBinding.
 */
public final class R$layout {
    public static final int activity_mail=2131558442;

    public static final int fragment_container=2131558563;

    public static final int fragment_not_auth_notifications=2131558590;

    public static final int fragment_notifications=2131558592;

    public static final int item_empty_data=2131558768;

    public static final int item_message=2131558843;

    public static final int item_notification=2131558849;

    public static final int zero_notification_view=2131559256;

    private R$layout() {}
  }
