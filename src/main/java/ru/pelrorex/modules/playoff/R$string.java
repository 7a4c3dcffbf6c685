package ru.pelrorex.modules.playoff;

/**
 * Generated string resource ids: stage names, match status labels and playoff labels. Resolve them
 * through Resources, not by their number.
 */
public final class R$string {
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
    
    private R$string() {
        super();
    }
}
