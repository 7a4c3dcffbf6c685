package ru.pelrorex.modules.feed;

/**
 * Generated menu resource ids. Values are build-assigned, so refer to the fields by name.
 */
public final class R$menu {
    public static final int menu_blog = 2131623942;
    public static final int menu_feed_content = 2131623945;
    public static final int menu_feed_list = 2131623946;

    private R$menu() {
    }
}
