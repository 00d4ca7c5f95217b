/*
 * Main menu screen: it routes taps on five buttons to other screens or to a share panel, and logs
 * the device in on first launch. onCreate wires the buttons, builds the Volley queue and progress
 * dialog, then calls requestLogin, which only sends a request when no user id is saved. The reply
 * comes back through LoginSuccessListener to handleLoginResponse, or through LoginErrorListener to
 * showAlert, and any alert finishes the activity when OK is tapped. The share button creates the
 * social share service, and onActivityResult later forwards single-sign-on results to it.
 * onDestroy hands the request queue to CommonUtils.cancelAndStop.
 */
package com.welvebex.cupguess;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.raldanex.org.PaoPao;
import com.welvebex.cupguess.games.GamesActivity;
import com.welvebex.cupguess.games.GetPrizeActivity;
import com.welvebex.cupguess.games.SuperPrizeActivity;
import com.welvebex.cupguess.util.CommonUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.CircleShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.WeiXinShareContent;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.sso.UMWXHandler;
import com.umeng.update.UmengUpdateAgent;

import org.json.JSONObject;

public class MainActivity extends Activity implements View.OnClickListener {
	/**
	 * Stays null until the share button is first tapped; onActivityResult checks for null before
	 * using it.
	 */
	UMSocialService shareService;
	private RequestQueue requestQueue;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		UmengUpdateAgent.update(this);
		findViewById(R.id.share).setOnClickListener(this);

		findViewById(R.id.guess).setOnClickListener(this);
		findViewById(R.id.game).setOnClickListener(this);
		findViewById(R.id.super_prize).setOnClickListener(this);
		// The queue and the progress dialog must exist before requestLogin runs at the end of
		// onCreate, because it uses both.
		requestQueue = Volley.newRequestQueue(this);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在进行设备登陆");
		findViewById(R.id.hasguess).setOnClickListener(this);
		requestLogin();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		CommonUtils.cancelAndStop(requestQueue);
		super.onDestroy();
	}

	/**
	 * Checks both null and isShowing, so it can be called from the login reply and from showAlert
	 * whether or not the dialog was ever shown.
	 */
	private void dismissProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * Only a result of exactly 1 saves the returned uuid as the user id; optInt gives 0 when the
	 * field is missing or not a number, so such replies go to the alert that closes the screen.
	 */
	void handleLoginResponse(JSONObject jsonObject) {
		dismissProgressDialog();
		try {
			int result = jsonObject.optInt("result");
			if (result == 1) {
				CommonUtils.saveUserId(this, jsonObject.optString("uuid"));
			} else {
				showAlert("很抱歉，当前服务异常，请稍候再试!");
			}
		} catch (Exception exp) {

		}
	}

	/**
	 * Dismisses the progress dialog first so it does not stay over the alert; tapping OK finishes
	 * this activity through FinishOnClickListener.
	 */
	void showAlert(String msg) {
		dismissProgressDialog();
		new AlertDialog.Builder(this).setMessage(msg).setPositiveButton(android.R.string.ok, new FinishOnClickListener(this)).show();
	}

	/**
	 * Once a user id has been saved, later launches skip the request and the progress dialog
	 * entirely. On first launch the telephony device id is sent as the uuid query parameter on
	 * LOGIN_URL.
	 */
	private void requestLogin() {
		if (TextUtils.isEmpty(CommonUtils.getUserId(this))) {
			progressDialog.show();
			TelephonyManager mTelephonyMgr = (TelephonyManager) this.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
			String uuid = mTelephonyMgr.getDeviceId();

			String url = AppConfig.LOGIN_URL + CommonUtils.buildQueryString("uuid", uuid);
			JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Method.GET, url, null, new LoginSuccessListener(this), new LoginErrorListener(this));
			requestQueue.add(jsonObjectRequest);
		}
	}

	/**
	 * Only after a share has created shareService: the result goes to the sign-on handler
	 * registered for this request code, if there is one.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (shareService != null) {
			UMSsoHandler ssoHandler = shareService.getConfig().getSsoHandler(requestCode);
			if (ssoHandler != null) {
				ssoHandler.authorizeCallBack(requestCode, resultCode, data);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// The game button starts PaoPao in endless mode, and hasguess opens GetPrizeActivity at
		// PRIZE_LEVEL_5.
		switch (v.getId()) {
		case R.id.game:
			Intent intent = new Intent(this, PaoPao.class);
			intent.putExtra("isEndLess", true);
			startActivity(intent);
			break;
		case R.id.guess:
			startActivity(new Intent(this, GamesActivity.class));
			break;
		case R.id.super_prize:
			startActivity(new Intent(this, SuperPrizeActivity.class));
			break;
		case R.id.hasguess:
			Intent i = new Intent(this, GetPrizeActivity.class);
			i.putExtra(GetPrizeActivity.PRIZE_LEVEL_KEY, GetPrizeActivity.PRIZE_LEVEL_5);
			startActivity(i);
			break;
		case R.id.share:
			// A new service is set up on every tap, and all its texts and the link come from key 6
			// of the three AppConfig maps.
			shareService = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);
			String targetUrl = AppConfig.SHARE_URLS.get(6);
			UMWXHandler weiXinShare = shareService.getConfig().supportWXPlatform(this, AppConfig.WEIXIN_APP_ID, targetUrl);
			weiXinShare.setWXTitle(AppConfig.SHARE_CONTENTS.get(6));
			weiXinShare.setTitle(AppConfig.PRIZE_DESCRIPTIONS.get(6));

			shareService.getConfig().supportWXCirclePlatform(this, AppConfig.WEIXIN_APP_ID, targetUrl).setCircleTitle(AppConfig.SHARE_CONTENTS.get(6));

			shareService.setShareContent(AppConfig.PRIZE_DESCRIPTIONS.get(6));
			// WeChat Moments, WeChat and Sina Weibo are offered, listed in that same order.
			shareService.getConfig().setPlatforms(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.SINA);
			shareService.getConfig().setPlatformOrder(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.SINA);
			// The launcher icon becomes the image of both WeChat share contents.
			UMImage umImage = new UMImage(this, R.drawable.ic_launcher);
			WeiXinShareContent weiXinShareContent = new WeiXinShareContent(umImage);

			weiXinShareContent.setTitle(AppConfig.PRIZE_DESCRIPTIONS.get(6));
			weiXinShareContent.setShareContent(AppConfig.SHARE_CONTENTS.get(6));
			weiXinShareContent.setTargetUrl(targetUrl);
			shareService.setShareMedia(weiXinShareContent);

			CircleShareContent weiXinCircleShareContent = new CircleShareContent();
			weiXinCircleShareContent.setTitle(AppConfig.PRIZE_DESCRIPTIONS.get(6));
			weiXinCircleShareContent.setShareContent(AppConfig.SHARE_CONTENTS.get(6));
			weiXinCircleShareContent.setShareImage(umImage);
			shareService.setShareMedia(weiXinCircleShareContent);

			// Opens the share panel once every platform and share content is set.
			shareService.openShare(this, false);
			break;

		default:
			break;
		}
	}
}
