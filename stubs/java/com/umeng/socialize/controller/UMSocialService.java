// Stand-in for the share service's SDK (not the real one): keeps what the app gives it and,
// when opened, shows a plain panel with the chosen platforms under the share text. Nothing is
// sent anywhere.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.media.BaseShareContent;

import java.util.ArrayList;
import java.util.List;

public class UMSocialService {

	public final String descriptor;
	public final RequestType type;
	private final SocializeConfig config = new SocializeConfig();
	public String shareContent;
	public final List<BaseShareContent> media = new ArrayList<BaseShareContent>();

	UMSocialService(String descriptor, RequestType type) {
		this.descriptor = descriptor;
		this.type = type;
	}

	public SocializeConfig getConfig() {
		return config;
	}

	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}

	public void setShareMedia(BaseShareContent content) {
		media.add(content);
	}

	/** Opens the share panel. */
	public void openShare(Activity activity, boolean forceLogin) {
		String[] names = new String[config.platforms.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = config.platforms.get(i).name();
		}
		// The items get no click listener, so picking one only closes the dialog, and forceLogin,
		// the platform order and the media are ignored.
		new AlertDialog.Builder(activity).setTitle(shareContent).setItems(names, null).show();
	}
}
