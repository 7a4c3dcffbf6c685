/*
 * A pressable span whose click runs an ACallback that can be replaced at any time through
 * setOnTouchCallback. Colours and the optional underline come from AbsTouchableSpan.
 */
package ru.pelrorex.modules.utils.ui.span;

import android.view.View;

import ru.pelrorex.modules.utils.callbacks.ACallback;

/**
 * A link span that runs a callback on tap; without one the tap does nothing.
 */
public class TouchableSpan extends AbsTouchableSpan {

    /**
     * Null until set, and it can be set back to null.
     */
    private ACallback onTouchCallback;

    public TouchableSpan(int normalTextColor, int pressedTextColor) {
        super(normalTextColor, pressedTextColor);
    }

    public TouchableSpan(int normalTextColor, int pressedTextColor, boolean underline) {
        super(normalTextColor, pressedTextColor, underline);
    }

    public void setOnTouchCallback(ACallback onTouchCallback) {
        this.onTouchCallback = onTouchCallback;
    }

    @Override
    public void onClick(View widget) {
        // Read at each click, so a callback set after the span is attached to text still takes
        // effect.
        if (onTouchCallback != null) {
            onTouchCallback.handle();
        }
    }
}
