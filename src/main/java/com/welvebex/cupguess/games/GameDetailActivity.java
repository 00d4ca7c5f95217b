/*
 * Shows one match passed in as the "game" extra and lets the user guess its result, claim a prize
 * or share it. A guess tap stores the choice in selectedGuessId and opens GuessConfirmActivity
 * with request code 100. On RESULT_OK, onActivityResult turns that choice into a number and sends
 * it to the server through Volley, together with the time the confirm screen returned. The prize
 * button opens GetPrizeActivity with request code 101, whose result code is handed back to this
 * screen's caller. Sharing creates shareService, and its SSO callbacks reach the default branch of
 * onActivityResult.
 */
package com.welvebex.cupguess.games;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welvebex.cupguess.AppConfig;
import com.welvebex.cupguess.R;
import com.welvebex.cupguess.bean.Game;
import com.welvebex.cupguess.bean.Prize;
import com.welvebex.cupguess.bean.Team;
import com.welvebex.cupguess.util.CommonUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.CircleShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.WeiXinShareContent;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.sso.UMWXHandler;

public class GameDetailActivity extends Activity implements View.OnClickListener {
	private Game game;
	private TextView groupNameView;
	private TextView leftTeamName;
	private TextView rightTeamName;
	ImageView leftTeamIcon;
	ImageView rightTeamIcon;
	private TextView scoreView;
	private TextView timeView;
	private ProgressDialog progressDialog;
	private RequestQueue requestQueue;
	UMSocialService shareService;
	/**
	 * Holds the id of the last tapped guess control; -1 until one is tapped, and onActivityResult
	 * sends nothing while it stays -1.
	 */
	private int selectedGuessId = -1;
	private DisplayImageOptions imageOptions;
	private ImageLoader imageLoader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_detail);
		game = (Game) getIntent().getSerializableExtra("game");
		// Without a game nothing below can be shown, so the screen closes before any views or the
		// request queue are set up.
		if (game == null) {
			finish();
			return;
		}
		requestQueue = Volley.newRequestQueue(this);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在加载数据，请稍候");
		progressDialog.setCancelable(false);
		TextView titleView = (TextView) findViewById(R.id.title);
		// A guess_result of 6 or 7 swaps the guess buttons for the "guessed" panel, and 7 also
		// hides the prize button; any other value, or null, keeps the guessing layout.
		if (game.getGuess_result() != null && (game.getGuess_result() == 6 || game.getGuess_result() == 7)) {
			titleView.setText("竞猜获胜");
			findViewById(R.id.guessing).setVisibility(View.INVISIBLE);
			findViewById(R.id.guessed).setVisibility(View.VISIBLE);
			if (game.getGuess_result() == 7)
				findViewById(R.id.get_prize).setVisibility(View.INVISIBLE);
		} else {
			titleView.setText("赛果竞猜");
			findViewById(R.id.guessing).setVisibility(View.VISIBLE);
			findViewById(R.id.guessed).setVisibility(View.INVISIBLE);
		}
		groupNameView = (TextView) findViewById(R.id.game_des);
		leftTeamName = (TextView) findViewById(R.id.left_team_name);
		rightTeamName = (TextView) findViewById(R.id.right_team_name);
		leftTeamIcon = (ImageView) findViewById(R.id.left_team_icon);
		rightTeamIcon = (ImageView) findViewById(R.id.right_team_icon);
		scoreView = (TextView) findViewById(R.id.score);
		timeView = (TextView) findViewById(R.id.time);
		findViewById(R.id.close).setOnClickListener(this);
		findViewById(R.id.share).setOnClickListener(this);
		findViewById(R.id.get_prize).setOnClickListener(this);
		findViewById(R.id.a_win).setOnClickListener(this);
		findViewById(R.id.no_win).setOnClickListener(this);
		findViewById(R.id.b_win).setOnClickListener(this);
		// An empty team type hides the draw choice and, below, leaves the group suffix off the
		// description.
		if (TextUtils.isEmpty(game.getTeam_type()))
			findViewById(R.id.no_win).setVisibility(View.GONE);
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_launcher)
				.showImageOnFail(R.drawable.ic_launcher).cacheInMemory(true)
				.cacheOnDisk(true).build();
		imageLoader = ImageLoader.getInstance();

		Team left = Team.findCountryById(game.getTeam1_id());
		Team right = Team.findCountryById(game.getTeam2_id());
		// For example, a group name "X" with team type "A" reads "X-A组"; with no team type it
		// reads just "X".
		groupNameView.setText(game.getGroup_name()
				+ (TextUtils.isEmpty(game.getTeam_type()) ? "" : "-"
						+ game.getTeam_type() + "组"));

		leftTeamName.setText(left.name);
		// The bundled team icon is set first, and a server icon, when there is a URL, replaces it
		// through the image loader; imageOptions shows ic_launcher while loading and on failure.
		leftTeamIcon.setImageResource(left.icon);
		if (!TextUtils.isEmpty(game.getIcon1_url()))
			imageLoader.displayImage(AppConfig.SERVER_ROOT_URL + game.getIcon1_url(),
					leftTeamIcon, imageOptions, new GameDetailLeftIconListener(this));
		rightTeamName.setText(right.name);
		rightTeamIcon.setImageResource(right.icon);
		if (!TextUtils.isEmpty(game.getIcon2_url()))
			imageLoader.displayImage(AppConfig.SERVER_ROOT_URL + game.getIcon2_url(),
					rightTeamIcon, imageOptions,
					new GameDetailRightIconListener(this));
		// A null goal1 means the score area shows the kickoff time; otherwise it shows the goals
		// as, for example, "2 : 1".
		if (game.getGoal1() == null) {// 未开赛
			timeView.setText("比赛时间\n" + game.getKickoff_at());
			scoreView.setText("");
		} else {
			timeView.setText("");
			scoreView.setText(game.getGoal1() + " : " + game.getGoal2());
		}
	}

	@Override
	protected void onDestroy() {
		// null when a missing "game" extra ended the screen before the queue was made
		if (requestQueue != null)
			CommonUtils.cancelAndStop(requestQueue);
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 100:// 竞猜页面返回
			if (resultCode == Activity.RESULT_OK) {
				int result = 0;
				// The chosen button is encoded as a_win 1, b_win 0 and no_win -1; any other id
				// returns without sending a request.
				switch (selectedGuessId) {
				case R.id.a_win:
					result = 1;
					break;
				case R.id.b_win:
					result = 0;
					break;
				case R.id.no_win:
					result = -1;
					break;
				default:
					return;
				}
				progressDialog.show();
				// Falls back to 100 when the confirm screen returns no "time" extra.
				int time = data.getIntExtra("time", 100);
				String url = AppConfig.ADD_GUESS_URL
						+ CommonUtils.buildQueryString("uuid",
								CommonUtils.getUserId(this), "matchId",
								game.getId() + "", "result", result + "",
								"gameAt", time + "");
				requestQueue.add(new JsonObjectRequest(Request.Method.GET, url,
						null, new GameDetailSubmitListener(this),
						new GameDetailErrorListener(this)));
			}
			break;
		case 101:// 领奖返回
			// Passes the prize screen's result code on to this screen's caller unchanged.
			setResult(resultCode);
			break;
		default:
			// Other request codes belong to share logins and go to the SSO handler registered for
			// that code, but only after share has been tapped and created the service.
			if (shareService != null) {
				UMSsoHandler umSsoHandler = shareService.getConfig()
						.getSsoHandler(requestCode);
				if (umSsoHandler != null) {
					umSsoHandler.authorizeCallBack(requestCode, resultCode, data);
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		setResult(RESULT_CANCELED);
		super.onBackPressed();
	}

	void showErrorDialog(final String msg) {
		// Unlike dismissProgress, this dismisses without checking whether the dialog is showing.
		progressDialog.dismiss();
		try {
			// Any exception thrown while building or showing the dialog is dropped, so it does not
			// escape this error path.
			new AlertDialog.Builder(this)
					.setMessage(msg)
					.setPositiveButton(android.R.string.ok,
							new GameDetailDialogClickListener(this)).show();
		} catch (Exception e) {
		}
	}

	final void dismissProgress() {
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}

	private void openGuessConfirm(int guessId) {
		String guess = null;
		// The label is shown by the confirm screen; an id not listed here sends a null label.
		switch (guessId) {
		case R.id.a_win:
			guess = "A队胜";
			break;
		case R.id.no_win:
			guess = "平局";
			break;
		case R.id.b_win:
			guess = "B队胜";
			break;
		default:
			break;
		}
		// Stored so that onActivityResult can tell which guess was confirmed when request 100
		// returns.
		selectedGuessId = guessId;
		Intent intent = new Intent(this, GuessConfirmActivity.class);
		intent.putExtra("game", game);
		intent.putExtra("guess", guess);
		startActivityForResult(intent, 100);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.close:
			setResult(RESULT_CANCELED);
			finish();
			break;
		case R.id.share:
			shareService = UMServiceFactory.getUMSocialService(
					"com.umeng.share", RequestType.SOCIAL);
			// 设置微信好友的appId和appkey
			// 参数3为分享点击后的跳转URL
			String url = AppConfig.SHARE_URLS.get(4);
			UMWXHandler wxHandler = shareService.getConfig()
					.supportWXPlatform(this,
							"YOUR_WEIXIN_APP_ID",
							url);
			wxHandler.setWXTitle(AppConfig.SHARE_CONTENTS.get(4));// 设置微信好友分享内容
			wxHandler.setTitle(AppConfig.PRIZE_DESCRIPTIONS.get(4));
			// 设置分享图片
			wxHandler.setIcon(Prize.getPrize("4").icon);
			// 参数3为分享点击后的跳转URL
			UMWXHandler wxCircleHandler = shareService.getConfig()
					.supportWXCirclePlatform(this,
							"YOUR_WEIXIN_APP_ID",
							url);
			// 设置朋友圈分享的内容
			wxCircleHandler.setCircleTitle(AppConfig.SHARE_CONTENTS.get(4));
			shareService.setShareContent(AppConfig.PRIZE_DESCRIPTIONS.get(5));

			// 设置支持分享的平台
			shareService.getConfig().setPlatforms(
					SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN,
					SHARE_MEDIA.SINA);
			shareService.getConfig()
					.setPlatformOrder(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN,
							SHARE_MEDIA.SINA);
			// The same image, made from the icon of prize "4", is used for both the WeChat and the
			// Moments share content.
			UMImage image = new UMImage(this, Prize.getPrize("4").icon);
			WeiXinShareContent weixinContent = new WeiXinShareContent(image);
			weixinContent.setTitle(AppConfig.PRIZE_DESCRIPTIONS.get(4));// 设置分享title
			weixinContent.setShareContent(AppConfig.SHARE_CONTENTS.get(4));// 设置分享内容
			weixinContent.setTargetUrl(url);// 设置分享url
			shareService.setShareMedia(weixinContent);
			CircleShareContent shareContent = new CircleShareContent();
			shareContent.setTitle(AppConfig.PRIZE_DESCRIPTIONS.get(4));
			shareContent.setShareContent(AppConfig.SHARE_CONTENTS.get(4));
			shareContent.setShareImage(image);
			shareService.setShareMedia(shareContent);
			shareService.openShare(GameDetailActivity.this, false);
			break;
		case R.id.get_prize:
			Intent intent = new Intent(this, GetPrizeActivity.class);
			intent.putExtra("game", game);
			// Guess prizes use level 4, and request code 101 routes the result back through
			// onActivityResult.
			intent.putExtra(GetPrizeActivity.PRIZE_LEVEL_KEY, GetPrizeActivity.PRIZE_LEVEL_4);
			startActivityForResult(intent, 101);
			break;
		case R.id.a_win:
		case R.id.b_win:
		case R.id.no_win:
			openGuessConfirm(v.getId());
			break;
		}
	}
}
