/*
 * Turns an SdkFlag into a set of manifest meta-data key names, one per setting, each formed from a
 * per-flag prefix and a fixed suffix. The constructor fills every key at once through
 * applySdkFlag. getGameId then reads the gameId key from the application's meta-data as an int.
 * Calling applySdkFlag again switches all keys to another flag's set.
 */
package com.draritro.h5game.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.impl.common.entry.SdkFlag;

public class ChannelConfig {

	public ChannelConfig(SdkFlag flag) {
		// The field initializers declared below run before this constructor body, so their null
		// values never overwrite the keys set here.
		applySdkFlag(flag);
	}

	public void applySdkFlag(SdkFlag flag) {
		// A null flag throws NullPointerException at the switch. A flag matching none of these
		// three cases leaves every key null.
		switch (flag) {
			// Each case assigns the same 27 fields, so a flag's keys differ from another flag's
			// only in their prefix.
			case KKK:
				this.appId = "3KWAN_AppID";
				this.appKey = "3KWAN_Appkey";
				this.appId3k = "3KWAN_AppID_3K";
				this.appKey3k = "3KWAN_Appkey_3K";
				this.channelId = "3KWAN_ChanleId";
				this.platformChannelId = "3KWAN_Platform_ChanleId";
				this.gameName = "3KWAN_GAMENAME";
				this.gameId = "3KWAN_GAMEID";
				this.appChargeId = "3KWAN_AppChargeID";
				this.appChargeKey = "3KWAN_AppChargekey";
				this.appChargePlatKey = "3KWAN_AppChargePlatKey";
				this.merchantId = "3KWAN_MERCHANTID";
				this.serverSeqNum = "3KWAN_serverSeqNum";
				this.cpId = "3KWAN_CPID";
				this.hasLogo = "3KWAN_HasLogo";
				this.isDebug = "3KWAN_isDebug";
				this.gamePublicKey = "3KWAN_GamePublicKey";
				this.gamePrivateKey = "3KWAN_GamePrivateKey";
				this.newGame = "3KWAN_NewGame";
				this.momoScheme = "3KWAN_MOMO_SCHEME";
				this.appSecret = "3KWAN_AppSecret";
				this.areaId = "3KWAN_AreaID";
				this.wxAppId = "3KWAN_WXAPPID";
				this.hasParams = "3KWAN_HasParms";
				this.channelIdSp = "3KWAN_ChanleId_sp";
				this.appKeySp = "3KWAN_Appkey_sp";
				this.appIdSp = "3KWAN_AppID_sp";
				break;
			case JCPLAY:
				this.appId = "JCPlay_AppID";
				this.appKey = "JCPlay_Appkey";
				this.appId3k = "JCPlay_AppID_3K";
				this.appKey3k = "JCPlay_Appkey_3K";
				this.channelId = "JCPlay_ChanleId";
				this.platformChannelId = "JCPlay_Platform_ChanleId";
				this.gameName = "JCPlay_GAMENAME";
				this.gameId = "JCPlay_GAMEID";
				this.appChargeId = "JCPlay_AppChargeID";
				this.appChargeKey = "JCPlay_AppChargekey";
				this.appChargePlatKey = "JCPlay_AppChargePlatKey";
				this.merchantId = "JCPlay_MERCHANTID";
				this.serverSeqNum = "JCPlay_serverSeqNum";
				this.cpId = "JCPlay_CPID";
				this.hasLogo = "JCPlay_HasLogo";
				this.isDebug = "JCPlay_isDebug";
				this.gamePublicKey = "JCPlay_GamePublicKey";
				this.gamePrivateKey = "JCPlay_GamePrivateKey";
				this.newGame = "JCPlay_NewGame";
				this.momoScheme = "JCPlay_MOMO_SCHEME";
				this.appSecret = "JCPlay_AppSecret";
				this.areaId = "JCPlay_AreaID";
				this.wxAppId = "JCPlay_WXAPPID";
				this.hasParams = "JCPlay_HasParms";
				this.channelIdSp = "JCPlay_ChanleId_sp";
				this.appKeySp = "JCPlay_Appkey_sp";
				this.appIdSp = "JCPlay_AppID_sp";
				break;
			case FISH:
				this.appId = "FISH_AppID";
				this.appKey = "FISH_Appkey";
				this.appId3k = "FISH_AppID_3K";
				this.appKey3k = "FISH_Appkey_3K";
				this.channelId = "FISH_ChanleId";
				this.platformChannelId = "FISH_Platform_ChanleId";
				this.gameName = "FISH_GAMENAME";
				this.gameId = "FISH_GAMEID";
				this.appChargeId = "FISH_AppChargeID";
				this.appChargeKey = "FISH_AppChargekey";
				this.appChargePlatKey = "FISH_AppChargePlatKey";
				this.merchantId = "FISH_MERCHANTID";
				this.serverSeqNum = "FISH_serverSeqNum";
				this.cpId = "FISH_CPID";
				this.hasLogo = "FISH_HasLogo";
				this.isDebug = "FISH_isDebug";
				this.gamePublicKey = "FISH_GamePublicKey";
				this.gamePrivateKey = "FISH_GamePrivateKey";
				this.newGame = "FISH_NewGame";
				this.momoScheme = "FISH_MOMO_SCHEME";
				this.appSecret = "FISH_AppSecret";
				this.areaId = "FISH_AreaID";
				this.wxAppId = "FISH_WXAPPID";
				this.hasParams = "FISH_HasParms";
				this.channelIdSp = "FISH_ChanleId_sp";
				this.appKeySp = "FISH_Appkey_sp";
				this.appIdSp = "FISH_AppID_sp";
				break;
		}
	}

	/**
	 * These fields store key names, not settings; the real values live in the manifest meta-data
	 * under these names.
	 */
	private String appId = null;
	private String appKey = null;
	private String appId3k = null;
	private String appKey3k = null;
	private String channelId = null;
	private String platformChannelId = null;
	private String gameName = null;
	private String gameId = null;
	private String appChargeId = null;
	private String appChargeKey = null;
	private String appChargePlatKey = null;
	private String merchantId = null;
	private String serverSeqNum = null;
	private String cpId = null;
	private String hasLogo = null;
	private String isDebug = null;
	private String gamePublicKey = null;
	private String gamePrivateKey = null;
	private String newGame = null;
	private String momoScheme = null;
	private String appSecret = null;
	private String areaId = null;
	private String wxAppId = null;
	private String hasParams = null;

	private String channelIdSp = null;
	private String appKeySp = null;
	private String appIdSp = null;

	/**
	 * Looks up this app's own package with GET_META_DATA and reads the int stored under the gameId
	 * key name. For example, with FISH the lookup reads "FISH_GAMEID". Bundle.getInt returns 0
	 * when the key is absent or holds a non-int value. A NameNotFoundException is printed and also
	 * yields 0.
	 */
	public int getGameId(Context context) {
		ApplicationInfo appInfo = null;
		// This local shadows the gameId field, which holds the key name used on the next lines.
		int gameId = 0;
		PackageManager packageManager = context.getPackageManager();
		try {
			appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			// this.gameId is the key name; the local gameId receives the value found under it.
			gameId = appInfo.metaData.getInt(this.gameId);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return gameId;
	}

}
