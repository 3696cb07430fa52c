// Stand-in for the channel SDK's log helper (sign-in and billing service, not rebuilt).
package cn.impl.common.util;

import android.util.Log;

public class b {
    public static void a(Object obj) {
        Log.d("commonsdk", String.valueOf(obj));
    }
}
