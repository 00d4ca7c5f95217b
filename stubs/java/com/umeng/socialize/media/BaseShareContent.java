// Stand-in for the share service's SDK (not the real one): what one platform shares.
package com.umeng.socialize.media;

public class BaseShareContent {

	public String title;
	public String content;
	public String targetUrl;
	public UMImage image;

	public void e(String title) {
		this.title = title;
	}

	public void a(String content) {
		this.content = content;
	}

	public void b(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	public void a(UMImage image) {
		this.image = image;
	}
}
