/*
 * Colours a clickable span by a pressed flag. updateDrawState picks pressedTextColor or
 * normalTextColor each time the text is drawn and applies the underline setting. Subclasses supply
 * onClick.
 */
package ru.pelrorex.modules.utils.ui.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A link span with its own colour while pressed; LinkTouchMovementMethod presses and releases it.
 */
public abstract class AbsTouchableSpan extends ClickableSpan {

    private final int normalTextColor;
    private final int pressedTextColor;
    private final boolean underline;
    /**
     * Read only at draw time, so a change shows at the text's next redraw; setPressed does not
     * invalidate anything itself.
     */
    private boolean pressed;

    public AbsTouchableSpan(int normalTextColor, int pressedTextColor) {
        // The two-argument form draws the link without an underline.
        this(normalTextColor, pressedTextColor, false);
    }

    public AbsTouchableSpan(int normalTextColor, int pressedTextColor, boolean underline) {
        this.normalTextColor = normalTextColor;
        this.pressedTextColor = pressedTextColor;
        this.underline = underline;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Replaces ClickableSpan's default drawing, which would use the paint's link colour and
        // always underline.
        ds.setColor(pressed ? pressedTextColor : normalTextColor);
        ds.setUnderlineText(underline);
    }
}
