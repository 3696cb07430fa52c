/*
 * Stores and reads ints in the private SharedPreferences file "kkk_sdk_sp", logging each key and
 * value under the "sendLog" tag.
 */
package com.draritro.h5game.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpStore {
	private static Placeholder instance = null;
	
	private static SharedPreferences getPreferences(Context context) {
		SharedPreferences prefs = null;
		// With a null context this returns null, so saveInt and loadInt then throw
		// NullPointerException when they dereference it.
		if (context == null)
			return null;
		prefs = context.getSharedPreferences("kkk_sdk_sp", Context.MODE_PRIVATE);
		if (instance == null)
			instance = new Placeholder();
		return prefs;
	}

	public static void saveInt(Context context, String key, int value) {
		Logger.logWithTag("set key:" +  key + ",value:" + value, "sendLog");
		SharedPreferences.Editor editor = getPreferences(context).edit();
		editor.putInt(key, value);
		// commit writes synchronously, so the caller blocks until the disk write ends.
		editor.commit();
	}

	public static int loadInt(Context context, String key) {
		// A missing key returns 0, so a stored 0 and an absent key cannot be told apart.
		int value = getPreferences(context).getInt(key, 0);
		Logger.logWithTag("get key:" +  key + ",value:" + value, "sendLog");
		return value;
	}
}
