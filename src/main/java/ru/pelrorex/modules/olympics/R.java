package ru.pelrorex.modules.olympics;

public final class R {
    private R() {
    }

    /**
     * Holds integer ids of anim resources; the values are set by the resource build step.
     */
    public static final class anim {
      public static final int anim_fade_in = 0x7f0100f3;

      public static final int anim_fade_out = 0x7f0100f4;

      private anim() {}
    }

    /**
     * Holds integer ids of array resources; the values are set by the resource build step.
     */
    public static final class array {
      public static final int date_picker_days_of_week = 0x7f030003;

      private array() {}
    }

    /**
     * Holds integer ids of color resources; the values are set by the resource build step.
     */
    public static final class color {
      public static final int accent = 0x7f060021;

      public static final int barely_visible = 0x7f06003f;

      public static final int bronze = 0x7f060064;

      public static final int gold = 0x7f0600e5;

      public static final int silver = 0x7f0602e6;

      public static final int text_black = 0x7f060319;

      private color() {}
    }

    /**
     * Holds integer ids of drawable resources for the medal final types.
     */
    public static final class drawable {
      public static final int ic_final_type_bronze = 0x7f08026b;

      public static final int ic_final_type_gold = 0x7f08026c;

      public static final int ic_final_type_silver = 0x7f08026d;

      private drawable() {}
    }

    /**
     * Holds integer ids of views and menu items declared in this module's layouts and menus. Some
     * names, such as gold, silver and bronze, also appear in the color and string classes, but each
     * class has its own value.
     */
    public static final class id {
      public static final int action_calendar = 0x7f0a0047;

      public static final int action_share = 0x7f0a0059;

      public static final int bronze = 0x7f0a00df;

      public static final int calendar = 0x7f0a00fe;

      public static final int competition = 0x7f0a0171;

      public static final int date = 0x7f0a019c;

      public static final int day_of_week = 0x7f0a01a4;

      public static final int flag = 0x7f0a0225;

      public static final int fragment_container = 0x7f0a0233;

      public static final int gold = 0x7f0a0258;

      public static final int list = 0x7f0a02ed;

      public static final int long_divider = 0x7f0a030a;

      public static final int marker = 0x7f0a0313;

      public static final int medal = 0x7f0a03a8;

      public static final int more_results_container = 0x7f0a03cf;

      public static final int pager = 0x7f0a042e;

      public static final int place = 0x7f0a0449;

      public static final int progress = 0x7f0a047b;

      public static final int record = 0x7f0a049f;

      public static final int result = 0x7f0a04b1;

      public static final int results_container = 0x7f0a04b2;

      public static final int schedule_container = 0x7f0a04cd;

      public static final int short_divider = 0x7f0a0513;

      public static final int show_more_results = 0x7f0a0519;

      public static final int silver = 0x7f0a0524;

      public static final int swipeRefresh = 0x7f0a0585;

      public static final int tabs = 0x7f0a0593;

      public static final int time = 0x7f0a05fc;

      public static final int title = 0x7f0a0602;

      public static final int total = 0x7f0a0613;

      public static final int type = 0x7f0a062c;

      public static final int winner = 0x7f0a0675;

      public static final int zeroData = 0x7f0a0687;

      private id() {}
    }

    /**
     * Holds integer ids of layout resources for the medals, schedule and team screens.
     */
    public static final class layout {
      public static final int activity_olympics_team = 0x7f0d0031;

      public static final int fragment_list = 0x7f0d00ab;

      public static final int fragment_schedule = 0x7f0d00d7;

      public static final int fragment_schedule_list = 0x7f0d00d8;

      public static final int fragment_schedule_page = 0x7f0d00d9;

      public static final int item_medals_header = 0x7f0d01b9;

      public static final int item_medals_row = 0x7f0d01ba;

      public static final int item_schedule_event = 0x7f0d01d6;

      public static final int item_schedule_sport = 0x7f0d01d7;

      public static final int item_team_medals = 0x7f0d0208;

      public static final int view_schedule_date_tab = 0x7f0d0332;

      public static final int view_schedule_result = 0x7f0d0333;

      private layout() {}
    }

    /**
     * Holds the integer id of the schedule screen's menu resource.
     */
    public static final class menu {
      public static final int menu_schedule = 0x7f0e0011;

      private menu() {}
    }

    /**
     * Holds integer ids of string resources for the medals and schedule screens, such as round names
     * and calendar messages. The suffix in final1 is part of the resource name and must match the
     * resource file.
     */
    public static final class string {
      public static final int all_events = 0x7f120085;

      public static final int error_calendar_not_found = 0x7f12028f;

      public static final int event_removed_from_calendar = 0x7f1202b7;

      public static final int final1 = 0x7f1202d6;

      public static final int medal_events = 0x7f12042a;

      public static final int need_permission = 0x7f120464;

      public static final int need_permission_calendar = 0x7f120465;

      public static final int place_3rd = 0x7f12049d;

      public static final int playoff_1st = 0x7f1204ab;

      public static final int playoff_2nd = 0x7f1204ac;

      public static final int preliminary = 0x7f1204e1;

      public static final int quarterfinal = 0x7f120502;

      public static final int round_of128 = 0x7f120519;

      public static final int round_of16 = 0x7f12051a;

      public static final int round_of32 = 0x7f12051b;

      public static final int round_of64 = 0x7f12051c;

      public static final int semifinal = 0x7f120538;

      public static final int share_app_html = 0x7f12053e;

      public static final int share_app_subject = 0x7f12053f;

      public static final int share_app_text = 0x7f120540;

      public static final int sidebar_olympics_medals = 0x7f12055d;

      public static final int sidebar_olympics_schedule = 0x7f12055e;

      public static final int total = 0x7f1205ee;

      private string() {}
    }
}
