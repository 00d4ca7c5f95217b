// Stand-in for the share service's SDK (not the real one): the WeiXin handler of one share,
// for friends or for the circle, with the text, title and icon the app gives it.
package com.umeng.socialize.sso;

public class y {

	public final String appId;
	public final String targetUrl;
	public final boolean circle;
	public String content;
	public String title;
	public int icon;

	public y(String appId, String targetUrl, boolean circle) {
		this.appId = appId;
		this.targetUrl = targetUrl;
		this.circle = circle;
	}

	/** The friends' share text. */
	public void c(String content) {
		this.content = content;
	}

	/** The circle's share text. */
	public void d(String content) {
		this.content = content;
	}

	public void a(String title) {
		this.title = title;
	}

	public void a(int icon) {
		this.icon = icon;
	}
}
