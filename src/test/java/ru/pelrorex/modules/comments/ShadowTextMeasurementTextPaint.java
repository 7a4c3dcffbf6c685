package ru.pelrorex.modules.comments;

import android.text.TextPaint;

import org.robolectric.annotation.Implements;

/**
 * ShadowTextMeasurementPaint for TextPaint too: named here, a test JVM that shares one Robolectric
 * sandbox between test classes gives new TextPaints this shadow, not the default that an earlier test
 * class left looked up for TextPaint.
 */
@Implements(TextPaint.class)
public class ShadowTextMeasurementTextPaint extends ShadowTextMeasurementPaint {
}
