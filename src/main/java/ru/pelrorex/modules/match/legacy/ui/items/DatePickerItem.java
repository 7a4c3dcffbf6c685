/*
 * Holds the two display strings for one day cell of the date picker. It is immutable and does no
 * formatting.
 */
package ru.pelrorex.modules.match.legacy.ui.items;

/**
 * A day of the match centre's date picker: the day of the month and the day of the week.
 */
public class DatePickerItem {

    public final String dayOfMonth;
    public final String dayOfWeek;

    public DatePickerItem(String dayOfMonth, String dayOfWeek) {
        this.dayOfMonth = dayOfMonth;
        this.dayOfWeek = dayOfWeek;
    }
}
