/*
 * Formats millisecond durations as compact signed text such as "+1h2m3s456ms" and prints them to a
 * PrintWriter, optionally left-padded to a field width. Every public method funnels into
 * printTimePadded. That method formats into one shared static char buffer while holding a lock,
 * then prints the filled prefix.
 */
package unnamed;

import java.io.PrintWriter;

public final class TimeFormatter
{
	private static final Object LOCK = new Object();
	/**
	 * Shared by every call and replaced with a larger array when a field length above its size is
	 * requested, which is why all use goes through LOCK.
	 */
	private static char[] BUFFER = new char[24];
	
	/**
	 * A time of 0 prints "--". Otherwise the printed value is time minus now, so times after now
	 * come out with a '+'.
	 */
	public static void printTimeDiff(final long time, final long now, final PrintWriter writer) {
		if(time == 0L) {
			writer.print("--");
			return;
		}
		printTimePadded(time - now, writer, 0);
	}
	
	public static void printTime(final long duration, final PrintWriter writer) {
		printTimePadded(duration, writer, 0);
	}
	
	public static void printTimePadded(final long duration, final PrintWriter writer, final int fieldLen) {
		synchronized (LOCK)
		{
			final int length = formatTimeIntoBuffer(duration, fieldLen);
			writer.print(new String(BUFFER, 0, length));
		}
	}
	
	private static int formatTimeIntoBuffer(long duration, final int fieldLen) {
		if ((TimeFormatter.BUFFER).length < fieldLen) {
			TimeFormatter.BUFFER = new char[fieldLen];
		}
		final char[] buffer = TimeFormatter.BUFFER;
		if (duration == 0L) {
			for (int pad = fieldLen - 1; pad > 0; --pad) {
				buffer[0] = ' ';
			}
			buffer[0] = '0';
			return 1;
		}
		// '+' or '-'
		final int sign;
		if (duration > 0L) {
			sign = 43;
		}
		else {
			duration = -duration;
			sign = 45;
		}
		final int millis = (int)(duration % 1000L);
		final int totalSeconds = (int) Math.floor(duration / 1000L);
		int minutes = 0;
		int hours = 0;
		int days = 0;
		int seconds = 0;
		// Splits the absolute value into days, hours, minutes, seconds and millis. For 3723456 ms
		// that is 456 ms and 3723 s, which becomes 1 h, 2 m and 3 s.
		if (totalSeconds > 86400) {
			days = totalSeconds / 86400;
			seconds = totalSeconds - 86400 * days;
		}
		else {
			seconds = totalSeconds;
		}
		if (seconds > 3600) {
			hours = seconds / 3600;
			seconds -= hours * 3600;
		}
		if (seconds > 60) {
			minutes = seconds / 60;
			seconds -= minutes * 60;
		}
		int pos = 0;
		// Measures the text with the same digit rules appendTimeUnit uses, counting 2 for "ms" and
		// 1 for the sign. The spaces written here then right-align the result within fieldLen.
		if (fieldLen != 0) {
			int width = 0;
			width += timeUnitWidth(days, 1, false, 0);
			width += timeUnitWidth(hours, 1, width > 0, 2);
			width += timeUnitWidth(minutes, 1, width > 0, 2);
			width += timeUnitWidth(seconds, 1, width > 0, 2);
			width += timeUnitWidth(millis, 2, true, (width > 0) ? 3 : 0) + 1;
			// left-pad up to the requested field length
			for (int current = width; current < fieldLen; ++current) {
				buffer[pos] = ' ';
				++pos;
			}
		}
		buffer[pos++] = (char)sign;
		final boolean padded = fieldLen != 0;
		final int afterDays = appendTimeUnit(buffer, days, 'd', pos, false, 0);
		final int afterHours = appendTimeUnit(buffer, hours, 'h', afterDays, afterDays != pos, padded ? 2 : 0);
		final int afterMinutes = appendTimeUnit(buffer, minutes, 'm', afterHours, afterHours != pos, padded ? 2 : 0);
		final int afterSeconds = appendTimeUnit(buffer, seconds, 's', afterMinutes, afterMinutes != pos, padded ? 2 : 0);
		final int afterMillis = appendTimeUnit(buffer, millis, 'm', afterSeconds, true, (padded && afterSeconds != pos) ? 3 : 0);
		buffer[afterMillis] = 's';
		return afterMillis + 1;
	}
	
	/**
	 * Writes up to three digits and the unit, returning the next free index. A unit with a zero
	 * value is skipped unless always is set. Once a hundreds digit is written the tens digit is
	 * forced, so 105 gives "105" rather than "15".
	 */
	private static int appendTimeUnit(final char[] buffer, int value, final char unit, int pos, final boolean always, final int zeroPad) {
		if (!always && value <= 0) {
			return pos;
		}
		int current;
		if ((always && zeroPad >= 3) || value > 99) {
			final int digit = value / 100;
			buffer[pos] = (char)(digit + 48);
			current = pos + 1;
			value -= digit * 100;
		}
		else {
			current = pos;
		}
		if ((always && zeroPad >= 2) || value > 9 || pos != current) {
			final int digit = value / 10;
			buffer[current] = (char)(digit + 48);
			++current;
			value -= digit * 10;
		}
		buffer[current] = (char)(value + 48);
		++current;
		buffer[current] = unit;
		++current;
		return current;
	}
	
	private static int timeUnitWidth(final int value, final int suffixLen, final boolean always, final int zeroPad) {
		int width;
		if (value > 99 || (always && zeroPad >= 3)) {
			width = suffixLen + 3;
		}
		else if (value > 9 || (always && zeroPad >= 2)) {
			width = suffixLen + 2;
		}
		else if (always || value > 0) {
			width = suffixLen + 1;
		}
		else {
			width = 0;
		}
		return width;
	}
}
