// Stand-in for WeChat's SDK, which no registry here serves: its IWXAPI logs the id it registers.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

public class WXAPIFactory {

	public static IWXAPI createWXAPI(Context context, String appId) {
		return new IWXAPI() {

			@Override
			public boolean registerApp(String appId) {
				if (appId == null) {
					return false;
				}
				Log.i("WXAPI", "registerApp " + appId);
				return true;
			}
		};
	}
}
