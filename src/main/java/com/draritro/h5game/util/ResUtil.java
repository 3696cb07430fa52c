package com.draritro.h5game.util;

import android.content.Context;

public class ResUtil {

	/**
	 * Looks a resource up by type and name in the context's own package; 0 when there is none.
	 */
	public static int getResId(Context context, String type, String name) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
