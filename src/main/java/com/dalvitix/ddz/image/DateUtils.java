/*
 * Converts between date strings and epoch seconds with SimpleDateFormat in the default time zone,
 * and pads numbers with zeros. Each method builds a new formatter on every call.
 */
package com.dalvitix.ddz.image;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
	private static final DateFormat dateFormatMonthDay = new SimpleDateFormat("MM-dd");
	private static final DateFormat dateFormatYearMonthDay = new SimpleDateFormat("yy-MM-dd");
	private static final DateFormat timeFormat = new SimpleDateFormat("HH:mm");
	private static final DateFormat dateFormatMonthDayTime = new SimpleDateFormat("MM-dd HH:mm");
	private static final DateFormat dateFormatYearMonthDayTime = new SimpleDateFormat("yy-MM-dd HH:mm");
	private static long lastTick = 0;

	/**
	 * Parses "yyyy-MM-dd HH:mm", or "yyyy-MM-dd" alone, in the default time zone into epoch
	 * seconds. Returns 0 if parsing fails.
	 */
	public static long parseDateToSeconds(String dateStr) {
		long time = 0;
		try {
			// The length picks the pattern: a 16-character value with a time part uses the longer
			// pattern, a 10-character date alone uses the shorter one. A null string throws inside
			// the try and so yields 0.
			SimpleDateFormat df = new SimpleDateFormat(dateStr.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd");
			time = df.parse(dateStr).getTime() / 1000;
		} catch (Exception e) {
		}
		return time;
	}

	public static String padZero(int n) {
		// Pads single digits only: 7 gives "07", and 12 stays "12".
		return (n >= 10) ? String.valueOf(n) : ("0" + String.valueOf(n));
	}

	public static String formatTimestamp(long seconds) {
		// Multiplies by 1000 to get milliseconds for Date, the reverse of the division in
		// parseDateToSeconds.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
	}
}
