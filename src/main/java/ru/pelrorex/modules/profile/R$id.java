package ru.pelrorex.modules.profile;

/**
 * View ids used by this module's layouts and bindings. A binding throws if an id it looks up is
 * absent from the inflated layout.
 */
public final class R$id {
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

    private R$id() {}
  }
