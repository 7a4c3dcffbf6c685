package ru.pelrorex.modules.comments;

import android.graphics.Paint;
import android.os.Build;

import java.util.Objects;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowPaint;

/**
 * The host's part: Android compares two paints for text measurement natively, Robolectric's legacy
 * graphics answers "different" always, and its copy of a paint loses the text size and typeface; so a
 * TextView refuses every PrecomputedText (setTextFuture) with an IllegalArgumentException. This copies
 * a paint whole and compares what Android's native code compares, on the Java side.
 */
@Implements(Paint.class)
public class ShadowTextMeasurementPaint extends ShadowPaint {

    @RealObject
    private Paint self;

    @Override
    protected void __constructor__(Paint other) {
        super.__constructor__(other);
        setTextSize(other.getTextSize());
        setTypeface(other.getTypeface());
        setTextAlign(other.getTextAlign());
    }

    @Implementation(minSdk = Build.VERSION_CODES.Q)
    protected boolean equalsForTextMeasurement(Paint other) {
        return self.getTextSize() == other.getTextSize()
                && self.getTextScaleX() == other.getTextScaleX()
                && self.getTextSkewX() == other.getTextSkewX()
                && self.getLetterSpacing() == other.getLetterSpacing()
                && self.getWordSpacing() == other.getWordSpacing()
                && self.getFlags() == other.getFlags()
                && self.isElegantTextHeight() == other.isElegantTextHeight()
                && Objects.equals(self.getTypeface(), other.getTypeface())
                && Objects.equals(self.getTextLocales(), other.getTextLocales())
                && Objects.equals(self.getFontFeatureSettings(), other.getFontFeatureSettings())
                && Objects.equals(self.getFontVariationSettings(), other.getFontVariationSettings());
    }
}
