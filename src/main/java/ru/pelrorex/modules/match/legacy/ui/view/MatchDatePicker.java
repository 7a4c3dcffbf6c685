/*
 * Builds a row of day cells and a calendar icon in code, and maps between cell positions and day
 * offsets from today. setItems creates one cell per item; a tap selects that cell and reports its
 * offset to the callback. setSelection and updateSelection move the highlight, and updateCells
 * repaints every cell from the selection field. Positions and offsets are linked only through
 * getDiffForStart, so changing ITEM_COUNT moves today's position with it.
 */
package ru.pelrorex.modules.match.legacy.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.ui.items.DatePickerItem;

/**
 * The day strip of the match center: {@link #ITEM_COUNT} days centred on today plus a calendar
 * button. Positions run 0..ITEM_COUNT-1; a day's offset from today ("diff") maps to the position
 * diff - {@link #getDiffForStart()}, so today is the centre position.
 */
public class MatchDatePicker extends LinearLayout {

	public static final int ITEM_COUNT = 7;

	private final LinearLayout days;
	private Callback callback;
	/**
	 * -1 means no cell is highlighted; an invalid position also leaves this value.
	 */
	private int selection = -1;

	public MatchDatePicker(Context context) {
		this(context, null);
	}

	public MatchDatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);

		days = new LinearLayout(context);
		days.setOrientation(HORIZONTAL);
		// Zero width with weight 1 lets the day strip take all the space the calendar icon leaves.
		addView(days, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

		ImageView calendar = new AppCompatImageView(context);
		calendar.setId(R.id.calendar_icon);
		calendar.setImageResource(R.drawable.ic_calendar_alpha);
		// 12 dp is converted to pixels for the current screen density.
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
		calendar.setPadding(padding, padding, padding, padding);
		calendar.setOnClickListener(view -> {
			// The callback is read at tap time, so one set after construction still receives the
			// tap.
			if (callback != null) callback.onCalendarClick();
		});
		addView(calendar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public int getItemCount() {
		return ITEM_COUNT;
	}

	/** The offset from today of the first position, e.g. -3 for seven days. */
	public int getDiffForStart() {
		// Integer division gives 7 / 2 = 3, so the strip runs from -3 to +3 days.
		return -(ITEM_COUNT / 2);
	}

	/** The position of today. */
	public int getCenter() {
		return -getDiffForStart();
	}

	/** The position of the day diff days from today; it may be outside the strip. */
	public int getPosition(int diff) {
		// For example, diff 2 gives 2 - (-3) = 5, while diff 5 gives 8, which isValid rejects.
		return diff - getDiffForStart();
	}

	public boolean isValid(int position) {
		return position >= 0 && position < ITEM_COUNT;
	}

	public void setItems(DatePickerItem[] items) {
		days.removeAllViews();
		for (int i = 0; i < items.length; i++) {
			// The index is copied to a final local so each click listener keeps its own position.
			final int position = i;
			LinearLayout cell = new LinearLayout(getContext());
			cell.setOrientation(VERTICAL);
			cell.setGravity(Gravity.CENTER);
			TextView dayOfMonth = new AppCompatTextView(getContext());
			dayOfMonth.setText(items[i].dayOfMonth);
			dayOfMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			cell.addView(dayOfMonth);
			TextView dayOfWeek = new AppCompatTextView(getContext());
			dayOfWeek.setText(items[i].dayOfWeek);
			dayOfWeek.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
			cell.addView(dayOfWeek);
			cell.setOnClickListener(view -> {
				setSelection(position, true);
				// The callback gets the offset, not the position: position 0 gives 0 + (-3) = -3,
				// three days before today.
				if (callback != null) callback.onDateClick(position + getDiffForStart());
			});
			days.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
		}
		// The cells are new, so the current selection must be painted onto them again.
		updateCells();
	}

	/** Selects the position; an invalid one clears the selection. */
	public void setSelection(int position, boolean animate) {
		selection = isValid(position) ? position : -1;
		updateCells();
	}

	public int getSelection() {
		return selection;
	}

	/** Follows the day diff days from today, e.g. after the pager was swiped. */
	public void updateSelection(int diff) {
		setSelection(getPosition(diff), true);
	}

	private void updateCells() {
		int selected = ContextCompat.getColor(getContext(), R.color.accent);
		int normal = ContextCompat.getColor(getContext(), R.color.text_black);
		for (int i = 0; i < days.getChildCount(); i++) {
			LinearLayout cell = (LinearLayout) days.getChildAt(i);
			// Cells are matched to the selection by index, so cell i stands for position i.
			cell.setSelected(i == selection);
			for (int j = 0; j < cell.getChildCount(); j++) {
				((TextView) cell.getChildAt(j)).setTextColor(i == selection ? selected : normal);
			}
		}
	}

	public interface Callback {
		/** A tap on the day diff days from today. */
		void onDateClick(int day);

		void onCalendarClick();
	}
}
