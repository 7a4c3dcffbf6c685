package ru.pelrorex.modules.comments;

public final class R {
    private R() {
    }

    /**
     * Color resource identifiers for the comments module. These are constant ints, so they can be used
     * where compile-time constants are required.
     */
    public static final class color {
      public static final int comment_fade_text = 2131099805;

      public static final int rating_minus = 2131100358;

      public static final int rating_plus = 2131100359;

      public static final int text_black = 2131100441;

      public static final int text_link = 2131100450;

      public static final int text_link_press = 2131100452;

      public static final int txt_tab = 2131100508;

      /**
       * The private constructor keeps this holder of constants from being instantiated.
       */
      private color() {
      }
    }

    /**
     * Drawable resource identifiers used by the comments screens, such as icons, placeholders and
     * send-button backgrounds.
     */
    public static final class drawable {
      public static final int divider = 2131231015;

      public static final int edit_icon_comments = 2131231026;

      public static final int ic_avatar_default = 2131231289;

      public static final int ic_complaint = 2131231318;

      public static final int ic_fire = 2131231342;

      public static final int ic_fire_red = 2131231343;

      public static final int img_placeholder = 2131231694;

      public static final int send_button_background_active = 2131231820;

      public static final int send_button_background_inactive = 2131231821;

      private drawable() {
      }
    }

    /**
     * View identifiers for the comments layouts. Names such as parentComment and parent_comment are
     * distinct entries with different values, so they cannot be used interchangeably.
     */
    public static final class id {
      public static final int action_send = 2131361880;

      public static final int add_to_blacklist = 2131361896;

      public static final int appbar = 2131361935;

      public static final int avatar = 2131361957;

      public static final int blacklist_placeholder = 2131361992;

      public static final int blacklist_placeholder_avatar = 2131361993;

      public static final int blacklist_placeholder_name = 2131361994;

      public static final int close_button = 2131362117;

      public static final int collapsingToolbar = 2131362128;

      public static final int comment_body = 2131362152;

      public static final int comment_delete = 2131362153;

      public static final int comment_time = 2131362156;

      public static final int comment_update = 2131362157;

      public static final int comments_count = 2131362158;

      public static final int comments_pane = 2131362160;

      public static final int complaint = 2131362162;

      public static final int complaint_area = 2131362163;

      public static final int container = 2131362172;

      public static final int content = 2131362175;

      public static final int coordinator = 2131362184;

      public static final int divider = 2131362246;

      public static final int docConstraint = 2131362248;

      public static final int expand_hidden = 2131362310;

      public static final int frame = 2131362357;

      public static final int input = 2131362483;

      public static final int input_frame = 2131362484;

      public static final int mini_post = 2131362752;

      public static final int name = 2131362798;

      public static final int pager = 2131362862;

      public static final int parentComment = 2131362866;

      public static final int parent_comment = 2131362870;

      public static final int post = 2131362928;

      public static final int postImage = 2131362929;

      public static final int post_image = 2131362932;

      public static final int rate = 2131362956;

      public static final int rate_button = 2131362960;

      public static final int rate_view = 2131362966;

      public static final int rating_bar = 2131362968;

      public static final int recycler = 2131362977;

      public static final int remove_from_blacklist = 2131362983;

      public static final int reply = 2131362985;

      public static final int reply_frame = 2131362986;

      public static final int reply_header = 2131362987;

      public static final int reply_text = 2131362988;

      public static final int scroll = 2131363031;

      public static final int send_button = 2131363068;

      /**
       * sortAsc and sortDesc are separate identifiers, so code that handles sorting has to check each
       * one on its own.
       */
      public static final int sortAsc = 2131363125;

      public static final int sortDesc = 2131363126;

      public static final int tabs = 2131363219;

      public static final int text = 2131363274;

      public static final int time = 2131363324;

      public static final int timeDoc = 2131363325;

      public static final int title = 2131363330;

      public static final int titleDoc = 2131363333;

      public static final int toolbar = 2131363344;

      public static final int toxicity_warning = 2131363357;

      public static final int toxicity_warning_text = 2131363358;

      public static final int user_avatar = 2131363381;

      public static final int user_balls = 2131363382;

      public static final int user_comment = 2131363383;

      public static final int user_name = 2131363384;

      /**
       * The private constructor keeps this constants holder from being instantiated.
       */
      private id() {
      }
    }

    /**
     * Layout resource identifiers for the comment activities, fragments, list items and footer.
     */
    public static final class layout {
      public static final int activity_comments = 2131558431;

      public static final int activity_new_comment = 2131558446;

      public static final int comments_coordinator_activity = 2131558503;

      public static final int comments_tab_view = 2131558504;

      public static final int fragment_list_padded = 2131558574;

      public static final int fragment_new_comment = 2131558586;

      public static final int fragment_reply_comment = 2131558614;

      public static final int item_comment = 2131558761;

      public static final int item_comment_answer = 2131558762;

      public static final int item_comment_app_review = 2131558763;

      public static final int view_comments_footer = 2131559153;

      private layout() {
      }
    }

    /**
     * Menu resource identifiers. The name complaint also exists in R.id with a different value, so the
     * two must not be swapped.
     */
    public static final class menu {
      public static final int change_comment = 2131623937;

      public static final int complaint = 2131623938;

      public static final int menu_new_comment = 2131623949;

      private menu() {
      }
    }

    /**
     * String resource identifiers for comment messages, dialogs, errors and tab titles used in the
     * comments module.
     */
    public static final class string {
      public static final int antihate_comment_warning = 2131886236;

      public static final int antihate_comment_warning_rules = 2131886237;

      public static final int blacklist_add_user_failure_message = 2131886266;

      public static final int blacklist_add_user_success_message = 2131886267;

      public static final int blacklist_remove_user_failure_message = 2131886268;

      public static final int blacklist_remove_user_success_message = 2131886269;

      public static final int comment_answers = 2131886400;

      public static final int comment_dialog_title = 2131886406;

      public static final int comment_error_with_loading = 2131886407;

      public static final int comment_is_hidden = 2131886408;

      public static final int comment_reply = 2131886411;

      public static final int comment_show_substring = 2131886412;

      public static final int comments_substring = 2131886415;

      public static final int complain_dialog_title = 2131886435;

      public static final int complain_failed = 2131886436;

      /**
       * The name suggests a format pattern, so callers may need to pass arguments when resolving it.
       */
      public static final int confirm_send_complaint_pattern = 2131886440;

      public static final int delete_successful = 2131886689;

      public static final int error_check_connection = 2131886737;

      public static final int error_happened_try_later = 2131886739;

      public static final int error_send_comment = 2131886761;

      public static final int loading = 2131886995;

      public static final int loading_comment = 2131886996;

      public static final int please_wait = 2131887280;

      public static final int read_more = 2131887370;

      public static final int remove_fail = 2131887376;

      public static final int tab_actual = 2131887508;

      public static final int tab_by_date = 2131887510;

      public static final int tab_top = 2131887529;

      public static final int title_comments = 2131887569;

      public static final int update_fail = 2131887696;

      public static final int update_impossible = 2131887697;

      private string() {
      }
    }

    /**
     * Styleable attributes for ExpandableTextView. Each index constant below gives a position in this
     * array.
     */
    public static final class styleable {
      /**
       * The array order must match the index constants: 0 is action_name, 1 is pressed_color and 2 is
       * unpressed_color.
       */
      public static final int[] ExpandableTextView = new int[] { 2130968612, 2130969427, 2130969743 };

      /**
       * Used as the index into the attributes obtained with the ExpandableTextView array, for example
       * when reading action_name at position 0.
       */
      public static final int ExpandableTextView_action_name = 0;

      public static final int ExpandableTextView_pressed_color = 1;

      public static final int ExpandableTextView_unpressed_color = 2;

      private styleable() {
      }
    }
}
