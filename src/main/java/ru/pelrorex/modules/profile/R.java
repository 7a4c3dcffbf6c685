package ru.pelrorex.modules.profile;

public final class R {
    private R() {
    }

    /**
     * Colour resource ids for this module. Each value is an id and not a colour, so resolve it through
     * Resources before use.
     */
    public static final class color {
        public static final int black=2131099730;

        public static final int caution_text=2131099768;

        public static final int gray_F5=2131099886;

        public static final int white=2131100510;

        private color() {}
      }

    /**
     * Dimension resource ids. They must be resolved to pixels through Resources.
     */
    public static final class dimen {
        /**  Margin height  */
        public static final int margin_height=2131165447;

        /**  Margin width  */
        public static final int margin_width=2131165455;

        private dimen() {}
      }

    /**
     * Drawable resource ids. Paired names such as icon_fire and icon_fire_disable mark the active and
     * inactive state of the same icon.
     */
    public static final class drawable {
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

        private drawable() {}
      }

    /**
     * View ids used by this module's layouts and bindings. A binding throws if an id it looks up is
     * absent from the inflated layout.
     */
    public static final class id {
        public static final int action=2131361850;

        public static final int auth=2131361949;

        public static final int avatar=2131361957;

        public static final int badge=2131361962;

        public static final int bottomBg=2131362007;

        public static final int card=2131362056;

        public static final int container=2131362172;

        public static final int empty_data=2131362287;

        public static final int fbLogo=2131362326;

        public static final int fragment_container=2131362355;

        public static final int googleLogo=2131362394;

        public static final int guideline=2131362407;

        public static final int guideline1=2131362408;

        public static final int icon=2131362438;

        public static final int image=2131362454;

        public static final int listRecycler=2131362543;

        public static final int loginButton=2131362556;

        public static final int message=2131362744;

        public static final int messageAvatar=2131362745;

        public static final int messageText=2131362746;

        public static final int messageTime=2131362747;

        public static final int messageTitle=2131362748;

        public static final int newNotificationTv=2131362821;

        public static final int read_notifications=2131362972;

        public static final int register=2131362981;

        public static final int scroll=2131363031;

        public static final int sender=2131363069;

        public static final int subtitle=2131363200;

        public static final int swipeRefresh=2131363205;

        public static final int text=2131363274;

        public static final int time=2131363324;

        public static final int title=2131363330;

        public static final int titleContent=2131363331;

        public static final int toolbar=2131363344;

        public static final int vkLogo=2131363421;

        public static final int webview=2131363436;

        private id() {}
      }

    /**
     * Layout resource ids. These are passed to inflate, as in ItemEmptyDataBinding.
     */
    public static final class layout {
        public static final int activity_mail=2131558442;

        public static final int fragment_container=2131558563;

        public static final int fragment_not_auth_notifications=2131558590;

        public static final int fragment_notifications=2131558592;

        public static final int item_empty_data=2131558768;

        public static final int item_message=2131558843;

        public static final int item_notification=2131558849;

        public static final int zero_notification_view=2131559256;

        private layout() {}
      }

    /**
     * Menu resource id used by the notifications screen.
     */
    public static final class menu {
        public static final int menu_notifications=2131623951;

        private menu() {}
      }

    /**
     * Plurals resource id. It is read with a quantity so the right plural form is picked.
     */
    public static final class plurals {
        public static final int users=2131755016;

        private plurals() {}
      }

    /**
     * String resource ids. Singular and plural pairs such as made_comment and made_comments are
     * separate entries.
     */
    public static final class string {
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

        private string() {}
      }
}
