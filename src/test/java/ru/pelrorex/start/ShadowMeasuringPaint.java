package ru.pelrorex.start;

import android.graphics.Paint;

import java.util.Objects;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPaint;

/**
 * The host's part of text measurement. Android copies a paint's text size and typeface with the paint
 * and compares two paints' text settings natively when a TextView takes a PrecomputedText
 * (AppCompatTextView.setTextFuture). Robolectric's legacy Paint copies neither and leaves the native
 * comparison answering "differ", so every precomputed text would be refused. This shadow copies them
 * and compares the settings that Robolectric's Paint keeps. Registered in robolectric.properties.
 */
@Implements(Paint.class)
public class ShadowMeasuringPaint extends ShadowPaint {

    @RealObject
    private Paint self;

    @Override
    @Implementation
    protected void __constructor__(Paint other) {
        super.__constructor__(other);
        ShadowMeasuringPaint source = Shadow.extract(other);
        setTextSize(source.getTextSize());
        setTypeface(source.getTypeface());
    }

    @Implementation
    protected boolean equalsForTextMeasurement(Paint other) {
        return self.getTextSize() == other.getTextSize()
                && self.getTextScaleX() == other.getTextScaleX()
                && self.getTextSkewX() == other.getTextSkewX()
                && self.getLetterSpacing() == other.getLetterSpacing()
                && self.getWordSpacing() == other.getWordSpacing()
                && self.getFlags() == other.getFlags()
                && Objects.equals(self.getTypeface(), other.getTypeface())
                && Objects.equals(self.getTextLocales(), other.getTextLocales())
                && Objects.equals(self.getFontFeatureSettings(), other.getFontFeatureSettings())
                && Objects.equals(self.getFontVariationSettings(), other.getFontVariationSettings());
    }
}
