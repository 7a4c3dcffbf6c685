package ru.pelrorex.modules.olympics.util;

/**
 * The device has no primary calendar to add an event to.
 */
public class CalendarNotFoundException extends Exception {
}
