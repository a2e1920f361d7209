/*
 * Converts between wall-clock milliseconds and Calendars by copying date and time fields between a
 * UTC calendar and one in the zone, so the clock reading stays the same and the instant moves by
 * the zone's offset.
 */
package Graphing;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Time conversions of the plot. Axes keep times as wall-clock milliseconds of their time zone:
 * the milliseconds whose UTC fields read as the date and time on a clock in that zone.
 */
public class ULGHelp {

	private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

	/**
	 * @return a Calendar in the zone whose fields read as the UTC fields of millis
	 */
	public static Calendar DoubleMillisToDateTime(double millis, String zoneID) {
		Calendar utc = Calendar.getInstance(UTC);
		// The cast drops any fraction of a millisecond.
		utc.setTimeInMillis((long)millis);
		return copyFields(utc, TimeZone.getTimeZone(zoneID));
	}

	/**
	 * The inverse of DoubleMillisToDateTime: the wall-clock milliseconds of the calendar's
	 * instant in the zone, or in the calendar's own zone when the zone is null.
	 */
	public static double DateTimeToDoubleMillis(Calendar calendar, TimeZone zone) {
		// Reading the instant in the zone gives its clock reading there; copying that into UTC
		// yields the wall value, and with zone UTC it yields the instant itself.
		Calendar inZone = Calendar.getInstance(zone == null ? calendar.getTimeZone() : zone);
		inZone.setTimeInMillis(calendar.getTimeInMillis());
		return copyFields(inZone, UTC).getTimeInMillis();
	}

	public static void AddMillisecondsToCalendar(Calendar calendar, long millis) {
		calendar.setTimeInMillis(calendar.getTimeInMillis() + millis);
	}

	/**
	 * @return a Calendar in the zone with the date and time fields of the given one
	 */
	private static Calendar copyFields(Calendar from, TimeZone zone) {
		Calendar to = Calendar.getInstance(zone);
		// clear() drops the current time that getInstance filled in, so none of it survives into
		// the result.
		to.clear();
		to.set(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DATE),
				from.get(Calendar.HOUR_OF_DAY), from.get(Calendar.MINUTE), from.get(Calendar.SECOND));
		to.set(Calendar.MILLISECOND, from.get(Calendar.MILLISECOND));
		return to;
	}
}
