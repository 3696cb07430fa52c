/*
 * Reports whether the current configuration is portrait, and puts a decor view into sticky
 * immersive full-screen mode.
 */
package com.draritro.h5game.util;

import android.content.Context;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.view.View;

public class ScreenUtil {
    public static boolean isPortrait(Context context)
    {
        Configuration configuration = context.getResources().getConfiguration();
        // Landscape and undefined orientations both return false.
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 隐藏虚拟按键
     */
    public static void hideSystemBars(@NonNull View decorView) {
        // Any exception is swallowed, so a failure leaves the system bars unchanged with no log.
        try {
            // @NonNull is not enforced at run time, so this check still guards against a null
            // argument.
            if(decorView != null){
                // The LAYOUT flags keep content laid out as if the bars were hidden, so it does
                // not resize. IMMERSIVE_STICKY lets a swipe reveal the bars briefly, after which
                // they hide again.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        } catch (Exception e) {

        }
    }

}
