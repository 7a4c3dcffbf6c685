package ru.pelrorex.modules.postseditor;

public final class R {
    private R() {
    }

    /**
     * Resource ids for colors in this module, assigned once in the static block; the private
     * constructor keeps the class from being instantiated.
     */
    public static final class color {
        public static final int text_link;
        public static final int white;

        static {
            text_link = 2131100450;
            white = 2131100510;
        }

        private color() {
        }
    }

    /**
     * Resource ids for drawables in this module, assigned once in the static block and never changed
     * afterwards.
     */
    public static final class drawable {
        public static final int bg_post_editor_onboarding;
        public static final int ic_error;
        public static final int img_placeholder;

        static {
            bg_post_editor_onboarding = 2131230908;
            ic_error = 2131231331;
            img_placeholder = 2131231694;
        }

        private drawable() {
        }
    }

    /**
     * View ids in this module; the binding classes look views up by these values, so a renamed id in a
     * layout must match here.
     */
    public static final class id {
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

        private id() {
        }
    }

    /**
     * Layout resource ids; FragmentPostsDraftsBinding and ItemPostDraftBinding inflate
     * fragment_posts_drafts and item_post_draft through these.
     */
    public static final class layout {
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

        private layout() {
        }
    }

    /**
     * String resource ids for this module, set once in the static block; the private constructor
     * blocks instantiation.
     */
    public static final class string {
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

        private string() {
        }
    }

    /**
     * Style resource id for the bottom sheet dialog theme, set once in the static block.
     */
    public static final class style {
        public static final int BaseBottomSheetDialogTheme;

        static {
            BaseBottomSheetDialogTheme = 2131951856;
        }

        private style() {
        }
    }
}
