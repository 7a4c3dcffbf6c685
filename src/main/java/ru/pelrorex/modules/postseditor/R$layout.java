package ru.pelrorex.modules.postseditor;

/**
 * Layout resource ids; FragmentPostsDraftsBinding and ItemPostDraftBinding inflate
 * fragment_posts_drafts and item_post_draft through these.
 */
public final class R$layout {
    public static final int fragment_new_post_options;
    public static final int fragment_posts_drafts;
    public static final int item_error_next_page;
    public static final int item_post_draft;

    static {
        fragment_new_post_options = 2131558587;
        fragment_posts_drafts = 2131558606;
        item_error_next_page = 2131558771;
        item_post_draft = 2131558864;
    }

    private R$layout() {
    }
}
