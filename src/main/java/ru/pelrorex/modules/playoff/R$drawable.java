package ru.pelrorex.modules.playoff;

/**
 * Generated drawable resource ids for the playoff module.
 */
public final class R$drawable {
    public static final int bg_playoff_match_date_live;
    public static final int team_logo_placeholder;
    
    static {
        bg_playoff_match_date_live = 2131230900;
        team_logo_placeholder = 2131231854;
    }
    
    private R$drawable() {
        super();
    }
}
