package ru.pelrorex.modules.playoff;

/**
 * Generated color resource ids for the playoff module. The values are assigned at build time, so
 * look them up by name and not by number.
 */
public final class R$color {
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
    
    private R$color() {
        super();
    }
}
