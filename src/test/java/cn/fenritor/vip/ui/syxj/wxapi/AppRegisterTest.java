/*
 * Stores an app id in default shared preferences, broadcasts the refresh action, then reads the
 * WXAPI log tag, where the stubbed WeChat API logs each id it registers.
 */
package cn.fenritor.vip.ui.syxj.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xutils.x;

@RunWith(RobolectricTestRunner.class)
public class AppRegisterTest {

	void refresh(String appId) {
		// The app reads its preferences through x.app(), the first Application of this test JVM.
		PreferenceManager.getDefaultSharedPreferences(x.app()).edit().putString("WX_APP_ID", appId).commit();
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
		// Broadcast receivers run on the main looper, so it is drained before the logs are read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void registersStoredAppId() {
		refresh("wx5f2a9c");
		assertEquals("registerApp wx5f2a9c", ShadowLog.getLogsForTag("WXAPI").get(0).msg);
	}

	@Test
	public void registersNothingWithoutAppId() {
		refresh(null);
		// putString with null removes the key, and the stub logs nothing for a null id, so an
		// empty tag means nothing was registered.
		assertTrue(ShadowLog.getLogsForTag("WXAPI").isEmpty());
	}
}
