// Stand-in for the channel SDK's result callback (sign-in and billing service, not rebuilt).
package cn.draritro.commonsdk.api;

public interface KKKCallback {
    void onSuccess(String result);

    void onFailure(String msg, int code);
}
