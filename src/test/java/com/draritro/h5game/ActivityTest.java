/*
 * Drives the launched H5GameWebActivity through the WebView clients and JavaScript callbacks that
 * Robolectric's ShadowWebView captured, then reads the results from shadow dialogs, toasts, logs
 * and the view tree. launch() stores the activity for the helpers that look up resource ids. Exits
 * are tested with a SecurityManager that makes System.exit throw, and @After removes it. back()
 * clears the log, so assertExited and the lifecycle checks see only messages written after the key
 * press.
 */
package com.draritro.h5game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.widget.TextView;

import cn.draritro.sdk.ui.TipsDialog;

import com.draritro.h5game.loading.LoadingDialog;
import com.draritro.h5game.util.ResUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.security.Permission;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** The activity's own behaviour: page load, alerts, the back key, the keyboard and the lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTest {
    private H5GameWebActivity activity;

    private H5GameWebActivity launch() {
        // The field is set here because loadingText and tipsView resolve ids against this
        // activity's package.
        return activity = App.launch().get();
    }

    private String loadingText() {
        // The latest dialog must be the loading dialog. An unknown id resolves to 0, and
        // findViewById then gives null, so the cast-and-read fails with a NullPointerException.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(ResUtil.getResId(activity, "id", "kh5_textview_message")))
                .getText().toString();
    }

    private ViewGroup root() {
        // The first child of the content frame is the activity's own root layout, whose children
        // are the WebView and, while loading, the splash.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private View tipsView(Dialog dialog, String name) {
        return dialog.findViewById(ResUtil.getResId(activity, "id", name));
    }

    /** Lets System.exit throw instead of ending the test JVM. */
    private void refuseExit() {
        // The empty checkPermission allows every other permission, so only an exit is refused.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
    }

    @After
    public void allowExit() {
        // Clearing the manager lets later tests and the runner exit normally.
        System.setSecurityManager(null);
    }

    /** Clicks the button, as a player does, and lets the click's message run. */
    private static void click(View button) {
        button.performClick();
        // performClick runs the listener at once; idling the main looper then runs anything the
        // listener posted, such as a dismiss or the exit.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertExited(View exit) {
        refuseExit();
        // The SecurityException from checkExit escapes the click, ending the handler at
        // System.exit. The finish, the onDestroy log and the kill checked next must therefore have
        // happened before exit was reached.
        assertThrows(SecurityException.class, () -> click(exit));
        assertTrue(activity.isFinishing());
        assertTrue(App.logs("commonsdk").contains("onDestroy"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    private void back() {
        ShadowLog.clear();
        // onKeyDown is called directly rather than dispatched through the window, so only the
        // activity's own handling is exercised.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void progressShowsInTheDialogAndAtFullTheSplashGoesAfterASecond() {
        launch();
        WebChromeClient chrome = App.shadowWebView(activity).getWebChromeClient();
        chrome.onProgressChanged(App.webView(root()), 40);
        assertEquals("40%", loadingText());
        chrome.onProgressChanged(App.webView(root()), 100);
        assertEquals("100%", loadingText());
        // Even at 100% the splash is still there, so there are two children: the WebView and the
        // splash.
        assertEquals(2, root().getChildCount());
        // One second later the loading dialog is closed and the splash removed, leaving only the
        // WebView.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, root().getChildCount());
        // Progress that arrives after loading has finished, here 50, leaves the text at "100%".
        chrome.onProgressChanged(App.webView(root()), 50);
        assertEquals("100%", loadingText());
    }

    @Test
    public void loadErrorDismissesTheDialogAndToastsAndSslErrorsCancel() {
        launch();
        // The proxy answers getUrl with the page address and answers true only for isForMainFrame
        // among boolean methods, so the error counts as a main-frame failure.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) ->
                        method.getName().equals("getUrl") ? Uri.parse("http://localhost:8080/index.html")
                                : method.getReturnType() == boolean.class ? method.getName().equals("isForMainFrame") : null);
        App.shadowWebView(activity).getWebViewClient().onReceivedError(App.webView(root()), request, new WebResourceError() {
            @Override
            public int getErrorCode() {
                return android.webkit.WebViewClient.ERROR_CONNECT;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_CONNECTION_REFUSED";
            }
        });
        assertFalse(LoadingDialog.getInstance(activity).isShowing());
        assertEquals("游戏链接加载失败, 请退出重试", ShadowToast.getTextOfLatestToast());

        boolean[] cancelled = {false};
        // The handler only records cancel(), so the assertion shows the client cancels on an SSL
        // error rather than calling proceed().
        App.shadowWebView(activity).getWebViewClient().onReceivedSslError(App.webView(root()), new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, "https://localhost/"));
        assertTrue(cancelled[0]);
    }

    @Test
    public void jsAlertShowsThePageMessageAndOkConfirms() {
        launch();
        boolean[] confirmed = {false};
        App.shadowWebView(activity).getWebChromeClient().onJsAlert(App.webView(root()), "http://localhost:8080/", "Hello",
                new JsResult(result -> confirmed[0] = result.getResult()));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Alert", shadowOf(alert).getTitle().toString());
        assertEquals("Hello", shadowOf(alert).getMessage().toString());
        click(alert.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(confirmed[0]);
    }

    @Test
    public void backShowsTheAppsExitDialogWhoseCancelAndCloseKeepTheGameAndConfirmExits() {
        launch();
        // Each pass presses back again, so each button is checked on a fresh TipsDialog.
        for (String keep : new String[] {"kh5_dialog_cancel", "kh5_dialog_close"}) {
            back();
            Dialog tips = ShadowDialog.getLatestDialog();
            assertTrue(tips instanceof TipsDialog && tips.isShowing());
            click(tipsView(tips, keep));
            assertFalse(tips.isShowing());
            assertFalse(activity.isFinishing());
        }
        // The latest dialog is the one dismissed in the last pass; its views can still be read to
        // check the prompt's four texts.
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("退出游戏提示", "您确认立即退出游戏吗？", "立即退出", "暂不"), Arrays.asList(
                ((TextView) tipsView(tips, "kh5_dialog_title")).getText().toString(),
                ((TextView) tipsView(tips, "kh5_dialog_content")).getText().toString(),
                ((TextView) tipsView(tips, "kh5_dialog_action")).getText().toString(),
                ((TextView) tipsView(tips, "kh5_dialog_cancel")).getText().toString()));
        back();
        // A third back press shows the dialog again, and its action button ends the game.
        assertExited(tipsView(ShadowDialog.getLatestDialog(), "kh5_dialog_action"));
    }

    @Test
    public void backShowsTheSdkExitViewWhenItHasOne() {
        Application app = RuntimeEnvironment.getApplication();
        // The flag is put into the manifest meta-data before launch. The activity then takes the
        // exit path through CommonSdkManger.hasExitView instead of its own TipsDialog.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putBoolean("COMMONSDK_HAS_EXIT_VIEW", true);
        launch();
        back();
        // The negative button reports the keep-playing choice, so the activity must stay open.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(activity.isFinishing());
        back();
        assertFalse(ShadowDialog.getLatestDialog() instanceof TipsDialog);
        assertExited(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void keyboardOverAQuarterShrinksTheContentToTheVisibleFrameAndBack() {
        launch();
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        int full = root().getRootView().getHeight();
        // With a full height of 800, the visible frame shrinks to 600. That loses exactly a
        // quarter, which is not over a quarter, so the content keeps its full height.
        display.setHeight(full - full / 4);
        root().getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(full, root().getLayoutParams().height);
        // Half of 800 is 400, which hides more than a quarter, so the content is set to the
        // visible 400.
        display.setHeight(full / 2);
        root().getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(full / 2, root().getLayoutParams().height);
        // Restoring the full display height restores the content's full height.
        display.setHeight(full);
        root().getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(full, root().getLayoutParams().height);
    }

    @Test
    public void lifecycleCallsReachTheSdk() {
        ActivityController<? extends H5GameWebActivity> controller = App.launch();
        // Clearing here drops the launch-time logs, so the list below holds only the calls made
        // next.
        ShadowLog.clear();
        controller.pause().stop().restart().resume();
        shadowOf(controller.get()).callOnActivityResult(1, 2, new Intent());
        controller.newIntent(new Intent("next")).windowFocusChanged(true).pause().stop().destroy();
        // Each pause logs "float view hidden" and each resume logs "float view shown". Restart
        // yields onRestart then onStart, and the final destroy is the only onDestroy.
        assertEquals(Arrays.asList("float view hidden", "onStop", "onRestart", "onStart", "float view shown", "onActivityResult 1 2",
                "onNewIntent Intent { act=next }", "onWindowFocusChanged", "float view hidden", "onStop", "onDestroy"),
                App.logs("commonsdk"));
    }
}
