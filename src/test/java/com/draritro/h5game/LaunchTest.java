/*
 * Covers start-up. The SDK's init answer supplies the game address that the WebView loads and
 * BRIDGE is registered. A loading dialog shows, and a first-entry flag is saved. A second activity
 * gets a LoadingDialog of its own. When the manifest has no game address, a toast appears and no
 * WebView is built.
 */
package com.draritro.h5game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;

import com.draritro.h5game.loading.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchLoadsTheGameFromTheSdkInitAnswer() {
        H5GameWebActivity activity = App.launch().get();

        // The address comes from COMMONSDK_GAME_URL in the manifest meta-data, passed back through
        // the init answer.
        assertEquals("http://localhost:8080/index.html", App.shadowWebView(activity).getLastLoadedUrl());
        assertTrue(App.shadowWebView(activity).getJavascriptInterface("BRIDGE") instanceof H5JavaScript);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Launch saves 1 under FIRST_ENTER_KEY in kkk_sdk_sp; the value reads 0 when the key is
        // missing.
        assertEquals(1, activity.getSharedPreferences("kkk_sdk_sp", Context.MODE_PRIVATE).getInt("FIRST_ENTER_KEY", 0));
    }

    @Test
    public void aLaterActivityShowsItsOwnLoadingDialog() {
        App.launch().get().finish();
        Dialog first = ShadowDialog.getLatestDialog();

        Robolectric.buildActivity(H5GameWebActivity.class).setup();

        // The second activity is built directly rather than through App.launch. Its latest dialog
        // must be a new LoadingDialog instance, not the first activity's.
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void initFailureToastsAndShowsNoWebView() {
        Application app = RuntimeEnvironment.getApplication();
        // Removing the game address makes the SDK's init report failure instead of a URL.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.remove("COMMONSDK_GAME_URL");

        H5GameWebActivity activity = App.launch().get();

        assertEquals("未配置游戏链接, 请退出重试", ShadowToast.getTextOfLatestToast());
        // No WebView is built anywhere under the decor view when init fails.
        assertNull(App.webView(activity.getWindow().getDecorView()));
    }
}
