// Stand-in for the channel SDK (the maker's sign-in and billing service, not rebuilt). It signs a
// guest in, answers every order unpaid and reads its settings from the manifest's meta-data:
// COMMONSDK_GAME_URL (the game's address), COMMONSDK_HAS_EXIT_VIEW and the channel ids.
package cn.draritro.commonsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.KKKCallback;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;

public class CommonSdkManger {
    private static final String TAG = "commonsdk";
    /** Orders are never paid here. */
    private static final int CHARGE_UNPAID = 1;
    private static CommonSdkManger instance;

    private CommonSdkCallBack callBack;
    private String userId;
    private int userAge;
    private boolean phoneBound;

    public static CommonSdkManger getInstance() {
        if (instance == null) {
            instance = new CommonSdkManger();
        }
        return instance;
    }

    private static void log(String msg) {
        Log.d(TAG, msg);
    }

    private static Bundle metaData(Context context) {
        try {
            Bundle data = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return data != null ? data : new Bundle();
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }

    public void initPluginInAppcation(Application application, Context base) {
        log("initPluginInAppcation " + base.getPackageName());
    }

    public void initGamesApi(Application application) {
        log("initGamesApi " + application.getPackageName());
    }

    public void initCommonSdk(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callBack) {
        this.callBack = callBack;
        log("initCommonSdk " + info);
        String gameUrl = metaData(activity).getString("COMMONSDK_GAME_URL");
        if (gameUrl == null) {
            callBack.initOnFinish("未配置游戏链接", 1);
            return;
        }
        callBack.initOnFinish(json("game_url", gameUrl).toString(), 0);
    }

    /** The kept guest signs in once the login view has been shown, after its real-name check. */
    public void showLoginView(final Activity activity, String params) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                signIn(activity, false);
                callBack.realNameOnFinish(userAge);
                callBack.loginOnFinish(loginResult().toString(), 0);
            }
        });
    }

    public void showReLoginView(Activity activity, String params) {
        showLoginView(activity, params);
    }

    /** Signs the kept guest in, or a new guest when asked to or when none is kept. */
    private void signIn(Context context, boolean newGuest) {
        SharedPreferences sp = context.getSharedPreferences("commonsdk_guest", Context.MODE_PRIVATE);
        String id = sp.getString("user_id", null);
        if (id == null || newGuest) {
            id = "guest_" + UUID.randomUUID().toString().substring(0, 8);
            sp.edit().putString("user_id", id).commit();
        }
        userId = id;
        log("signed in " + userId);
    }

    private JSONObject loginResult() {
        return json("user_id", userId, "user_name", userId, "token", UUID.randomUUID().toString());
    }

    /** Builds a JSON object from key, value pairs. */
    private static JSONObject json(Object... pairs) {
        JSONObject result = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                result.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    public void showPersonView(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("账号中心")
                .setMessage("当前账号: " + userId)
                .setPositiveButton("切换账号", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        signIn(activity, true);
                        callBack.ReloginOnFinish(loginResult().toString(), 0);
                    }
                })
                .setNegativeButton("关闭", null)
                .show();
    }

    public void showChargeView(Activity activity, CommonSdkChargeInfo info) {
        log("charge " + info);
        JSONObject result = json("productId", info.getProductIdCp(), "amount", info.getAmount(), "msg", "未支付");
        callBack.chargeOnFinish(result.toString(), CHARGE_UNPAID);
    }

    public void sendExtendData(Activity activity, CommonSdkExtendData data) {
        log("role login " + data);
    }

    public void sendExtendDataRoleCreate(Activity activity, CommonSdkExtendData data) {
        log("role create " + data);
    }

    public void sendExtendDataRoleLevelUpdate(Activity activity, CommonSdkExtendData data) {
        log("role level up " + data);
    }

    public String getCurrentUserId(Activity activity) {
        return userId;
    }

    public int getPlatformChanleId(Activity activity) {
        return metaData(activity).getInt("3KWAN_Platform_ChanleId");
    }

    public String getKKKChanleId(Activity activity) {
        Object id = metaData(activity).get("3KWAN_ChanleId");
        return id == null ? null : id.toString();
    }

    public void openGmPage(Activity activity, String url) {
        if (url == null) {
            Toast.makeText(activity, "暂无GM页面", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public int getUserAge() {
        return userAge;
    }

    public void checkBindPhone(KKKCallback callback) {
        callback.onSuccess(phoneBound ? "1" : "0");
    }

    public void showBindPhoneView(Activity activity, KKKCallback callback) {
        phoneBound = true;
        log("phone bound for " + userId);
        callback.onSuccess("1");
    }

    public boolean hasExitView(Activity activity) {
        return metaData(activity).getBoolean("COMMONSDK_HAS_EXIT_VIEW");
    }

    public void ShowExitView(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("退出游戏")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.exitViewOnFinish("退出", 0);
                    }
                })
                .setNegativeButton("继续游戏", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.exitViewOnFinish("继续游戏", 1);
                    }
                })
                .show();
    }

    public void controlFlowView(Activity activity, boolean show) {
        log(show ? "float view shown" : "float view hidden");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult " + requestCode + " " + resultCode);
    }

    public void onNewIntent(Intent intent) {
        log("onNewIntent " + intent);
    }

    public void onWindowFocusChanged() {
        log("onWindowFocusChanged");
    }

    public void onStart(Activity activity) {
        log("onStart");
    }

    public void onRestart(Activity activity) {
        log("onRestart");
    }

    public void onStop(Activity activity) {
        log("onStop");
    }

    public void onDestroy(Activity activity) {
        log("onDestroy");
    }
}
