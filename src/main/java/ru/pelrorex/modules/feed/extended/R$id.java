package ru.pelrorex.modules.feed.extended;

/**
 * View ids that layouts in this module look up.
 */
public final class R$id {
    public static final int bet_of_day_label = 0x7f0a00c2;
    public static final int bookmaker_logo = 0x7f0a00d4;
    public static final int bottomBg = 0x7f0a00d7;
    public static final int click_overlay = 0x7f0a013c;
    public static final int coeffs_draw = 0x7f0a014b;
    public static final int coeffs_guest = 0x7f0a014c;
    public static final int coeffs_home = 0x7f0a014d;
    public static final int divider = 0x7f0a01c6;
    public static final int favorites_count = 0x7f0a0214;
    public static final int fbLogo = 0x7f0a0216;
    public static final int firstScroller = 0x7f0a021e;
    public static final int footer = 0x7f0a022b;
    public static final int fragment_container = 0x7f0a0233;
    public static final int googleLogo = 0x7f0a025a;
    public static final int guideline_bottom_button = 0x7f0a0269;
    public static final int guideline_top_logo = 0x7f0a026a;
    public static final int image = 0x7f0a0296;
    public static final int inner_rect_bottom = 0x7f0a02af;
    public static final int inner_rect_end = 0x7f0a02b0;
    public static final int inner_rect_start = 0x7f0a02b1;
    public static final int inner_rect_top = 0x7f0a02b2;
    public static final int list = 0x7f0a02ed;
    public static final int loginButton = 0x7f0a02fc;
    public static final int logo1 = 0x7f0a0305;
    public static final int logo2 = 0x7f0a0306;
    public static final int make_bet = 0x7f0a0312;
    public static final int match_teaser = 0x7f0a0351;
    public static final int match_time = 0x7f0a0352;
    public static final int match_title = 0x7f0a0353;
    public static final int matches_pager = 0x7f0a035e;
    public static final int name = 0x7f0a03ee;
    public static final int nativeAgeRestriction = 0x7f0a03f0;
    public static final int openInBrowser = 0x7f0a0425;
    public static final int pager = 0x7f0a042e;
    public static final int place = 0x7f0a0449;
    public static final int poll_view = 0x7f0a046e;
    public static final int progress = 0x7f0a047b;
    public static final int recycler = 0x7f0a04a1;
    public static final int refresh_button = 0x7f0a04a4;
    public static final int register = 0x7f0a04a5;
    public static final int search_view = 0x7f0a04ed;
    public static final int secondScroller = 0x7f0a04f1;
    public static final int share = 0x7f0a0510;
    public static final int text = 0x7f0a05ca;
    public static final int thirdScroller = 0x7f0a05f9;
    public static final int thumbnail = 0x7f0a05fb;
    public static final int touchCatcher = 0x7f0a0614;
    public static final int tournament = 0x7f0a061a;
    public static final int video_description = 0x7f0a0643;
    public static final int video_frame = 0x7f0a0644;
    public static final int vkLogo = 0x7f0a065d;
    public static final int zeroData = 0x7f0a0687;

    /**
     * Holds only constants, so the private constructor keeps it from being created.
     */
    private R$id() {
    }
}
