package ru.pelrorex.modules.postseditor;

/**
 * String resource ids for this module, set once in the static block; the private constructor
 * blocks instantiation.
 */
public final class R$string {
    public static final int action_retry;
    public static final int error_view_title;
    public static final int post_editor_draft_saved_message;
    public static final int post_editor_onboarding_text;
    public static final int post_editor_onboarding_title;
    public static final int post_editor_post_published_message;
    public static final int posts_drafts_blog_label;
    public static final int posts_drafts_title;
    public static final int posts_drafts_zero_data_message;

    static {
        action_retry = 2131886189;
        error_view_title = 2131886773;
        post_editor_draft_saved_message = 2131887285;
        post_editor_onboarding_text = 2131887286;
        post_editor_onboarding_title = 2131887287;
        post_editor_post_published_message = 2131887288;
        posts_drafts_blog_label = 2131887291;
        posts_drafts_title = 2131887293;
        posts_drafts_zero_data_message = 2131887294;
    }

    private R$string() {
    }
}
