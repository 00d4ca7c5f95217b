// Stand-in for the share service's SDK (not the real one): hands out a new share service.
package com.umeng.socialize.controller;

public class UMServiceFactory {

	public static UMSocialService getUMSocialService(String descriptor, RequestType type) {
		return new UMSocialService(descriptor, type);
	}
}
