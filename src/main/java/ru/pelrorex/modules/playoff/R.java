package ru.pelrorex.modules.playoff;

public final class R {
    private R() {
    }

    /**
     * Generated color resource ids for the playoff module. The values are assigned at build time, so
     * look them up by name and not by number.
     */
    public static final class color {
        public static final int gray_75;
        public static final int gray_9E;
        public static final int playoff_stage_name;
        public static final int white;
    
        static {
            gray_75 = 2131099880;
            gray_9E = 2131099882;
            playoff_stage_name = 2131100326;
            white = 2131100510;
        }
    
        private color() {
            super();
        }
    }

    /**
     * Generated drawable resource ids for the playoff module.
     */
    public static final class drawable {
        public static final int bg_playoff_match_date_live;
        public static final int team_logo_placeholder;
    
        static {
            bg_playoff_match_date_live = 2131230900;
            team_logo_placeholder = 2131231854;
        }
    
        private drawable() {
            super();
        }
    }

    /**
     * Generated view ids for the playoff module. The bindings below look up views with these ids, and
     * a missing id makes bind throw.
     */
    public static final class id {
        public static final int additionalTime;
        public static final int allSeries;
        public static final int allSeriesText;
        public static final int bottomSeparator;
        public static final int card;
        public static final int colon;
        public static final int container;
        public static final int date;
        public static final int dropDown;
        public static final int leftConnector;
        public static final int mainTeamsView;
        public static final int matchClickView;
        public static final int matchesContainer;
        public static final int matchesHolder;
        public static final int penaltyText;
        public static final int penaltyView;
        public static final int progress;
        public static final int rightConnector;
        public static final int score1;
        public static final int score2;
        public static final int separator;
        public static final int spacer;
        public static final int stageName;
        public static final int team1Logo;
        public static final int team1Name;
        public static final int team1NamePlaceholder;
        public static final int team1Score;
        public static final int team1favorite;
        public static final int team2Logo;
        public static final int team2Name;
        public static final int team2NamePlaceholder;
        public static final int team2Score;
        public static final int team2favorite;
        public static final int verticalSeparator;
        public static final int viewPager;
        public static final int zeroData;
    
        static {
            // These are build-time values. Don't hardcode or persist them, because they can change
            // between builds.
            additionalTime = 2131361897;
            allSeries = 2131361914;
            allSeriesText = 2131361915;
            bottomSeparator = 2131362008;
            card = 2131362056;
            colon = 2131362129;
            container = 2131362172;
            date = 2131362204;
            dropDown = 2131362267;
            leftConnector = 2131362526;
            mainTeamsView = 2131362574;
            matchClickView = 2131362583;
            matchesContainer = 2131362652;
            matchesHolder = 2131362653;
            penaltyText = 2131362881;
            penaltyView = 2131362882;
            progress = 2131362939;
            rightConnector = 2131363006;
            score1 = 2131363023;
            score2 = 2131363024;
            separator = 2131363070;
            spacer = 2131363130;
            stageName = 2131363153;
            team1Logo = 2131363239;
            team1Name = 2131363240;
            team1NamePlaceholder = 2131363241;
            team1Score = 2131363242;
            team1favorite = 2131363248;
            team2Logo = 2131363249;
            team2Name = 2131363250;
            team2NamePlaceholder = 2131363251;
            team2Score = 2131363252;
            team2favorite = 2131363258;
            verticalSeparator = 2131363391;
            viewPager = 2131363407;
            zeroData = 2131363463;
        }
    
        private id() {
            super();
        }
    }

    /**
     * Generated layout resource ids for the playoff screens and views.
     */
    public static final class layout {
        public static final int activity_match_series;
        public static final int activity_playoff;
        public static final int fragment_playoff;
        public static final int fragment_playoff_stage;
        public static final int playoff_match_view;
        public static final int playoff_penalty_score_view;
        public static final int playoff_score_view;
        public static final int series_item_view;
    
        static {
            activity_match_series = 2131558444;
            activity_playoff = 2131558452;
            fragment_playoff = 2131558603;
            fragment_playoff_stage = 2131558604;
            playoff_match_view = 2131559097;
            playoff_penalty_score_view = 2131559098;
            playoff_score_view = 2131559099;
            series_item_view = 2131559120;
        }
    
        private layout() {
            super();
        }
    }

    /**
     * Generated string resource ids: stage names, match status labels and playoff labels. Resolve them
     * through Resources, not by their number.
     */
    public static final class string {
        public static final int eights_final_name;
        public static final int final_name;
        public static final int fours_final_name;
        public static final int match_status_1st_half;
        public static final int match_status_1st_period;
        public static final int match_status_1st_quarter;
        public static final int match_status_1st_set;
        public static final int match_status_2nd_half;
        public static final int match_status_2nd_period;
        public static final int match_status_2nd_quarter;
        public static final int match_status_2nd_set;
        public static final int match_status_3rd_period;
        public static final int match_status_3rd_quarter;
        public static final int match_status_3rd_set;
        public static final int match_status_4th_quarter;
        public static final int match_status_4th_set;
        public static final int match_status_5th_set;
        public static final int match_status_cancelled;
        public static final int match_status_ended_ret;
        public static final int match_status_ended_wo;
        public static final int match_status_extra_time;
        public static final int match_status_finished;
        public static final int match_status_full_time;
        public static final int match_status_full_time_2;
        public static final int match_status_game_not_started;
        public static final int match_status_live;
        public static final int match_status_live_2;
        public static final int match_status_not_started;
        public static final int match_status_not_started_2;
        public static final int match_status_overtime;
        public static final int match_status_penalty_shootout;
        public static final int match_status_postponed;
        public static final int match_status_shootout;
        public static final int match_status_time_out;
        public static final int match_status_unknown;
        public static final int playoff_match_date_live;
        public static final int playoff_third_place_match_label;
        public static final int semi_final_name;
        public static final int third_place_stage_name;
    
        static {
            // The numbers are assigned at build time and aren't stable across builds, so store the
            // name and not the value.
            eights_final_name = 2131886726;
            final_name = 2131886807;
            fours_final_name = 2131886833;
            match_status_1st_half = 2131887060;
            match_status_1st_period = 2131887061;
            match_status_1st_quarter = 2131887062;
            match_status_1st_set = 2131887063;
            match_status_2nd_half = 2131887064;
            match_status_2nd_period = 2131887065;
            match_status_2nd_quarter = 2131887066;
            match_status_2nd_set = 2131887067;
            match_status_3rd_period = 2131887068;
            match_status_3rd_quarter = 2131887069;
            match_status_3rd_set = 2131887070;
            match_status_4th_quarter = 2131887071;
            match_status_4th_set = 2131887072;
            match_status_5th_set = 2131887073;
            match_status_cancelled = 2131887074;
            match_status_ended_ret = 2131887078;
            match_status_ended_wo = 2131887079;
            match_status_extra_time = 2131887080;
            match_status_finished = 2131887081;
            match_status_full_time = 2131887083;
            match_status_full_time_2 = 2131887084;
            match_status_game_not_started = 2131887085;
            match_status_live = 2131887086;
            match_status_live_2 = 2131887087;
            match_status_not_started = 2131887088;
            match_status_not_started_2 = 2131887089;
            match_status_overtime = 2131887091;
            match_status_penalty_shootout = 2131887092;
            match_status_postponed = 2131887093;
            match_status_shootout = 2131887094;
            match_status_time_out = 2131887095;
            match_status_unknown = 2131887096;
            playoff_match_date_live = 2131887278;
            playoff_third_place_match_label = 2131887279;
            semi_final_name = 2131887415;
            third_place_stage_name = 2131887562;
        }
    
        private string() {
            super();
        }
    }

    /**
     * Generated attribute ids for ConnectorView.
     */
    public static final class styleable {
        public static final int[] ConnectorView;
        /**
         * ConnectorView_incoming is an index into the ConnectorView array, not an attribute id. It has
         * to stay in step with the array order.
         */
        public static final int ConnectorView_incoming = 0;
    
        static {
            ConnectorView = new int[] { 2130969100 };
        }
    
        private styleable() {
            super();
        }
    }
}
