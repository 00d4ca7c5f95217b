// Stand-in for the share service's SDK (not the real one): the platforms a share can go to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	/**
	 * Only three platforms here, while the public SDK's enum lists many more.
	 */
	WEIXIN, WEIXIN_CIRCLE, SINA
}
