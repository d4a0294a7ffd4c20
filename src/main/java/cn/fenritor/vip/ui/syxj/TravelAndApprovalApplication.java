/*
 * Application entry point that calls x.Ext.init with itself once at process start, before any
 * activity is created.
 */
package cn.fenritor.vip.ui.syxj;

import android.app.Application;

import org.xutils.x;

public class TravelAndApprovalApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		x.Ext.init(this);
	}
}
