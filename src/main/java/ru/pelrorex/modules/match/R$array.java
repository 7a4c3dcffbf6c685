package ru.pelrorex.modules.match;

/**
 * Holds the IDs of array resources for this module. Every value shares the 0x7F03 prefix
 * (2130903040 is 0x7F030000), so the array resource type is fixed and only the low entry index
 * varies.
 */
public final class R$array {
    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private R$array() {}

    /**
     * These are compile-time constants, so code that uses them copies the number in at build time.
     * An edited value reaches callers only when they are rebuilt against the same resource table.
     */
    public static final int basketball_columns_match_lineup_player = 2130903041;
    /** Заголовки дней недели */
    public static final int date_picker_days_of_week = 2130903043;
    public static final int football_columns_match_lineup = 2130903044;
    public static final int football_legend_match_lineup = 2130903048;
    public static final int hockey_columns_match_lineup_goalkeeper = 2130903056;
    public static final int hockey_columns_match_lineup_player = 2130903057;
    public static final int hockey_legend_match_lineup = 2130903061;
    public static final int legend_match_stats_basketball = 2130903080;
    public static final int legend_match_stats_land = 2130903081;
    public static final int legend_match_stats_port = 2130903082;
    /** Заголовки месяцев */
    public static final int months = 2130903086;
    /**
     * The table_* and legend_* IDs come in basketball, land and port groups, so code that picks
     * one by sport or orientation must keep each pair in the same group.
     */
    public static final int table_match_stats_basketball = 2130903093;
    public static final int table_match_stats_land = 2130903094;
    public static final int table_match_stats_port = 2130903095;
}
