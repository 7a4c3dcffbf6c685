/*
 * Robolectric shadow for Paint that answers the native text-measurement equality check with true
 * for every pair of paints, whatever they hold.
 */
package ru.pelrorex.host;

import android.graphics.Paint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPaint;

/**
 * Robolectric's Paint with the one native call that its legacy graphics leave out: whether two paints
 * measure text alike. Unanswered, it reads as false, and a TextView refuses every PrecomputedText (the
 * app's list rows set their texts through AppCompatTextView.setTextFuture). These graphics measure text by
 * its length and size alone, the same for any two paints; named in robolectric.properties.
 */
@Implements(Paint.class)
public class TextMeasurementShadowPaint extends ShadowPaint {

    @Implementation
    protected static boolean nEqualsForTextMeasurement(long leftPaintPtr, long rightPaintPtr) {
        // Both pointers are ignored, so any two paints, including a paint compared with itself,
        // count as measuring text alike.
        return true;
    }
}
