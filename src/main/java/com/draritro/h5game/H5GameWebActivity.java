/*
 * Runs an H5 game inside a full-screen X5 WebView and connects it to the common SDK. onCreate
 * shows a loading dialog and starts SDK initialization, directly on Lollipop and later, otherwise
 * after or alongside X5 environment setup depending on a stored first-launch flag. A successful
 * SDK init yields JSON holding the game URL and then builds the layout on the UI thread. A splash
 * image covers the WebView until load progress reaches 100. SDK events for login, account switch,
 * real name and charge go to the JS bridge exposed as BRIDGE, and Activity lifecycle calls are
 * forwarded to the SDK manager.
 */
package com.draritro.h5game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.sdk.ui.TipsDialog;

import com.draritro.h5game.util.DialogHelper;
import com.draritro.h5game.util.Logger;
import com.draritro.h5game.util.SpStore;
import com.draritro.h5game.util.ToastUtil;
import com.draritro.h5game.util.ScreenUtil;
import com.draritro.h5game.loading.LoadingDialog;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

public class H5GameWebActivity extends Activity{
    /**
     * Created only in initLayout, so it is null until SDK init succeeds; onResume and onPause
     * check for that.
     */
    private WebView webView;
    private WebSettings webSettings;
    /**
     * Added after the WebView so it draws on top of it; set to null once removed, so hideSplash
     * removes it only once.
     */
    private ImageView splashView;
    private RelativeLayout rootLayout;
    /**
     * Null until setupWebView runs; SDK callbacks that arrive earlier are dropped by their null
     * checks.
     */
    private H5JavaScript jsBridge;
    private LoadingDialog loadingDialog;

    /**
     * Keeps the value read before the preference is set to 1, so it stays 0 for the whole session
     * in which the stored value was 0.
     */
    private int firstEnterFlag;
    private TipsDialog tipsDialog;
    /**
     * Latches once progress reaches 100, so later progress events neither update the dialog nor
     * schedule another splash hide.
     */
    private boolean pageLoaded;

    /**
     * Set by parseGameUrl from the init result; it remains null if that JSON has no game_url
     * string.
     */
    private String gameUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set; the content is set much
        // later, in initLayout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        firstEnterFlag = SpStore.loadInt(this, "FIRST_ENTER_KEY");
        Logger.log("isFirstEnter : " + firstEnterFlag);
        // Only the stored value changes here; the field keeps its 0 so initX5Core can tell this is
        // the first launch.
        if (firstEnterFlag == 0){
            SpStore.saveInt(this, "FIRST_ENTER_KEY", 1);
        }

        // Stays up until hideSplash or onReceivedError dismisses it; if SDK init fails, it is
        // never dismissed.
        loadingDialog = LoadingDialog.getInstance(this);
        loadingDialog.show();

        // On Lollipop and later the X5 environment is not pre-initialized, and SDK init starts at
        // once.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            initCommonSdk();
        }else{
            initX5Core();
        }
    }

    private void initX5Core(){
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                Logger.log("onCoreInitFinished");
            }

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                Logger.log("onViewInitFinished : " + isX5Core);
                // On the first launch, SDK init waits until the X5 view setup reports back.
                if (firstEnterFlag == 0){
                    initCommonSdk();
                }
            }
        });

        // On later launches SDK init starts immediately, without waiting for the X5 callbacks.
        if (firstEnterFlag == 1){
            initCommonSdk();
        }
    }

    /**
     * Must run on the UI thread; it is only reached through runOnUiThread from the SDK init
     * callback.
     */
    private void initLayout(){
        rootLayout = new RelativeLayout(this);
        rootLayout.setLayoutParams(
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootLayout.setBackgroundColor(Color.BLACK);

        splashView = new ImageView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        splashView.setLayoutParams(params);
        // getIdentifier returns 0 when no such drawable exists, and a 0 resource leaves the splash
        // without a background.
        int resId = getResources().getIdentifier("k5h_welcome", "drawable", getPackageName());
        splashView.setBackgroundResource(resId);

        webView = new WebView(this);
        RelativeLayout.LayoutParams wvParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(wvParams);
        rootLayout.addView(webView);
        rootLayout.addView(splashView);

        if (webView.getX5WebViewExtension() != null) {
            Logger.log("x5 core is over");
        } else {
            Logger.log("x5 core is unable");
        }

        // The WebView is configured and starts loading before the root layout becomes the content
        // view.
        loadGame();
        setContentView(rootLayout);
        Logger.log("init view is finsh");
        KeyboardResizer.attach(this);
        ScreenUtil.hideSystemBars(getWindow().getDecorView());
    }

    private void initCommonSdk(){
        CommonSdkInitInfo info = new CommonSdkInitInfo();
        // The landscape flag follows the screen orientation at the moment of init, not a fixed
        // setting.
        if(ScreenUtil.isPortrait(this)){//竖屏
            info.setLandScape(false);
        }else{
            info.setLandScape(true);
        }
        //设置浮点点位置
        info.setLocation(1);
        //设置浮点的导航
        info.setRate(0);
        //计费单位名称
        info.setProductName("金币");
        //是否开启调试
        info.setDebug(false);

        //启动初始化
        Logger.log("开始进行融合初始化");
        CommonSdkManger.getInstance().initCommonSdk(this, info, new CommonSdkCallBack() {
            @Override
            public void initOnFinish(String msg, int state) {
                // State 0 means success, and msg is JSON carrying game_url. runOnUiThread runs the
                // layout step immediately when already on the UI thread and posts it otherwise.
                if(state==0){
                    Logger.log("融合初始化成功，webview加载游戏链接");
                    //初始化成功
                    //网页启动
                    Logger.log("H5onEvent:游戏初始化前事件");
                    Logger.log("init result : " + msg);
                    parseGameUrl(msg);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initLayout();
                        }
                    });
                }else{
                    // On failure only a toast appears; no layout is built, and the loading dialog
                    // stays on screen.
                    ToastUtil.showToast(H5GameWebActivity.this, msg + ", 请退出重试");
                }
            }

            @Override
            public void loginOnFinish(String msg, int state) {//登录
                Logger.log("H5onEvent:游戏登陆成功事件");
                if(jsBridge != null){
                    jsBridge.noticeLogin(msg,state);
                }
            }

            @Override
            public void logoutOnFinish(String msg, int state) {

            }

            @Override
            public void ReloginOnFinish(String msg, int state) {//切换账号
                //切换账号
                if(jsBridge!=null){
                    jsBridge.noticeSwitchAccount(msg,state);
                }
            }

            @Override
            public void exitViewOnFinish(String msg, int state) {//游戏结束
                // State 0 means the player confirmed exit in the SDK view; isFinishing prevents a
                // second exit once finish has been called. Any other state means play continues,
                // and nothing happens.
                if(state==0){
                    //结束了
                    if(!isFinishing()){
                        exitGame();
                    }
                    return;
                }
                //继续
            }

            @Override
            public void realNameOnFinish(int agemodel) {
                if(jsBridge!=null){
                    jsBridge.noticeRealName(agemodel);
                }
            }

            @Override
            public void getAdultOnFinish(String msg, int state) {
            }


            @Override
            public void chargeOnFinish(String msg, int state) {
                //充值结果回调
                if(jsBridge!=null){
                    jsBridge.noticeCharge(msg,state);
                }
            }

        });
    }

    /**
     * Uses gameUrl, so it depends on parseGameUrl having run first in the init callback.
     */
    private void loadGame(){
        setupWebView(gameUrl);
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi", "JavascriptInterface", "AddJavascriptInterface"})
    private void setupWebView(String url){
        // Guards against being called before initLayout has created the WebView.
        if(webView == null){
            Logger.log("h5WebView为空");
            return;
        }

        webSettings = webView.getSettings();
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSavePassword(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // getDir creates these app-private directories if they are missing, so the paths exist
        // before the WebView uses them.
        webSettings.setAppCachePath(this.getDir("appcache", MODE_PRIVATE).getPath());
        webSettings.setDatabasePath(this.getDir("databases", MODE_PRIVATE).getPath());
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // mixed content in compatibility mode: passive content such as images and media may load, scripts may not
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.requestFocusFromTouch();
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        // The bridge is registered before loadUrl so that the first page load can already see
        // window.BRIDGE.
        jsBridge = new H5JavaScript(this, webView, null);
        webView.addJavascriptInterface(jsBridge, "BRIDGE");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling aborts the load for any certificate error instead of proceeding.
                sslErrorHandler.cancel();// 拒绝无效的网站证书
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                if(webSettings!=null){
                    webSettings.setBlockNetworkImage(false);
                }
                super.onPageFinished(webView, url);
                Logger.log("onPageFinished");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Only the dialog is dismissed here; the splash stays in place because progress
                // handling never hid it.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastUtil.showToast(H5GameWebActivity.this, "游戏链接加载失败, 请退出重试");
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                // With progress 42 the dialog shows "42%". At 100 it shows "100%", the splash is
                // hidden 1000 ms later, and pageLoaded stops further updates.
                if(!pageLoaded){
                    if(progress == 100){
                        Logger.log("游戏链接加载到百分之百状态");
                        Logger.log("H5onEvent:游戏初始化完成事件");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.setMessage("100%");
                            }
                        });
                        // splashView is still non-null here because hideSplash has not yet run
                        // while pageLoaded is false.
                        splashView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideSplash();
                            }
                        },1000);
                        // Set synchronously so a repeated 100 event cannot schedule a second
                        // delayed hide.
                        pageLoaded = true;
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.setMessage(progress + "%");
                            }
                        });
                    }
                }
            }

            @Override
            public boolean onJsAlert(WebView webView, String url, String message, final JsResult jsResult) {
                AlertDialog.Builder builder = new AlertDialog.Builder(H5GameWebActivity.this);
                builder.setTitle("Alert");
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok,
                        new AlertDialog.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                jsResult.confirm();
                            }
                        });
                builder.setCancelable(false);
                builder.create().show();
                return true;
            }
        });
        webView.loadUrl(url);
        webView.setKeepScreenOn(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: the SDK's exit view is used when it provides one, otherwise
        // this activity's own dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (CommonSdkManger.getInstance().hasExitView(this)) {
                CommonSdkManger.getInstance().ShowExitView(this);
            }else{
                showExitDialog();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void showExitDialog(){
        // Confirm exits the game; close only hides the dialog, so the same instance stays in the
        // field until the next showExitDialog replaces it.
        tipsDialog = DialogHelper.showTipsDialog(this, this, "退出游戏提示", "您确认立即退出游戏吗？", "立即退出", "暂不");
        tipsDialog.setOnConfirmListener(new TipsDialog.TipsActionListener() {
            @Override
            public void onConfirm() {
                exitGame();
            }
        });
        tipsDialog.setOnCloseListener(new TipsDialog.TipsCloseListener() {
            @Override
            public void onClose() {
                if (tipsDialog != null){
                    tipsDialog.hide();
                }
            }
        });
    }

    /**
     * Finishes the activity and notifies the SDK, then ends the whole process. Exit therefore does
     * not depend on the rest of the Activity lifecycle running.
     */
    private void exitGame(){
        finish();
        CommonSdkManger.getInstance().onDestroy(this);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the SDK after the framework handles them, so SDK-started
        // screens can report back.
        CommonSdkManger.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        CommonSdkManger.getInstance().onNewIntent(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        CommonSdkManger.getInstance().onWindowFocusChanged();
    }

    @Override
    protected void onResume() {
        // webView is still null if the resume happens before initLayout has run.
        if (webView != null){
            webView.onResume();
        }
        super.onResume();
        // Passes true on resume and false on pause, so the SDK's flow view follows whether the
        // activity is in the foreground.
        CommonSdkManger.getInstance().controlFlowView(this, true);
    }

    @Override
    protected void onPause() {
        if(webView != null){
            webView.onPause();
        }
        super.onPause();
        CommonSdkManger.getInstance().controlFlowView(this, false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        CommonSdkManger.getInstance().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        CommonSdkManger.getInstance().onRestart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        CommonSdkManger.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonSdkManger.getInstance().onDestroy(this);
    }

    /**
     * Safe to call more than once: after the first call splashView is null, and the body is
     * skipped.
     */
    private void hideSplash(){
        try {
            if(splashView != null){
                Logger.log("隐藏闪屏以及加载框");
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // rootLayout is non-null here, because splashView is only non-null after
                // initLayout has built both.
                rootLayout.removeView(splashView);
                splashView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects msg to be a JSON object with a game_url string. A parse error or a missing key is
     * printed, and gameUrl keeps its previous value.
     */
    private void parseGameUrl(String result){
        try {
            JSONObject obj = new JSONObject(result);
            gameUrl = obj.getString("game_url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
