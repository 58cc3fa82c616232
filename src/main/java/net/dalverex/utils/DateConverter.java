/*
 * Turns timestamps and tick counts into readable text for the player reports.
 */
package net.dalverex.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateConverter {

	public static String millisToDate(long millis) {

		Date date = new Date(millis);

		// The no-argument formatter uses the default locale's short date and time pattern.
		SimpleDateFormat sdf = new SimpleDateFormat();

		return sdf.format(date);
	}

	public static String ticksToString(int ticks) {

		// Assumes 20 ticks per second: 90000 ticks gives 4500 seconds, 75 minutes, so the result
		// is "1h 15min 0sec ".
		int seconds = ticks / 20;
		int minutes = seconds / 60;
		int minseconds = seconds % 60;
		int hours = minutes / 60;
		minutes = minutes % 60;

		return hours + "h " + minutes + "min " + minseconds + "sec ";
	}

}
