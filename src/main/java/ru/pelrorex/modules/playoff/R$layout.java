package ru.pelrorex.modules.playoff;

/**
 * Generated layout resource ids for the playoff screens and views.
 */
public final class R$layout {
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
    
    private R$layout() {
        super();
    }
}
