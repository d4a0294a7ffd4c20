/*
 * Shifts an ISO date by a signed day count given as a string; for example, "-1" gives the previous
 * day.
 */
package cn.fenritor.android.commonly.utils;

import java.time.LocalDate;

public class VeDate {

	public static String getNextDay(String date, String days) {
		return LocalDate.parse(date).plusDays(Long.parseLong(days)).toString();
	}
}
