package com.draritro.h5game.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

	/**
	 * Shows a short toast. It must run on a thread with a Looper, normally the UI thread.
	 */
	public static void showToast(Context context,String s){

		Toast.makeText(context,s,Toast.LENGTH_SHORT).show();

	}
}
