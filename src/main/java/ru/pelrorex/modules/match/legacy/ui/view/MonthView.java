/*
 * Draws one month as text in a 7-by-6 grid and turns taps back into days. The month is cloned and
 * moved to its 1st, so the caller's Calendar is left untouched. firstColumn then gives the offset
 * that both onDraw and onTouchEvent use to map day numbers to cells and back. isEnabled applies
 * the optional start and end days to both the colour and the taps.
 */
package ru.pelrorex.modules.match.legacy.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.Calendar;

import ru.pelrorex.modules.core.util.DateTimeUtils;
import ru.pelrorex.modules.match.R;

/**
 * One month of the calendar dialog: a grid of six weeks starting on Monday. Days outside the
 * month are not drawn; days before the start or after the end are drawn grey and take no taps;
 * the selected day is drawn in the accent color.
 */
@SuppressLint("ViewConstructor")
public class MonthView extends View {

	private static final int COLUMNS = 7;
	/**
	 * Six rows fit any month: 31 days starting on a Sunday fill indices 6 to 36, ending in row 5.
	 */
	private static final int ROWS = 6;

	private final Calendar month;
	private final Calendar selected;
	@Nullable private final Calendar start;
	@Nullable private final Calendar end;
	private final OnDayClickListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int textColor;
	private final int disabledColor;
	private final int selectedColor;

	public MonthView(Context context, Calendar month, Calendar selected, @Nullable Calendar start, @Nullable Calendar end,
					 OnDayClickListener listener) {
		super(context);
		this.month = (Calendar) month.clone();
		this.month.set(Calendar.DAY_OF_MONTH, 1);
		this.selected = selected;
		this.start = start;
		this.end = end;
		this.listener = listener;
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
		textColor = ContextCompat.getColor(context, R.color.text_black);
		disabledColor = ContextCompat.getColor(context, R.color.text_gray);
		selectedColor = ContextCompat.getColor(context, R.color.accent);
	}

	public Calendar getMonth() {
		return month;
	}

	/** The column (0 = Monday) of the first day of the month. */
	private int firstColumn() {
		// DAY_OF_WEEK counts Sunday as 1 and Monday as 2, so Monday gives (2 + 5) % 7 = 0 and
		// Sunday gives 6.
		return (month.get(Calendar.DAY_OF_WEEK) + 5) % 7;
	}

	private int daysInMonth() {
		return month.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	private Calendar dayAt(int dayOfMonth) {
		Calendar day = (Calendar) month.clone();
		day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		return day;
	}

	private boolean isEnabled(Calendar day) {
		// The same-day checks keep the start and end days themselves enabled even when their time
		// of day puts them before or after the compared day.
		if (start != null && day.before(start) && !DateTimeUtils.isSameDay(day, start)) return false;
		return end == null || !day.after(end) || DateTimeUtils.isSameDay(day, end);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float cellWidth = getWidth() / (float) COLUMNS;
		float cellHeight = getHeight() / (float) ROWS;
		int first = firstColumn();
		for (int d = 1; d <= daysInMonth(); d++) {
			int index = first + d - 1;
			float x = (index % COLUMNS + .5f) * cellWidth;
			// Subtracting half of descent plus ascent centres the glyphs vertically in the cell
			// rather than resting them on its middle line.
			float y = (index / COLUMNS + .5f) * cellHeight - (paint.descent() + paint.ascent()) / 2;
			Calendar day = dayAt(d);
			// The selected day keeps the accent colour even if it lies outside the start and end
			// bounds.
			if (selected != null && DateTimeUtils.isSameDay(day, selected)) {
				paint.setColor(selectedColor);
			} else {
				paint.setColor(isEnabled(day) ? textColor : disabledColor);
			}
			canvas.drawText(String.valueOf(d), x, y, paint);
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Claiming the down event is what makes the view receive the matching up event.
			return true;
		}
		if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
			int column = (int) (event.getX() / (getWidth() / (float) COLUMNS));
			int row = (int) (event.getY() / (getHeight() / (float) ROWS));
			// This is the inverse of onDraw's index. With the 1st in column 2, a tap in row 0,
			// column 2 gives 0 + 2 - 2 + 1 = 1.
			int dayOfMonth = row * COLUMNS + column - firstColumn() + 1;
			// Taps on empty cells before the 1st or after the last day fall outside this range and
			// are ignored.
			if (dayOfMonth >= 1 && dayOfMonth <= daysInMonth()) {
				Calendar day = dayAt(dayOfMonth);
				if (isEnabled(day) && listener != null) {
					listener.onDayClick(this, day);
				}
			}
			return true;
		}
		return super.onTouchEvent(event);
	}

	public interface OnDayClickListener {
		void onDayClick(MonthView monthView, Calendar day);
	}
}
