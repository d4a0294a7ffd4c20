/*
 * Reads a string from the default shared preferences, using x.app() as the context. It returns
 * null for a missing key.
 */
package cn.fenritor.android.commonly.utils;

import android.preference.PreferenceManager;

import org.xutils.x;

public class SharedPreferencesUtils {

	public static String get(String key) {
		return PreferenceManager.getDefaultSharedPreferences(x.app()).getString(key, null);
	}
}
