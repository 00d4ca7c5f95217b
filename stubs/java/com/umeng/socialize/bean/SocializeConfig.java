// Stand-in for the share service's SDK (not the real one): a share's platforms and their
// WeiXin handlers, as the app sets them.
package com.umeng.socialize.bean;

import android.app.Activity;

import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.sso.UMWXHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SocializeConfig {

	public final List<UMWXHandler> handlers = new ArrayList<UMWXHandler>();
	public List<SHARE_MEDIA> platforms = new ArrayList<SHARE_MEDIA>();
	public List<SHARE_MEDIA> order = new ArrayList<SHARE_MEDIA>();

	/** No sign-in happens here, so no handler waits for an activity result. */
	public UMSsoHandler getSsoHandler(int requestCode) {
		// Always null in this stub, whereas the public SDK returns the sign-in handler registered
		// for that request code.
		return null;
	}

	/** The WeiXin friends handler. */
	public UMWXHandler supportWXPlatform(Activity activity, String appId, String targetUrl) {
		return add(new UMWXHandler(appId, targetUrl, false));
	}

	/** The WeiXin circle handler. */
	public UMWXHandler supportWXCirclePlatform(Activity activity, String appId, String targetUrl) {
		return add(new UMWXHandler(appId, targetUrl, true));
	}

	/** The order of the platforms in the panel. */
	public void setPlatformOrder(SHARE_MEDIA... order) {
		this.order = Arrays.asList(order);
	}

	/** The platforms the panel offers. */
	public void setPlatforms(SHARE_MEDIA... platforms) {
		this.platforms = Arrays.asList(platforms);
	}

	private UMWXHandler add(UMWXHandler handler) {
		handlers.add(handler);
		return handler;
	}
}
