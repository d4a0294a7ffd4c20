// Stand-in for WeChat's SDK, which no registry here serves: only the member this app calls.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {

	/** Registers the app id with WeChat; false when there is none. */
	boolean registerApp(String appId);
}
