// Stand-in for the share service's SDK (not the real one): what one platform shares.
package com.umeng.socialize.media;

public class BaseShareContent {

	public String title;
	public String content;
	public String targetUrl;
	public UMImage image;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setShareContent(String content) {
		this.content = content;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	public void setShareImage(UMImage image) {
		this.image = image;
	}
}
