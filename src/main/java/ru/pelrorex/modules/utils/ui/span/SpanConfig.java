/*
 * Immutable holder pairing any span object with its range, in the form Spannable.setSpan takes;
 * start equal to end means an empty range.
 */
package ru.pelrorex.modules.utils.ui.span;

/**
 * A span and the range it is to cover: start inclusive, end exclusive.
 */
public class SpanConfig {

    public final Object span;
    public final int start;
    public final int end;

    public SpanConfig(Object span, int start, int end) {
        this.span = span;
        this.start = start;
        this.end = end;
    }
}
