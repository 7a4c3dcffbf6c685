/*
 * Draws the whole pitch in one pass from the sizes held by its FieldBuilder. draw first paints
 * stripes over the full bounds. It then insets the bounds by the ground paddings to get the field
 * rectangle, and places every later line from that rectangle and its centre. drawZones runs once
 * for each end and flips its direction with a sign, so the same arithmetic serves both ends; rect
 * turns an edge, a width, a height and that sign into a rectangle. Two paints are shared: fill for
 * the stripes and the centre spot, line for all outlines. Instances come only from
 * FieldBuilder.build, since the constructor is private.
 */
package ru.pelrorex.modules.match.legacy.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A football pitch seen from above, its length along the height: grass in stripes of two colours,
 * the touch lines, the halfway line with the centre circle and spot, and at each end the penalty
 * area (zone one), the goal area (zone two) and the arc of the penalty area. The lines stand off
 * the edges by the ground paddings.
 */
public class SetUpFieldDrawable extends Drawable {

    /**
     * The builder itself is kept, not a copy. draw reads its sizes and colours on every call, so
     * setters called after build change the next drawing. The exceptions are the line paint's
     * colour and width, which the constructor reads once.
     */
    private final FieldBuilder b;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);

    private SetUpFieldDrawable(FieldBuilder builder) {
        this.b = builder;
        // STROKE makes the rectangles, circles and oval come out as outlines; they are never
        // filled.
        line.setStyle(Paint.Style.STROKE);
        line.setColor(b.lineColor);
        line.setStrokeWidth(b.lineWidth);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        RectF all = new RectF(bounds);
        // At least 1 pixel. A stripe width of 0, the builder's default, would keep y from ever
        // growing and the loop would not end.
        int stripe = Math.max(1, b.stripeWidth);
        canvas.save();
        // The save and restore around this clip keep it from outliving the stripe pass.
        canvas.clipRect(bounds);
        // Stripes run across the width and alternate from the top, even first. With top 0, bottom
        // 250 and stripe 100 they cover 0–100 even, 100–200 odd and 200–250 even; Math.min cuts
        // the last one short.
        for (int y = bounds.top, i = 0; y < bounds.bottom; y += stripe, i++) {
            fill.setColor(i % 2 == 0 ? b.evenColor : b.oddColor);
            canvas.drawRect(bounds.left, y, bounds.right, Math.min(y + stripe, bounds.bottom), fill);
        }
        canvas.restore();

        // The field stands off each side by the ground paddings: bounds 0,0,400,600 with paddings
        // 20 and 30 give 20,30,380,570.
        RectF field = new RectF(all.left + b.groundHorizontalPadding, all.top + b.groundVerticalPadding,
                all.right - b.groundHorizontalPadding, all.bottom - b.groundVerticalPadding);
        canvas.drawRoundRect(field, b.cornerRadius, b.cornerRadius, line);

        float cx = field.centerX();
        float cy = field.centerY();
        // The halfway line is horizontal because the pitch's length runs along the height.
        canvas.drawLine(field.left, cy, field.right, cy, line);
        canvas.drawCircle(cx, cy, b.centerBigRadius, line);
        // fill was last set to a stripe colour, so it has to be set again before drawing the
        // centre spot.
        fill.setColor(b.centerColor);
        canvas.drawCircle(cx, cy, b.centerSmallRadius, fill);

        drawZones(canvas, field, cx, true);
        drawZones(canvas, field, cx, false);
    }

    private void drawZones(Canvas canvas, RectF field, float cx, boolean top) {
        // edge is the end's goal line and dir a sign: +1 measures into the field downward from the
        // top line, -1 upward from the bottom line.
        float edge = top ? field.top : field.bottom;
        float dir = top ? 1 : -1;
        // Both areas share the centre x and the goal line. Zone two is drawn over zone one, and
        // nothing here requires it to be the smaller of the two.
        RectF zoneOne = rect(cx, edge, b.zoneOneWidth, b.zoneOneHeight, dir);
        RectF zoneTwo = rect(cx, edge, b.zoneTwoWidth, b.zoneTwoHeight, dir);
        canvas.drawRect(zoneOne, line);
        canvas.drawRect(zoneTwo, line);
        // The arc's centre lies zoneArcOffset short of zone one's far side: top edge 30,
        // zoneOneHeight 100 and offset 20 give a centre of 110, while zone one ends at 130.
        float arcCenter = edge + dir * (b.zoneOneHeight - b.zoneArcOffset);
        RectF arc = new RectF(cx - b.zoneArcRadius, arcCenter - b.zoneArcRadius, cx + b.zoneArcRadius, arcCenter + b.zoneArcRadius);
        canvas.save();
        if (top) {
            // Only the part of the circle beyond zone one's far side stays visible. With the
            // numbers above and radius 40 the circle spans 70–150, so the arc shows from 130 to
            // 150.
            canvas.clipRect(field.left, zoneOne.bottom, field.right, field.bottom);
        } else {
            canvas.clipRect(field.left, field.top, field.right, zoneOne.top);
        }
        canvas.drawOval(arc, line);
        canvas.restore();
    }

    /**
     * Returns a rectangle width wide, centred on cx, running height from edge in the direction of
     * dir. min and max keep top above bottom, so edge 570, height 100 and dir -1 give top 470,
     * bottom 570.
     */
    private static RectF rect(float cx, float edge, float width, float height, float dir) {
        float y2 = edge + dir * height;
        return new RectF(cx - width / 2f, Math.min(edge, y2), cx + width / 2f, Math.max(edge, y2));
    }

    @Override
    public void setAlpha(int alpha) {
        // Both paints take the alpha, so the stripes, spot and lines fade together.
        fill.setAlpha(alpha);
        line.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fill.setColorFilter(colorFilter);
        line.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    /** The colours and sizes of the pitch, in pixels. */
    public static class FieldBuilder {
        /**
         * All values are pixel sizes or ARGB colours as ints, and all are zero until set. Nothing
         * checks that the sizes fit inside the bounds.
         */
        int evenColor;
        int oddColor;
        int lineColor;
        int centerColor;
        int stripeWidth;
        int lineWidth;
        int centerSmallRadius;
        int centerBigRadius;
        int groundHorizontalPadding;
        int groundVerticalPadding;
        int zoneOneWidth;
        int zoneOneHeight;
        int zoneTwoWidth;
        int zoneTwoHeight;
        int zoneArcRadius;
        int zoneArcOffset;
        int cornerRadius;

        public void setEvenColor(int evenColor) { this.evenColor = evenColor; }
        public void setOddColor(int oddColor) { this.oddColor = oddColor; }
        public void setLineColor(int lineColor) { this.lineColor = lineColor; }
        public void setCenterColor(int centerColor) { this.centerColor = centerColor; }
        public void setStripeWidth(int stripeWidth) { this.stripeWidth = stripeWidth; }
        public void setLineWidth(int lineWidth) { this.lineWidth = lineWidth; }
        public void setCenterSmallRadius(int centerSmallRadius) { this.centerSmallRadius = centerSmallRadius; }
        public void setCenterBigRadius(int centerBigRadius) { this.centerBigRadius = centerBigRadius; }
        public void setGroundHorizontalPadding(int padding) { this.groundHorizontalPadding = padding; }
        public void setGroundVerticalPadding(int padding) { this.groundVerticalPadding = padding; }
        public void setZoneOneWidth(int zoneOneWidth) { this.zoneOneWidth = zoneOneWidth; }
        public void setZoneOneHeight(int zoneOneHeight) { this.zoneOneHeight = zoneOneHeight; }
        public void setZoneTwoWidth(int zoneTwoWidth) { this.zoneTwoWidth = zoneTwoWidth; }
        public void setZoneTwoHeight(int zoneTwoHeight) { this.zoneTwoHeight = zoneTwoHeight; }
        public void setZoneArcRadius(int zoneArcRadius) { this.zoneArcRadius = zoneArcRadius; }
        public void setZoneArcOffset(int zoneArcOffset) { this.zoneArcOffset = zoneArcOffset; }
        public void setCornerRadius(int cornerRadius) { this.cornerRadius = cornerRadius; }

        /**
         * Hands over this builder itself, so one builder can back several drawables that share its
         * values.
         */
        public SetUpFieldDrawable build() {
            return new SetUpFieldDrawable(this);
        }
    }
}
