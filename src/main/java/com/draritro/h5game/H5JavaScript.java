/*
 * Bridges a web page in a WebView and the native game SDK through JSON messages. The page calls
 * H5CallClient with a string holding an integer "type" and a "data" object. The string is posted
 * to a main-looper handler, parsed into a ResultData and dispatched by h5CallClient to the
 * matching SDK action. Replies and SDK events are wrapped by getRespH5Result, serialized by
 * clientCallH5 and posted to a second handler that runs window.BRIDGE.clientCallH5 in the page.
 * Every type except init is refused until an init message has set the SDK manager.
 */
package com.draritro.h5game;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import cn.impl.common.entry.SdkFlag;
import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.api.KKKCallback;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.RoleFriend;

import com.draritro.h5game.bridge.H5SdkListener;
import com.draritro.h5game.bridge.ResultData;
import com.draritro.h5game.util.ChannelConfig;
import com.draritro.h5game.util.Logger;
import com.draritro.h5game.util.ToastUtil;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class H5JavaScript {
	private Activity mContext;
	private CommonSdkManger manger;
	/**
	 * Both handlers are created only if the activity is alive when the constructor runs; otherwise
	 * they stay null and messages in both directions are silently dropped.
	 */
	private Handler callClientHandler;
	private Handler callH5Handler;
	private WebView h5WebView;

	/**
	 * The page and the client share these codes: a reply to a request goes back under the same
	 * number, e.g. a TYPE_GET_UID request is answered with type 8.
	 */
	private static final int TYPE_INIT = 1;
	private static final int TYPE_LOGIN = 2;
	private static final int TYPE_RELOGIN = 3;
	private static final int TYPE_CHARGE = 4;
	private static final int TYPE_ROLE_CREATE = 5;
	private static final int TYPE_ROLE_LOGIN = 6;
	private static final int TYPE_ROLE_LEVEL_UPDATE = 7;
	private static final int TYPE_GET_UID = 8;
	private static final int TYPE_GET_CHANNEL = 9;
	private static final int TYPE_GET_FROMID = 10;
	private static final int TYPE_JUMP_GM_PAGE = 11;
	private static final int TYPE_CHECK_REALNAME = 12;//获取实名认证
	private static final int TYPE_CHECK_BINDPHONE = 13;
	private static final int TYPE_JUMP_BINDPHONE_PAGE = 14;
	private static final int TYPE_JUMP_ACCOUNT_CENTER = 15;
	private static final int TYPE_FLOAT_SWITCH_ACCOUNT = 16;
	private static final int TYPE_GET_GAMEID = 17;

	private static final int TYPE_RELOGIN_WITH_PARAMS = 18;

	/**
	 * Set by a TYPE_RELOGIN_WITH_PARAMS request so that the next noticeLogin answers under type 18
	 * instead of TYPE_LOGIN; noticeLogin then clears it.
	 */
	private boolean isRelogin = false;

	H5JavaScript(final Activity mContext, WebView h5WebView, H5SdkListener listener) {
		this.mContext = mContext;
		this.h5WebView = h5WebView;
		if (this.mContext != null && !this.mContext.isFinishing()) {
			//H5调起客户端的Handler
			callClientHandler = new Handler(mContext.getMainLooper()) {
				@Override
				public void dispatchMessage(Message msg) {
					// Runs on the main looper, so SDK calls triggered by the page happen on the UI
					// thread rather than on the JavaScript bridge thread.
					String result = (String) msg.obj;
					Logger.log("H5CallClient=" + result);
					try {
						JSONObject json = new JSONObject(result);
						if (json.has("type")) {
							int type = json.getInt("type");
							// A present "type" with a missing or non-object "data" throws
							// JSONException, which is only printed.
							JSONObject data = json.getJSONObject("data");
							// Codes of zero or below are ignored, e.g. {"type":2,"data":{}} opens
							// login while {"type":0,"data":{}} does nothing.
							if (type > 0) {
								ResultData resultData = new ResultData();
								resultData.setCode(type);
								resultData.setJson(data);
								h5CallClient(resultData);
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			};
			//客户端调起H5的Handler
			callH5Handler = new Handler(mContext.getMainLooper()) {
				@Override
				public void dispatchMessage(Message msg) {
					String result = (String) msg.obj;
					// 转义反斜杠和单引号，使JSON原样放入JS单引号字符串
					String escaped = result.replace("\\", "\\\\").replace("'", "\\'");
					String url = "javascript:window.BRIDGE.clientCallH5('" + escaped + "')";
					// With no WebView the reply is dropped without being logged.
					if (H5JavaScript.this.h5WebView != null) {
						Logger.log("ClientCallH5=" + result);
						H5JavaScript.this.h5WebView.loadUrl(url);
					}
				}
			};
		}
	}

	/**
	 * Called by page script on a bridge thread, so it only hands the raw string to the main-thread
	 * handler; msg.what is never read there.
	 */
	@JavascriptInterface
	public void H5CallClient(String message) {
		if (callClientHandler != null) {
			Message msg = new Message();
			msg.what = 1;
			msg.obj = message;
			callClientHandler.sendMessage(msg);
		}
	}

	/**
	 * Builds {"type":code,"data":json}; with org.json a null data value leaves the "data" key out.
	 */
	public void clientCallH5(ResultData resultData) {
		if (resultData != null) {
			JSONObject json = new JSONObject();
			try {
				json.put("type", resultData.getCode());
				json.put("data", resultData.getJson());
				if (callH5Handler != null) {
					Message msg = new Message();
					msg.what = 1;
					msg.obj = json.toString();
					callH5Handler.sendMessage(msg);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * H5向客户端传递消息的回调
	 *
	 * @param resultData
	 */
	public void h5CallClient(ResultData resultData) {
		try {
			// Before init, any other code shows a toast and is dropped. After init, codes with no
			// case, including 16, which is only sent outward by noticeSwitchAccount, fall through
			// silently.
			if (resultData.getCode() != TYPE_INIT && manger == null) {
				ToastUtil.showToast(mContext, "需要先进行初始化操作");
			} else {
				switch (resultData.getCode()) {
					case TYPE_INIT:
						init(resultData);
						break;
					case TYPE_LOGIN:
						login();
						break;
					case TYPE_RELOGIN:
						reLogin();
						break;
					case TYPE_CHARGE:
						charge(resultData);
						break;
					case TYPE_ROLE_CREATE:
						roleCreate(getCommonSdkExtendData(resultData));
						break;
					case TYPE_ROLE_LOGIN:
						roleLogin(getCommonSdkExtendData(resultData));
						break;
					case TYPE_ROLE_LEVEL_UPDATE:
						roleLevelUpdate(getCommonSdkExtendData(resultData));
						break;
					case TYPE_GET_UID:
						getUid();
						break;
					case TYPE_GET_CHANNEL:
						getChannelId();
						break;
					case TYPE_GET_FROMID:
						getFromId();
						break;
					case TYPE_JUMP_GM_PAGE:
						jumpGmPage(resultData);
						break;
					case TYPE_CHECK_REALNAME:
						getUserAge();
						break;
					case TYPE_CHECK_BINDPHONE:
						checkBindPhone();
						break;
					case TYPE_JUMP_BINDPHONE_PAGE:
						showBindPhoneView();
						break;
					case TYPE_JUMP_ACCOUNT_CENTER:
						showPersonView();
						break;
					case TYPE_GET_GAMEID:
						getGameId();
						break;
					// The flag is set before the view opens so that the asynchronous login result
					// reaching noticeLogin is tagged with type 18.
					case TYPE_RELOGIN_WITH_PARAMS:
						isRelogin = true;
						reLoginWithParams();
						break;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 打开个人信息
	 */
	private void showPersonView() {
		manger.showPersonView(mContext);
	}
	/**
	 * 显示绑定手机view
	 */
	private void showBindPhoneView() {
		// Both outcomes are discarded, so the page gets no reply for this request.
		manger.showBindPhoneView(mContext, new KKKCallback() {
			@Override
			public void onSuccess(String result) {

			}

			@Override
			public void onFailure(String msg, int code) {

			}
		});
	}

	private void checkBindPhone() {
		manger.checkBindPhone(new KKKCallback() {
			@Override
			public void onSuccess(String result) {
				// The SDK's result string is read as an integer and returned as statusCode with an
				// empty status; failures send nothing back.
				int statusCode = Integer.valueOf(result);
				clientCallH5(getRespH5Result(TYPE_CHECK_BINDPHONE, getCommonObj(statusCode, "")));
			}

			@Override
			public void onFailure(String msg, int code) {

			}
		});
	}


	private void getUserAge() {
		int age = manger.getUserAge();
		try {
			JSONObject json = new JSONObject();
			json.put("age", age);
			clientCallH5(getRespH5Result(TYPE_CHECK_REALNAME, json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A null data object only logs. Data without "url" still opens the page, passing a null URL to
	 * the SDK.
	 */
	private void jumpGmPage(ResultData resultData) throws JSONException {
		JSONObject data = resultData.getJson();
		if (data == null) {
			Logger.log("jumpGmPage : null");
		} else {
			Logger.log("data : " + data.toString());
			if (data.has("url")) {
				manger.openGmPage(mContext, data.getString("url"));
			} else {
				manger.openGmPage(mContext, null);
			}
		}
	}

	private void getFromId() {
		String fromId = manger.getKKKChanleId(mContext);
		try {
			JSONObject json = new JSONObject();
			json.put("fromId", fromId);
			clientCallH5(getRespH5Result(TYPE_GET_FROMID, json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	private void getGameId(){
		// Read from ChannelConfig for SdkFlag.KKK rather than from the SDK manager.
		int gameId = new ChannelConfig(SdkFlag.KKK).getGameId(mContext);
		try {
			JSONObject json = new JSONObject();
			json.put("gameId", gameId);
			clientCallH5(getRespH5Result(TYPE_GET_GAMEID, json));
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	private void getChannelId() {
		int channelId = manger.getPlatformChanleId(mContext);
		try {
			JSONObject json = new JSONObject();
			json.put("channelId", channelId);
			clientCallH5(getRespH5Result(TYPE_GET_CHANNEL, json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void getUid() {
		String uid = manger.getCurrentUserId(mContext);
		try {
			JSONObject json = new JSONObject();
			json.put("uid", uid);
			clientCallH5(getRespH5Result(TYPE_GET_UID, json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void roleLevelUpdate(CommonSdkExtendData extendData) {
		// A null argument means the message had no "data" object, and the report is skipped.
		if (extendData != null) {
			manger.sendExtendDataRoleLevelUpdate(mContext, extendData);
		}
	}

	private void roleLogin(CommonSdkExtendData extendData) {
		if (extendData != null) {
			manger.sendExtendData(mContext, extendData);
		}
	}

	private void roleCreate(CommonSdkExtendData extendData) {
		if (extendData != null) {
			manger.sendExtendDataRoleCreate(mContext, extendData);
		}
	}

	/**
	 * Each key read below is required: getString and getInt throw JSONException when it is absent,
	 * so one missing field aborts the whole role report. "friendList" must be an array but may be
	 * empty. Each entry must be an object with roleid, intimacy, nexusId and nexusName.
	 */
	private CommonSdkExtendData getCommonSdkExtendData(ResultData resultData) throws JSONException {
		JSONObject data = resultData.getJson();
		if (data == null) {
			return null;
		}
		CommonSdkExtendData extendData = new CommonSdkExtendData();
		extendData.setRoleId(data.getString("roleId"));
		extendData.setRoleName(data.getString("roleName"));
		extendData.setRoleLevel(data.getString("roleLevel"));
		extendData.setServceId(data.getString("serverId"));
		extendData.setServceName(data.getString("serverName"));
		extendData.setVipLevel(data.getString("vipLevel"));
		extendData.setUserMoney(data.getString("userMoney"));
		extendData.setRoleCTime(data.getString("roleCTime"));
		extendData.setGender(data.getString("gender"));
		extendData.setProfessionid(data.getInt("professionId"));
		extendData.setProfession(data.getString("profession"));
		extendData.setPower(data.getString("power"));
		extendData.setPartyid(data.getString("partyid"));
		extendData.setPartyname(data.getString("partyname"));
		extendData.setPartyroleid(data.getInt("partyroleid"));
		extendData.setPartyrolename(data.getString("partyrolename"));
		List<RoleFriend> list = new ArrayList<>();
		JSONArray array = data.getJSONArray("friendList");
		for (int i = 0; i < array.length(); i++) {
			JSONObject friend = array.getJSONObject(i);
			if (friend != null) {
				RoleFriend roleFriend = new RoleFriend(friend.getInt("roleid"), friend.getInt("intimacy"), friend.getInt("nexusId"),
						friend.getString("nexusName"));
				list.add(roleFriend);
			}
		}
		extendData.setFriendlist(list);
		return extendData;
	}

	/**
	 * Without a data object nothing is shown. Otherwise every listed key is required, and the
	 * product id comes from "cpProductId".
	 */
	private void charge(ResultData resultData) throws JSONException {
		JSONObject data = resultData.getJson();
		if (data != null) {
			int amount = data.getInt("amount");
			String productIdCp = data.getString("cpProductId");
			CommonSdkChargeInfo chargeInfo = new CommonSdkChargeInfo();
			chargeInfo.setAmount(amount);
			chargeInfo.setProductIdCp(productIdCp);
			Logger.log("productId is " + chargeInfo.getProductIdCp());
			chargeInfo.setProductName(data.getString("productName"));
			chargeInfo.setCallbackURL(data.getString("callbackURL"));
			chargeInfo.setCallBackInfo(data.getString("callbackInfo"));
			chargeInfo.setDes(data.getString("chargeDesc"));
			chargeInfo.setChargeMount(data.getInt("chargeMount"));
			chargeInfo.setServerId(data.getString("serverId"));
			chargeInfo.setServerName(data.getString("serverName"));
			chargeInfo.setRoleName(data.getString("roleName"));
			chargeInfo.setRoleId(data.getString("roleId"));
			chargeInfo.setRate(data.getInt("rate"));
			chargeInfo.setRoleLevel(data.getString("roleLevel"));
			chargeInfo.setSociaty(data.getString("sociaty"));
			Logger.log("lastMoney : " + data.getString("lastMoney"));
			chargeInfo.setLastMoney(data.getString("lastMoney"));
			chargeInfo.setVipLevel(data.getString("vipLevel"));
			manger.showChargeView(mContext, chargeInfo);
		}
	}

	/**
	 * The reply is sent with statusCode 0 as soon as the view is requested, not after the account
	 * actually changes.
	 */
	private void reLogin() {
		manger.showReLoginView(mContext, null);
		JSONObject result = getCommonObj(0, "切换账号登录");
		clientCallH5(getRespH5Result(TYPE_RELOGIN, result));
	}

	/**
	 * Sends no immediate reply; the outcome reaches the page through noticeLogin, which sees
	 * isRelogin set.
	 */
	private void reLoginWithParams() {
		manger.showReLoginView(mContext, null);
	}

	private void login() {
		manger.showLoginView(mContext, null);
	}

	/**
	 * Only fetches the SDK singleton into manger, which unlocks the other types, and answers with
	 * statusCode 0.
	 */
	private void init(ResultData resultData) {
		manger = CommonSdkManger.getInstance();
		JSONObject result = getCommonObj(0, "初始化成功");
		clientCallH5(getRespH5Result(TYPE_INIT, result));
	}

	/**
	 * info must parse as a JSON object; otherwise the exception is printed, no reply is sent and
	 * isRelogin stays set for the next call.
	 */
	public void noticeLogin(String info, int statusCode) {
		try {
			JSONObject result = new JSONObject();
			result.put("statusCode", statusCode);
			result.put("loginParams", new JSONObject(info));
			// After a type 18 request the reply is
			// {"type":18,"data":{"statusCode":..,"loginParams":{..}}}; later logins go back to
			// type 2.
			if (isRelogin) {
				clientCallH5(getRespH5Result(TYPE_RELOGIN_WITH_PARAMS, result));
			} else {
				clientCallH5(getRespH5Result(TYPE_LOGIN, result));
			}
			isRelogin = false;
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void noticeCharge(String msg, int status) {
		JSONObject result = getCommonObj(status, msg);
		clientCallH5(getRespH5Result(TYPE_CHARGE, result));
	}

	/**
	 * Sent under type 16 with the same statusCode and status shape as the other notices.
	 */
	public void noticeSwitchAccount(String info, int status) {
		JSONObject result = getCommonObj(status, info);
		clientCallH5(getRespH5Result(TYPE_FLOAT_SWITCH_ACCOUNT, result));
	}

	/**
	 * 直接返回实名认证的年龄
	 *
	 * @param age
	 */
	public void noticeRealName(int age) {
		// Same shape and type as the getUserAge reply, so the page can handle both the same way.
		try {
			JSONObject json = new JSONObject();
			json.put("age", age);
			clientCallH5(getRespH5Result(TYPE_CHECK_REALNAME, json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns {"statusCode":n,"status":description}, e.g. (0, text) gives
	 * {"statusCode":0,"status":text}, or null if JSONException is thrown.
	 */
	private JSONObject getCommonObj(int statusCode, String description) {
		JSONObject result = null;
		try {
			result = new JSONObject();
			result.put("statusCode", statusCode);
			result.put("status", description);
		} catch (JSONException e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	private ResultData getRespH5Result(int type, JSONObject data) {
		ResultData resultData = new ResultData();
		resultData.setCode(type);
		resultData.setJson(data);
		return resultData;
	}
}
