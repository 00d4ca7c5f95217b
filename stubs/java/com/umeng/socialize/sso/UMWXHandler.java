// Stand-in for the share service's SDK (not the real one): the WeiXin handler of one share,
// for friends or for the circle, with the text, title and icon the app gives it.
package com.umeng.socialize.sso;

public class UMWXHandler {

	public final String appId;
	public final String targetUrl;
	public final boolean circle;
	public String content;
	public String title;
	public int icon;

	public UMWXHandler(String appId, String targetUrl, boolean circle) {
		this.appId = appId;
		this.targetUrl = targetUrl;
		this.circle = circle;
	}

	/** The friends' share text. */
	public void setWXTitle(String content) {
		this.content = content;
	}

	/** The circle's share text. */
	public void setCircleTitle(String content) {
		this.content = content;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}
}
