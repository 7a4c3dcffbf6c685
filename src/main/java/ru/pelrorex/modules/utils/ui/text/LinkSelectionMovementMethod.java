/*
 * Keeps ArrowKeyMovementMethod's cursor and selection handling for selectable text while letting
 * links respond. DOWN and UP over a ClickableSpan, found with LinkTouchMovementMethod.findSpan,
 * are consumed here. Every other event, and any DOWN or UP that misses a link, goes to the
 * superclass.
 */
package ru.pelrorex.modules.utils.ui.text;

import android.text.Spannable;
import android.text.method.ArrowKeyMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * For selectable text with links: a tap on a link opens it, any other touch selects text.
 */
public class LinkSelectionMovementMethod extends ArrowKeyMovementMethod {

    /**
     * A single shared instance, created on the first getInstance call; it keeps no per-touch
     * state.
     */
    private static LinkSelectionMovementMethod instance;

    public static LinkSelectionMovementMethod getInstance() {
        if (instance == null) {
            instance = new LinkSelectionMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        // Only DOWN and UP are checked, so a MOVE over a link still reaches the superclass and can
        // extend a selection.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            ClickableSpan link = LinkTouchMovementMethod.findSpan(widget, buffer, event, ClickableSpan.class);
            if (link != null) {
                if (action == MotionEvent.ACTION_UP) {
                    link.onClick(widget);
                }
                // DOWN is consumed too, so the superclass never starts a selection or moves the
                // cursor for a tap on a link.
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
