/*
 * Draws two rounded rectangles on the same canvas. The first covers the whole view in the divider
 * color; then, for a match that is not finished, an accent band rises from the bottom in
 * proportion to progress. The setters store state and call invalidate(), and onDraw reads that
 * state on the next frame.
 */
package ru.pelrorex.modules.match.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import ru.pelrorex.modules.match.R;

/**
 * The score plate of a match: a rounded plate whose lower part fills with the accent color as the
 * match goes on (progress 0..100); a finished match shows a plain plate.
 */
public class AnimatedScoreView extends View {

	private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * A single RectF is reused by every draw, so onDraw allocates nothing.
	 */
	private final RectF rect = new RectF();
	private float progress;
	private boolean finished;

	public AnimatedScoreView(Context context) {
		this(context, null);
	}

	public AnimatedScoreView(Context context, AttributeSet attrs) {
		super(context, attrs);
		backgroundPaint.setColor(ContextCompat.getColor(context, R.color.divider));
		progressPaint.setColor(ContextCompat.getColor(context, R.color.accent));
	}

	/** The share of the match played, 0..100. */
	public void setProgress(float progress) {
		// Clamped to 0..100; for example, 130 is kept as 100 and -5 as 0.
		this.progress = Math.max(0f, Math.min(100f, progress));
		invalidate();
	}

	public float getProgress() {
		return progress;
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
		invalidate();
	}

	public boolean isFinished() {
		return finished;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The corner radius is a quarter of the height; a 40-pixel-tall view gets radius 10 on
		// both rectangles.
		float radius = getHeight() / 4f;
		rect.set(0, 0, getWidth(), getHeight());
		canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
		if (!finished && progress > 0) {
			// The band's top is height × (1 − progress/100). With height 40 and progress 25, the
			// band spans y 30..40.
			rect.set(0, getHeight() * (1f - progress / 100f), getWidth(), getHeight());
			canvas.drawRoundRect(rect, radius, radius, progressPaint);
		}
	}
}
