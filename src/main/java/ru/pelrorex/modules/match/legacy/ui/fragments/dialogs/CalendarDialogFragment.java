/*
 * Dialog that lets the user pick a day from a paged month calendar. newInstance packs the initial
 * date and optional start and end bounds into arguments as separate year, month and day ints.
 * onCreateDialog rebuilds Calendar objects from them and hands them to a MonthAdapter inside a
 * ViewPager. Page numbers are offsets from the middle page, which holds the initial month, and
 * both the title and the arrow buttons follow that mapping. A tapped day goes to the Callback and
 * then the dialog closes; the Callback is set through setCallback and cleared in onDestroyView.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import ru.pelrorex.modules.core.util.DateTimeUtils;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.ui.adapters.MonthAdapter;
import ru.pelrorex.modules.match.legacy.ui.view.MonthView;

public class CalendarDialogFragment extends DialogFragment implements MonthView.OnDayClickListener {

	protected TextView title;
	protected ImageButton leftButton;
	protected ImageButton rightButton;
	protected ViewPager monthPager;
	private Calendar mInitialCalendar;
	/**
	 * The pattern "LLLL y" gives the stand-alone month name followed by the year, in the default
	 * locale.
	 */
	private DateFormat mDateFormatter = new SimpleDateFormat("LLLL y");
	private Calendar startCalendar;
	private Calendar endCalendar;
	private Callback callback;

	public static CalendarDialogFragment newInstance(@NonNull Calendar calendar) {
		return newInstance(calendar, null, null);
	}

	public static CalendarDialogFragment newInstance(@NonNull Calendar calendar,
			@Nullable Calendar startCalendar, @Nullable Calendar endCalendar) {
		Bundle args = new Bundle();
		args.putInt("year", DateTimeUtils.getYear(calendar));
		args.putInt("month", DateTimeUtils.getMonth(calendar));
		args.putInt("day", DateTimeUtils.getDay(calendar));

		// A bound is stored only when given, so extractStart and extractEnd can use the presence
		// of the day key to tell a missing bound from a real one.
		if (startCalendar != null) {
			args.putInt("start_day", DateTimeUtils.getDay(startCalendar));
			args.putInt("start_year", DateTimeUtils.getYear(startCalendar));
			args.putInt("start_month", DateTimeUtils.getMonth(startCalendar));
		}
		if (endCalendar != null) {
			args.putInt("end_day", DateTimeUtils.getDay(endCalendar));
			args.putInt("end_year", DateTimeUtils.getYear(endCalendar));
			args.putInt("end_month", DateTimeUtils.getMonth(endCalendar));
		}
		CalendarDialogFragment picker = new CalendarDialogFragment();
		picker.setArguments(args);

		return picker;
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Context context = getContext();
		mInitialCalendar = extractCalendar(getArguments());
		startCalendar = extractStart(getArguments());
		endCalendar = extractEnd(getArguments());

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setView(buildView(context));

		return builder.create();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		if (callback != null) {
			callback.onCalendarDismiss();
		}
	}

	@Override
	public void onDayClick(MonthView monthView, final Calendar day) {
		// The callback is copied to a local before posting, so the deferred task still reaches it
		// even if onDestroyView clears the field in between. With no callback the tap is ignored
		// and the dialog stays open.
		final Callback callback = this.callback;
		if (callback != null) {
			monthView.post(() -> {
				callback.onDayClick(day);
				dismiss();
			});
		}
	}

	@NonNull
	private View buildView(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_calendar, null, false);

		title = view.findViewById(R.id.date_picker_title);
		leftButton = view.findViewById(R.id.button_left);
		rightButton = view.findViewById(R.id.button_right);
		monthPager = view.findViewById(R.id.month_pager);

		initButtons(context);

		MonthAdapter adapter = new MonthAdapter(context, mInitialCalendar, startCalendar, endCalendar, this);
		monthPager.setAdapter(adapter);
		monthPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// ignore
			}

			@Override
			public void onPageSelected(int position) {
				// Converts the page back to a month. The middle page, Integer.MAX_VALUE / 2
				// (1073741823), is the initial month, so page 1073741824 is one month later and
				// page 1073741822 one month earlier.
				Calendar calendar = DateTimeUtils.addMonths(mInitialCalendar, position - Integer.MAX_VALUE / 2);
				title.setText(mDateFormatter.format(calendar.getTime()));
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				// ignore
			}
		});
		// the initial month sits in the middle of the pager
		monthPager.setCurrentItem(Integer.MAX_VALUE / 2);

		return view;
	}

	private void initButtons(Context context) {
		leftButton.setImageDrawable(createDrawable(context, R.drawable.arrow_left));
		rightButton.setImageDrawable(createDrawable(context, R.drawable.arrow_right));
		leftButton.setOnClickListener(mClickListener);
		rightButton.setOnClickListener(mClickListener);
	}

	/**
	 * Bundle.getInt returns 0 for a missing key, so the initial date keys must be present;
	 * newInstance always writes them.
	 */
	private static Calendar extractCalendar(Bundle arguments) {
		return DateTimeUtils.newCalendar(
				arguments.getInt("year"),
				arguments.getInt("month"),
				arguments.getInt("day"));
	}

	private static Calendar extractStart(Bundle arguments) {
		if (!arguments.containsKey("start_day")) {
			return null;
		}
		return DateTimeUtils.newCalendar(
				arguments.getInt("start_year"),
				arguments.getInt("start_month"),
				arguments.getInt("start_day"));
	}

	private static Calendar extractEnd(Bundle arguments) {
		if (!arguments.containsKey("end_day")) {
			return null;
		}
		return DateTimeUtils.newCalendar(
				arguments.getInt("end_year"),
				arguments.getInt("end_month"),
				arguments.getInt("end_day"));
	}

	private static Drawable createDrawable(Context context, @DrawableRes int drawableId) {
		// Wrapping the drawable lets DrawableCompat apply the calendar_arrow color state list as a
		// tint.
		Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableId));
		DrawableCompat.setTintList(drawable, ContextCompat.getColorStateList(context, R.color.calendar_arrow));
		return drawable;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		callback = null;
	}

	private View.OnClickListener mClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int id = v.getId();
			int currentItem = monthPager.getCurrentItem();
			// Any id other than the left button counts as the right arrow, and each tap moves the
			// pager by one month.
			if (id == R.id.button_left) {
				currentItem -= 1;
			} else {
				currentItem += 1;
			}
			monthPager.setCurrentItem(currentItem);
		}
	};

	public interface Callback {
		void onCalendarDismiss();
		void onDayClick(Calendar day);
	}
}
