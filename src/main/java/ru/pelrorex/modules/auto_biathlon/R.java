package ru.pelrorex.modules.auto_biathlon;

public final class R {
    private R() {
    }

    /**
     * Resource ids of this module's colors; each int is a key into the app's resources, not a color
     * value, so pass it to a resource lookup before use.
     */
    public static final class color {
      public static final int black = 2131099730;

      public static final int bronze_medal = 2131099749;

      public static final int gold_medal = 2131099878;

      public static final int silver_medal = 2131100391;

      public static final int white = 2131100510;

      private color() {}
    }

    /**
     * Resource ids of this module's drawables, in gold, silver and bronze sets for backgrounds and cup
     * icons.
     */
    public static final class drawable {
      public static final int bg_medal_bronze = 2131230894;

      public static final int bg_medal_gold = 2131230895;

      public static final int bg_medal_silver = 2131230896;

      public static final int ic_cup_bronze = 2131231323;

      public static final int ic_cup_gold = 2131231324;

      public static final int ic_cup_silver = 2131231325;

      private drawable() {}
    }

    /**
     * Resource ids of the views named in this module's layouts; every binding's bind looks views up by
     * these ints.
     */
    public static final class id {
      public static final int container = 2131362172;

      public static final int cupIcon = 2131362194;

      public static final int flag = 2131362341;

      public static final int label1 = 2131362505;

      public static final int label2 = 2131362506;

      public static final int line = 2131362533;

      public static final int list = 2131362541;

      /**
       * Referenced by both fragment bindings; each requires a view with this id.
       */
      public static final int loadingLine = 2131362555;

      public static final int matchName = 2131362586;

      public static final int matchStatusName = 2131362587;

      public static final int matchTime = 2131362590;

      public static final int pager = 2131362862;

      public static final int progress = 2131362939;

      public static final int score = 2131363022;

      public static final int sectionName = 2131363059;

      public static final int spinner = 2131363132;

      public static final int spinner0 = 2131363133;

      public static final int tabs = 2131363219;

      public static final int teamLogo = 2131363259;

      public static final int teamName = 2131363260;

      public static final int view = 2131363406;

      public static final int winMedal = 2131363440;

      public static final int winnerFlag = 2131363446;

      public static final int winnerFlagName = 2131363447;

      public static final int winnerLogo = 2131363448;

      public static final int winnerName = 2131363449;

      private id() {}
    }

    /**
     * Resource ids of the layouts; the item bindings inflate these by id, so each id must name the
     * layout its binding expects.
     */
    public static final class layout {
      public static final int fragment_calendar_auto_biathlon = 2131558561;

      public static final int fragment_tournament_table_auto_biathlon = 2131558646;

      public static final int item_auto_biathlon_calendar_match = 2131558732;

      public static final int item_auto_biathlon_calendar_section = 2131558733;

      public static final int item_tournament_table_header = 2131558961;

      public static final int item_tournament_table_player = 2131558965;

      public static final int item_tournament_table_section = 2131558966;

      private layout() {}
    }

    /**
     * Resource ids of this module's strings; the int is a lookup key, not the text.
     */
    public static final class string {
      public static final int action_retry = 2131886189;

      public static final int error_happened_try_later = 2131886739;

      public static final int label_tournament_table_pilots = 2131886883;

      public static final int label_tournament_table_sportsmens = 2131886885;

      public static final int label_tournament_table_teams = 2131886886;

      /**
       * Finished and not-started statuses each have a separate female form alongside the default.
       */
      public static final int match_status_finished = 2131887081;

      public static final int match_status_finished_female = 2131887082;

      public static final int match_status_live = 2131887086;

      public static final int match_status_not_started = 2131887088;

      public static final int match_status_not_started_female = 2131887090;

      public static final int match_status_unknown = 2131887096;

      public static final int not_determined = 2131887212;

      public static final int sidebar_auto_biathlon_calendar = 2131887433;

      public static final int sidebar_auto_biathlon_tournament_table = 2131887434;

      public static final int tournament_relay = 2131887662;

      public static final int zero_view_title = 2131887761;

      private string() {}
    }
}
