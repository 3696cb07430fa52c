/*
 * Writes debug-level Logcat messages, printing null as "null" and arrays element by element. log
 * uses a fixed tag, while logWithTag uses the caller's tag. The public static enabled flag
 * silences both.
 */
package com.draritro.h5game.util;

import android.util.Log;

import java.lang.reflect.Array;

public class Logger {

	/**
	 * Any caller can change this at run time; it is checked on every call, not cached.
	 */
	public static boolean enabled = true;

	public static void log(Object obj) {
		if (enabled) {
			String msg;
			if (obj == null) {
				msg = "null";
			} else {
				Class<?> clazz = obj.getClass();
				// For example, new int[]{1, 2} becomes "int[] [ 1, 2 ]". Array.get boxes primitive
				// elements, and nested arrays print through their own toString rather than
				// recursively.
				if (clazz.isArray()) {
					StringBuilder buf = new StringBuilder(clazz.getSimpleName())
							.append(" [ ");
					int N = Array.getLength(obj);
					for (int i = 0; i < N; ++i) {
						if (i != 0) {
							buf.append(", ");
						}
						buf.append(Array.get(obj, i));
					}
					buf.append(" ]");
					msg = buf.toString();
				} else {
					msg = obj + "";
				}
			}
			Log.d("commonsdk_h5", msg);
		}
	}

	public static void logWithTag(Object obj,String tag) {
		if (enabled) {
			String msg;
			if (obj == null) {
				msg = "null";
			} else {
				Class<?> clazz = obj.getClass();
				if (clazz.isArray()) {
					StringBuilder buf = new StringBuilder(clazz.getSimpleName())
							.append(" [ ");
					int N = Array.getLength(obj);
					for (int i = 0; i < N; ++i) {
						if (i != 0) {
							buf.append(", ");
						}
						buf.append(Array.get(obj, i));
					}
					buf.append(" ]");
					msg = buf.toString();
				} else {
					msg = obj + "";
				}
			}
			Log.d(tag, msg);
		}
	}
}
