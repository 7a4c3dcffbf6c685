package ru.pelrorex.modules.postseditor;

/**
 * View ids in this module; the binding classes look views up by these values, so a renamed id in a
 * layout must match here.
 */
public final class R$id {
    public static final int blogTitle;
    public static final int cancel;
    public static final int create_new_post;
    public static final int divider;
    public static final int edit_post_draft;
    public static final int image;
    public static final int list;
    public static final int new_post_button;
    public static final int new_post_container;
    public static final int scroll;
    public static final int swipeRefresh;
    public static final int time;
    public static final int title;

    static {
        blogTitle = 2131361997;
        cancel = 2131362052;
        create_new_post = 2131362191;
        divider = 2131362246;
        edit_post_draft = 2131362277;
        image = 2131362454;
        list = 2131362541;
        new_post_button = 2131362823;
        new_post_container = 2131362824;
        scroll = 2131363031;
        swipeRefresh = 2131363205;
        time = 2131363324;
        title = 2131363330;
    }

    private R$id() {
    }
}
