// Stand-in for the share service's SDK (not the real one): what WeiXin friends get.
package com.umeng.socialize.media;

public class WeiXinShareContent extends BaseShareContent {

	public WeiXinShareContent(UMImage image) {
		this.image = image;
	}
}
