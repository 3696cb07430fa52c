package com.draritro.h5game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** Launches the app as the launcher does, with the process-wide singletons new. */
class App {
    static ActivityController<? extends H5GameWebActivity> launch() {
        try {
            for (Class<?> c : new Class<?>[] {com.draritro.h5game.loading.LoadingDialog.class, cn.draritro.commonsdk.CommonSdkManger.class}) {
                java.lang.reflect.Field f = c.getDeclaredField("instance");
                f.setAccessible(true);
                f.set(null, null);
            }
            android.content.Context context = RuntimeEnvironment.getApplication();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends H5GameWebActivity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(H5GameWebActivity.class);
            return Robolectric.buildActivity(cls, intent).setup();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The system WebView that backs the X5 WebView, or null. */
    static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static ShadowWebView shadowWebView(H5GameWebActivity activity) {
        return shadowOf(webView(activity.getWindow().getDecorView()));
    }
}
