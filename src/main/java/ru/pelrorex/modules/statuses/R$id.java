package ru.pelrorex.modules.statuses;

/**
 * View id constants looked up from this module's layouts and menus. The values are generated
 * resource ids, so code should refer to them by name and never hard-code the numbers.
 */
public final class R$id {
    public static final int action_add_status = 2131361854;
    public static final int action_publish_status = 2131361878;
    public static final int appbar = 2131361935;
    public static final int attach_image_btn = 2131361941;
    public static final int attach_tag_btn = 2131361942;
    public static final int attachment = 2131361943;
    public static final int attachment_container = 2131361944;
    public static final int cancel_attachment = 2131362054;
    public static final int created_attachment = 2131362192;
    public static final int divider = 2131362246;
    public static final int fragment_container = 2131362355;
    public static final int icon = 2131362438;
    public static final int image = 2131362454;
    public static final int image_container = 2131362469;
    public static final int input = 2131362483;
    public static final int list = 2131362541;
    public static final int options = 2131362855;
    public static final int pager = 2131362862;
    public static final int play_icon = 2131362893;
    public static final int progress = 2131362939;
    public static final int reposted_author = 2131362990;
    public static final int reposted_text = 2131362991;
    public static final int status = 2131363174;
    public static final int status_body = 2131363176;
    public static final int status_footer = 2131363177;
    public static final int status_header = 2131363178;
    public static final int subscribe_to_user_btn = 2131363196;
    public static final int subtitle = 2131363200;
    public static final int tags_suggestions = 2131363236;
    public static final int tags_suggestions_divider = 2131363237;
    public static final int tags_suggestions_progress = 2131363238;
    public static final int text = 2131363274;
    public static final int time = 2131363324;
    public static final int title = 2131363330;
    public static final int toolbar = 2131363344;
    public static final int user_avatar = 2131363381;
    public static final int user_balls = 2131363382;
    public static final int user_name = 2131363384;
    public static final int user_view = 2131363385;
    public static final int video_shading = 2131363403;

    private R$id() {
    }
}
