/*
 * Registers the app with the WeChat SDK on each received broadcast, using the app ID stored in
 * shared preferences.
 */
package cn.fenritor.vip.ui.syxj.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.fenritor.android.commonly.utils.SharedPreferencesUtils;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// The intent's contents are never read, so any broadcast delivered here triggers
		// registration.
		IWXAPI msgApi = WXAPIFactory.createWXAPI(context, SharedPreferencesUtils.get("WX_APP_ID"));
		// 将该app注册到微信
		msgApi.registerApp(SharedPreferencesUtils.get("WX_APP_ID"));
	}

}
