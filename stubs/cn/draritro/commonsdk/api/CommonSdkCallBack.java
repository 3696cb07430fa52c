// Stand-in for the channel SDK's callback interface (sign-in and billing service, not rebuilt).
package cn.draritro.commonsdk.api;

public interface CommonSdkCallBack {
    void initOnFinish(String msg, int state);

    void loginOnFinish(String msg, int state);

    void logoutOnFinish(String msg, int state);

    void ReloginOnFinish(String msg, int state);

    void exitViewOnFinish(String msg, int state);

    void realNameOnFinish(int agemodel);

    void getAdultOnFinish(String msg, int state);

    void chargeOnFinish(String msg, int state);
}
