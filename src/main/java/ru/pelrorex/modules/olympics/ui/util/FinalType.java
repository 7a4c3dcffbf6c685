/*
 * Pairs each medal-awarding stage with a fixed integer id, which callers read through the public
 * id field.
 */
package ru.pelrorex.modules.olympics.ui.util;

/**
 * Stages of a competition that award medals, by their id in the schedule.
 */
public enum FinalType {
    FINAL(1),
    PLACE_3RD(2);

    public final int id;

    FinalType(int id) {
        this.id = id;
    }
}
