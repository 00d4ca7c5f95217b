/*
 * Hosts the Cocos2d-x game, backed by the native "game" library, in an activity that reports the
 * outcome to its caller and can open a share panel. onGameFinish packs the result into an Intent
 * and then calls the native exitGame. share builds the social service on the UI thread and stores
 * it in mController. onActivityResult later uses mController to forward sign-on results; until
 * share has run it is null, and results go only to the superclass.
 */
package com.raldanex.org;

import android.content.Intent;
import android.os.Bundle;

import com.welvebex.cupguess.AppConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.media.CircleShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.WeiXinShareContent;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.sso.UMWXHandler;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class PaoPao extends Cocos2dxActivity {

	public static final String EXTRA_RES_SUCCESS = "extra_res_succ";
	public static final String EXTRA_RES_TIME = "extra_res_time";
	public static final int RESULT_FIN_SUCC = RESULT_FIRST_USER;
	public static final int RESULT_FIN_FAIL = RESULT_FIRST_USER + 1;
	// 1 endless, else 0
	protected int isEndLess = 0;

	// 友盟
	UMSocialService mController;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing extra counts as false and gives 0.
		isEndLess = getIntent().getBooleanExtra("isEndLess", false) ? 1 : 0;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (mController != null) {
			// Only request codes that the share configuration maps to an SSO handler are
			// forwarded.
			UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode);
			if (ssoHandler != null) {
				ssoHandler.authorizeCallBack(requestCode, resultCode, data);
			}
		}
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		// The EGL config asks for 5/6/5 red/green/blue bits, no alpha, a 16-bit depth buffer and
		// an 8-bit stencil buffer.
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// paopao should create stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	static {
		// Runs when the class loads, so the native library is present before exitGame can be
		// called.
		System.loadLibrary("game");
	}

	protected void onGameFinish(boolean suc, int millSec) {
		Intent results = new Intent();
		// The time is stored under both "time" and EXTRA_RES_TIME. Success returns RESULT_OK and
		// failure returns RESULT_FIN_FAIL.
		results.putExtra("time", millSec);
		results.putExtra(EXTRA_RES_TIME, millSec);
		results.putExtra(EXTRA_RES_SUCCESS, suc);
		setResult(suc ? RESULT_OK : RESULT_FIN_FAIL, results);
		exitGame();
	}

	protected void share(String targetSite) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				/************************************** 友盟 ***********************************/

				mController = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);

				// Index 7 picks the matching entries from the AppConfig URL, content and
				// description lists for every title, text and link below.
				int targetIndex = 7;
				String targetUrl = AppConfig.SHARE_URLS.get(targetIndex);
				// 添加微信平台
				UMWXHandler wxHandler = mController.getConfig()
						.supportWXPlatform(PaoPao.this, "YOUR_WEIXIN_APP_ID", targetUrl);
				wxHandler.setWXTitle(AppConfig.SHARE_CONTENTS.get(targetIndex));
				wxHandler.setTitle(AppConfig.PRIZE_DESCRIPTIONS.get(targetIndex));

				// 设置微信朋友圈分享内容
				mController.getConfig().supportWXCirclePlatform(PaoPao.this,
						"YOUR_WEIXIN_APP_ID", targetUrl)
						.setCircleTitle(AppConfig.SHARE_CONTENTS.get(targetIndex));
				mController.setShareContent(AppConfig.PRIZE_DESCRIPTIONS
						.get(targetIndex));

				//设置分享图片
				UMImage urlImage = new UMImage(PaoPao.this, getFileStreamPath("MyCurScene.png"));

				// 微信分享内容
				WeiXinShareContent weixinContent = new WeiXinShareContent(
						urlImage);
				weixinContent.setTitle(AppConfig.PRIZE_DESCRIPTIONS
						.get(targetIndex));
				weixinContent.setShareContent(AppConfig.SHARE_CONTENTS.get(targetIndex));
				weixinContent.setTargetUrl(targetUrl);
				mController.setShareMedia(weixinContent);

				// 微信朋友圈
				CircleShareContent circleMedia = new CircleShareContent();
				circleMedia.setTitle(AppConfig.PRIZE_DESCRIPTIONS
						.get(targetIndex));
				circleMedia.setShareContent(AppConfig.SHARE_CONTENTS.get(targetIndex));
				circleMedia.setShareImage(urlImage);
				mController.setShareMedia(circleMedia);

				// 平台设置，然后打开分享面板
				mController.getConfig().setPlatforms(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.SINA);
				// The order matches setPlatforms, so the panel lists WEIXIN_CIRCLE, then WEIXIN,
				// then SINA.
				mController.getConfig().setPlatformOrder(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.SINA);
				mController.openShare(PaoPao.this, false);
			}
		});
	}

	/**
	 * Implemented in the native library; onGameFinish calls it after setResult.
	 */
	native void exitGame();
}
