/*
 * Reads and writes all use one private preferences file named by NAME, fetched on each call; apply
 * makes a write visible to the next read at once while the disk write happens in the background.
 */
package com.calberel.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the SDK's flags and values in the app's SharedPreferences.
 */
public class SPUtil {
	private static final String NAME = "mcsdk";

	private static SharedPreferences sp(Context context) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public static void putValue(Context context, String key, String value) {
		sp(context).edit().putString(key, value).apply();
	}

	public static void putValue(Context context, String key, boolean value) {
		sp(context).edit().putBoolean(key, value).apply();
	}

	public static void putValue(Context context, String key, int value) {
		sp(context).edit().putInt(key, value).apply();
	}

	/**
	 * Returns defValue when the key is absent; a key stored with another type makes the read throw
	 * ClassCastException.
	 */
	public static String getValue(Context context, String key, String defValue) {
		return sp(context).getString(key, defValue);
	}

	public static boolean getValue(Context context, String key, boolean defValue) {
		return sp(context).getBoolean(key, defValue);
	}
}
