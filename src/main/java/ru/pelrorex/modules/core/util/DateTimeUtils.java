/*
 * Static helpers that turn epoch times into display strings and do date arithmetic on
 * java.util.Calendar. The relative formatter tests a timestamp against the current clock through a
 * chain of private predicates (recent period, today, yesterday, same year). Each predicate builds
 * a local calendar with getCalendar, and the first match picks a string resource or a date
 * pattern. The other methods build, shift, compare or parse calendars. The only shared state is
 * one parse pattern; everything else is created per call.
 */
package ru.pelrorex.modules.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.utils.AndroidUtils;

import timber.log.Timber;

public class DateTimeUtils {

	/**
	 * Used only by getCalendar(String) to parse day.month.year strings such as "05.03.2021";
	 * Locale.US keeps parsing independent of the device locale.
	 */
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy", Locale.US);

	/**
	 * Takes a Unix timestamp in seconds, not milliseconds, and zero means no value, giving an
	 * empty string. The branches are tried in order, so anything from the last five hours is shown
	 * as elapsed time even when it is also today.
	 */
	public static String createRelativeDateTime(Context context, long timestamp) {
		if (timestamp == 0) {
			return "";
		}

		long millis = timestamp * 1000L;
		String timeStr;
		if (isWithinPeriod(millis, 5 * 3600 * 1000L)) {
			long period = new Date().getTime() - millis;
			if (period < 60 * 1000L) {
				timeStr = context.getString(R.string.time_less_than_min_ago);
			} else if (period < 60 * 60 * 1000L) {
				// Rounded, not truncated: 90 seconds is 1.5 minutes and shows as "2". The count is
				// passed twice so that the plural form and its format argument agree.
				int minutes = Math.round(period / (60F * 1000));
				timeStr = minutes + " " + context.getResources().getQuantityString(R.plurals.mins_ago, minutes, minutes);
			} else {
				// Same rounding for hours: 150 minutes is 2.5 hours and shows as 3.
				int hours = Math.round(period / (60F * 60 * 1000));
				timeStr = hours + " " + context.getResources().getQuantityString(R.plurals.hours_ago, hours, hours);
			}
		} else if (isToday(millis)) { // сегодня
			// Patterns for older dates use the device locale, so the HH:mm time and the month
			// names follow it.
			SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
			timeStr = context.getString(R.string.time_today) + ", " + dateFormat.format(new Date(millis));
		} else if (isYesterday(millis)) { //вчера
			SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
			timeStr = context.getString(R.string.time_yesterday) + ", " + dateFormat.format(new Date(millis));
		} else if (isSameYear(millis)) { // текущий год
			timeStr = new SimpleDateFormat("d MMMM, HH:mm", Locale.getDefault()).format(new Date(millis));
		} else {
			timeStr = new SimpleDateFormat("d MMMM yyyy, HH:mm", Locale.getDefault()).format(new Date(millis));
		}
		return timeStr;
	}

	/**
	 * Compares the year of the timestamp with the current year, both in the default time zone.
	 */
	private static boolean isSameYear(long millis) {
		Calendar cal = Calendar.getInstance();
		int currentYear = cal.get(Calendar.YEAR);
		cal = getCalendar(millis);
		return currentYear == cal.get(Calendar.YEAR);
	}

	private static boolean isWithinPeriod(long millis, long period) {
		return (millis >= new Date().getTime() - period);
	}

	public static boolean isToday(long millis) {
		return isSameDay(getCalendar(millis), Calendar.getInstance());
	}

	/**
	 * Subtracting one day from the current calendar lets Calendar roll over month and year
	 * boundaries, so on 1 March yesterday is the last day of February.
	 */
	private static boolean isYesterday(long millis) {
		Calendar c1 = getCalendar(millis);
		Calendar c2 = Calendar.getInstance();
		c2.add(Calendar.DATE, -1);
		return isSameDay(c1, c2);
	}

	/**
	 * Time of day is ignored; each calendar is read in its own time zone.
	 */
	public static boolean isSameDay(Calendar calendar1, Calendar calendar2) {
		return (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)) &&
				(calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)) &&
				(calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH));
	}

	public static boolean isPassed(long millis) {
		return (millis < new Date().getTime());
	}

	private static Calendar getCalendar(long timeInMillis) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(timeInMillis);
		return c;
	}

	/**
	 * month is zero-based as in Calendar.MONTH; hours, minutes and seconds stay those of the
	 * current moment.
	 */
	public static Calendar newCalendar(int year, int month, int day) {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.YEAR, year);
		c.set(Calendar.MONTH, month);
		c.set(Calendar.DAY_OF_MONTH, day);
		return c;
	}

	public static int getYear(Calendar calendar) {
		return calendar.get(Calendar.YEAR);
	}

	public static int getMonth(Calendar calendar) {
		return calendar.get(Calendar.MONTH);
	}

	public static int getDay(Calendar calendar) {
		return calendar.get(Calendar.DAY_OF_MONTH);
	}

	public static Calendar startOfCurrentDay() {
		return startOfCurrentDay(TimeZone.getDefault());
	}

	/**
	 * Keeps today's date in the given zone and clears the time fields, so the calendar resolves to
	 * midnight when it is next read.
	 */
	public static Calendar startOfCurrentDay(TimeZone timeZone) {
		Calendar calendar = Calendar.getInstance(timeZone);
		calendar.clear(Calendar.HOUR_OF_DAY);
		calendar.clear(Calendar.HOUR);
		// AM_PM must be cleared too, otherwise afternoon calls resolve to 12:00
		calendar.clear(Calendar.AM_PM);
		calendar.clear(Calendar.MINUTE);
		calendar.clear(Calendar.SECOND);
		calendar.clear(Calendar.MILLISECOND);
		return calendar;
	}

	/**
	 * Adds one because Calendar.MONTH counts from zero, so March returns 3, whereas getMonth
	 * returns 2.
	 */
	public static int currentMonth() {
		return Calendar.getInstance().get(Calendar.MONTH) + 1;
	}

	/**
	 * Works on a clone, so the caller's calendar is left unchanged.
	 */
	public static Calendar addDays(Calendar calendar, int days) {
		Calendar result = (Calendar) calendar.clone();
		result.add(Calendar.DATE, days);
		return result;
	}

	public static Calendar addMonths(Calendar calendar, int months) {
		Calendar result = (Calendar) calendar.clone();
		// Calendar clamps the day, so 31 January plus one month gives the last day of February.
		result.add(Calendar.MONTH, months);
		return result;
	}

	/**
	 * Whole days from the date of calendar2 to that of calendar1, across years too: 1 January minus
	 * 31 December of the year before gives 1.
	 */
	public static int differenceInDays(Calendar calendar1, Calendar calendar2) {
		// Starts from the day-of-year gap and then corrects it for each whole year crossed.
		int days = calendar1.get(Calendar.DAY_OF_YEAR) - calendar2.get(Calendar.DAY_OF_YEAR);
		int year1 = calendar1.get(Calendar.YEAR);
		int year2 = calendar2.get(Calendar.YEAR);
		// Each year from the earlier date's up to the later one's adds its length (its last day's number).
		for (int year = Math.min(year1, year2); year < Math.max(year1, year2); year++) {
			// The sign adds the year lengths when calendar1 is the later date and subtracts them
			// when it is earlier. For example, 31 Dec 2020 minus 1 Jan 2021 gives 366 - 1 = 365,
			// then minus 366 for 2020, which is -1.
			days += Integer.signum(year1 - year2) * new GregorianCalendar(year, Calendar.DECEMBER, 31).get(Calendar.DAY_OF_YEAR);
		}
		return days;
	}

	/**
	 * Year plus day of year identifies the date as fully as year, month and day do.
	 */
	public static boolean checkIfTheSameDay(Calendar calendar1, Calendar calendar2) {
		return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
				&& calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
	}

	/**
	 * Counts completed years, as for an age. From 15 Jun 2000 to 14 Jun 2020 gives 20 minus 1 =
	 * 19, while to 15 Jun 2020 it gives 20.
	 */
	public static int getYearsPassed(Date start, Date finish) {
		Calendar startCal = getCalendar(start);
		Calendar finishCal = getCalendar(finish);
		int years = finishCal.get(Calendar.YEAR) - startCal.get(Calendar.YEAR);

		if (startCal.get(Calendar.MONTH) > finishCal.get(Calendar.MONTH) ||
				(startCal.get(Calendar.MONTH) == finishCal.get(Calendar.MONTH) &&
						startCal.get(Calendar.DATE) > finishCal.get(Calendar.DATE))) {
			return --years;
		} else {
			return years;
		}
	}

	/**
	 * On a ParseException the error is logged, and the returned calendar still holds the current
	 * moment.
	 */
	public static Calendar getCalendar(String strDate) {
		Calendar calendar = Calendar.getInstance();
		try {
			calendar.setTime(DATE_FORMAT.parse(strDate));
		} catch (ParseException e) {
			Timber.e(e, "Can not parse date %s", strDate);
		}
		return calendar;
	}

	/**
	 * Overload used by getYearsPassed; the calendar uses the US locale and the default time zone.
	 */
	private static Calendar getCalendar(Date date) {
		Calendar cal = Calendar.getInstance(Locale.US);
		cal.setTime(date);
		return cal;
	}

	public static String formatMatchDateAndTime(Context context, long millis) {
		String date = DateUtils.formatDateTime(context, millis, DateUtils.FORMAT_SHOW_DATE);

		String time = DateUtils.formatDateTime(context, millis, DateUtils.FORMAT_SHOW_TIME); // hh:mm am/pm

		return date + ", " + time;
	}

	/**
	 * Fixed 24-hour pattern in Locale.US; DateFormat.format(Object) accepts the long as a Number
	 * of epoch milliseconds.
	 */
	public static String formatTime(long millis) {
		return new SimpleDateFormat("HH:mm", Locale.US).format(millis);
	}

	public static String formatDate(long millis) {
		return new SimpleDateFormat("dd.MM", Locale.US).format(millis);
	}

	public static String formatByTemplate(String template, long millis) {
		return new SimpleDateFormat(template, Locale.US).format(millis);
	}

	public static String formatDateWithYear(long millis) {
		return new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(millis);
	}

	public static String formatDateAndTime(long millis) {
		return new SimpleDateFormat("d MMMM yyyy, HH:mm", Locale.getDefault()).format(millis);
	}

	/**
	 * Lets the platform choose a numeric date and a time layout for the device's settings.
	 */
	public static String simpleFormat(Context context, long millis) {
		return DateUtils.formatDateTime(context, millis, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME
				| DateUtils.FORMAT_NUMERIC_DATE);
	}

	public static String format(Context context, long millis, String format) {
		return new SimpleDateFormat(format, AndroidUtils.getLocale(context)).format(new Date(millis));
	}

	/**
	 * Today's messages show only the time; older ones show day, month and time without a year,
	 * even when they are from an earlier year.
	 */
	public static String formatChatMessageTime(Context context, long millis) {
		String timeStr;
		if (isToday(millis)) { // сегодня
			timeStr = DateUtils.formatDateTime(context, millis, DateUtils.FORMAT_SHOW_TIME);
		} else {
			timeStr = new SimpleDateFormat("d MMMM, HH:mm", Locale.getDefault()).format(new Date(millis));
		}
		return timeStr;
	}

	public static String formatMatchSnippetDateAndTime(long millis) {
		// The year is added only when the time falls outside the current calendar year.
		String pattern = isSameYear(millis) ? "d MMMM, HH:mm" : "d MMMM yyyy, HH:mm";
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
	}

	public static String formatCalendarAutoBiathlonDateAndTime(long millis) {
		return new SimpleDateFormat("dd.MM.yyyy / HH:mm", Locale.getDefault()).format(millis);
	}

	public static String formatMillisToTimerString(Resources resources, long millis) {
		// Each unit is truncated in turn, and seconds never reach the output.
		int sec = Long.valueOf(millis / 1000).intValue();
		int min = sec / 60;
		int hours = min / 60;
		int days = hours / 24;
		// A duration of one day or more shows only the plural day count; shorter ones show hours
		// and minutes. For example, 11,100,000 ms is 11,100 s, 185 minutes and 3 hours, giving
		// "03:05".
		return days > 0 ? resources.getQuantityString(R.plurals.days, days, days) : String.format(Locale.US, "%02d:%02d", hours, min - hours * 60);
	}

}
