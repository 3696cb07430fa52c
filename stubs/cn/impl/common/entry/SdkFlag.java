// Stand-in for the channel SDK's channel flags (sign-in and billing service, not rebuilt).
package cn.impl.common.entry;

public enum SdkFlag {
    KKK, JCPLAY, FISH
}
