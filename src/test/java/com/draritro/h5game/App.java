/*
 * Shared helpers for the Robolectric tests. launch() clears CommonSdkManger's singleton, finds the
 * launcher activity in the manifest and runs it through setup(), so every launch starts with no
 * SDK callback, signed-in user or bound phone. webView() and shadowWebView() find the platform
 * WebView under the decor view, and bridge() fetches the object registered as BRIDGE. send() hands
 * a message to the bridge, runs posted work and returns answers(). answers() rebuilds the replies
 * from the commonsdk_h5 log and checks the last one against the javascript: URL the WebView last
 * loaded.
 */
package com.draritro.h5game;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/** Launches the app as the launcher does, with the SDK stand-in's singleton new. */
class App {
    static ActivityController<? extends H5GameWebActivity> launch() {
        try {
            java.lang.reflect.Field f = cn.draritro.commonsdk.CommonSdkManger.class.getDeclaredField("instance");
            f.setAccessible(true);
            // Setting the static instance to null makes the next getInstance() build a new
            // manager, discarding state from earlier launches.
            f.set(null, null);
            android.content.Context context = RuntimeEnvironment.getApplication();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // asSubclass throws ClassCastException if the manifest's launcher is not an
            // H5GameWebActivity. That failure is not a ReflectiveOperationException, so it is not
            // wrapped below.
            Class<? extends H5GameWebActivity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(H5GameWebActivity.class);
            return Robolectric.buildActivity(cls, intent).setup();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The system WebView that backs the X5 WebView, or null. */
    static WebView webView(View view) {
        // The search is depth-first in child order, and the first WebView found wins.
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

    static H5JavaScript bridge(H5GameWebActivity activity) {
        return (H5JavaScript) shadowWebView(activity).getJavascriptInterface("BRIDGE");
    }

    /** Sends a message as the page does and returns the app's answers, in order. */
    static List<JSONObject> send(H5GameWebActivity activity, String message) throws JSONException {
        ShadowLog.clear();
        bridge(activity).H5CallClient(message);
        // Idling runs work the SDK posts to the main looper, for example the login that
        // showLoginView schedules, so its answers are logged before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return answers(activity);
    }

    /** The answers logged since the last send; the last one is what the WebView loaded last. */
    static List<JSONObject> answers(H5GameWebActivity activity) throws JSONException {
        List<JSONObject> answers = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("commonsdk_h5")) {
            if (item.msg.startsWith("ClientCallH5=")) {
                answers.add(new JSONObject(item.msg.substring("ClientCallH5=".length())));
            }
        }
        // The URL check runs only when there is an answer, since otherwise the last loaded URL may
        // still be the game page.
        if (!answers.isEmpty()) {
            String url = shadowWebView(activity).getLastLoadedUrl();
            String prefix = "javascript:window.BRIDGE.clientCallH5('";
            assertEquals(prefix, url.substring(0, prefix.length()));
            // The URL's last two characters are removed, then every backslash pair becomes the
            // character it escapes. For example, \" turns into ", which yields parseable JSON.
            String js = url.substring(prefix.length(), url.length() - 2).replaceAll("\\\\(.)", "$1");
            // Both sides are reparsed and printed, so key order and escaping in the URL cannot
            // cause a false mismatch.
            assertEquals(answers.get(answers.size() - 1).toString(), new JSONObject(js).toString());
        }
        return answers;
    }

    static List<String> logs(String tag) {
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            logs.add(item.msg);
        }
        return logs;
    }
}
