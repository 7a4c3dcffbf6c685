/*
 * Adds a pressed look to AbsTouchableSpan links on top of LinkMovementMethod. A DOWN on such a
 * span marks it pressed and selects its text range. A MOVE off the span, or any other action such
 * as UP or CANCEL, releases it, clearing both the flag and the selection. Every event is then
 * passed on to LinkMovementMethod, which performs the click. findSpan, which maps a touch to the
 * span under it, is shared with LinkSelectionMovementMethod.
 */
package ru.pelrorex.modules.utils.ui.text;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import ru.pelrorex.modules.utils.ui.span.AbsTouchableSpan;

/**
 * Link movement that shows a touchable span pressed while the finger is on it; the tap itself is
 * LinkMovementMethod's.
 */
public class LinkTouchMovementMethod extends LinkMovementMethod {

    private static LinkTouchMovementMethod instance;

    /**
     * The span pressed by the last DOWN, or null. It lives on the one shared instance, so every
     * widget using getInstance sees the same field.
     */
    private AbsTouchableSpan pressedSpan;

    public static LinkTouchMovementMethod getInstance() {
        if (instance == null) {
            instance = new LinkTouchMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Replaced on every DOWN; null when the touch hits no AbsTouchableSpan.
            pressedSpan = findSpan(widget, buffer, event);
            if (pressedSpan != null) {
                pressedSpan.setPressed(true);
                // Selecting the span's range highlights the link for as long as it is pressed.
                Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan));
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Compared by identity, so sliding onto a different span of the same class also
            // releases the first one.
            if (pressedSpan != null && findSpan(widget, buffer, event) != pressedSpan) {
                release(buffer);
            }
        } else if (pressedSpan != null) {
            // UP, CANCEL and any other action release the span before super runs, so it is already
            // unpressed when LinkMovementMethod handles the click.
            release(buffer);
        }
        // Always delegated, so clicking and selection keep LinkMovementMethod's behaviour.
        return super.onTouchEvent(widget, buffer, event);
    }

    private void release(Spannable buffer) {
        pressedSpan.setPressed(false);
        pressedSpan = null;
        Selection.removeSelection(buffer);
    }

    /**
     * The span of the given type under the finger, or null.
     */
    static <T> T findSpan(TextView widget, Spannable buffer, MotionEvent event, Class<T> type) {
        // Converts view coordinates to layout coordinates: a touch at x 120 with 16 pixels of left
        // padding and no scroll lands at 104 in the layout.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        T[] spans = buffer.getSpans(offset, offset, type);
        // When several spans of the type cover the offset, the first one in the returned array is
        // used.
        return spans.length > 0 ? spans[0] : null;
    }

    private static AbsTouchableSpan findSpan(TextView widget, Spannable buffer, MotionEvent event) {
        return findSpan(widget, buffer, event, AbsTouchableSpan.class);
    }
}
