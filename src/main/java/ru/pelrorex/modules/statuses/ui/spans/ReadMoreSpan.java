/*
 * The status id is fixed at construction, while the callback is set afterwards and may be
 * replaced. onClick reads the callback at tap time, so a later setOnClickCallback also affects a
 * span already placed in the text.
 */
package ru.pelrorex.modules.statuses.ui.spans;

import android.view.View;

import ru.pelrorex.modules.utils.callbacks.TCallback;
import ru.pelrorex.modules.utils.ui.span.AbsTouchableSpan;

/**
 * The "read more" label after a cut status text: a tap hands the status id to the callback the
 * screen set; without one the tap does nothing.
 */
public class ReadMoreSpan extends AbsTouchableSpan {

    private final long statusId;
    private TCallback<Long> onClickCallback;

    public ReadMoreSpan(long statusId, int normalTextColor, int pressedTextColor) {
        super(normalTextColor, pressedTextColor);
        this.statusId = statusId;
    }

    public void setOnClickCallback(TCallback<Long> onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    @Override
    public void onClick(View widget) {
        // The field starts as null and has no default, so this check is what makes a tap without a
        // callback do nothing.
        if (onClickCallback != null) {
            onClickCallback.handle(statusId);
        }
    }
}
