/*
 * Shows the given text as a short-duration toast in the given context.
 */
package com.draritro.h5game.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

	public static void showToast(Context context,String text){

		Toast.makeText(context,text,Toast.LENGTH_SHORT).show();

	}
}
