/*
 * Shows a chosen match with the user's guess and asks for confirmation. Confirming launches PaoPao
 * with request code 10. Only a RESULT_OK from it confirms the guess, and its data is passed back
 * to this activity's caller. Back, modify and close all return RESULT_CANCELED. Team names and
 * icons come from the local Team table, and server icons replace them when the match carries icon
 * URLs.
 */
package com.welvebex.cupguess.games;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.raldanex.org.PaoPao;
import com.welvebex.cupguess.AppConfig;
import com.welvebex.cupguess.R;
import com.welvebex.cupguess.bean.Game;
import com.welvebex.cupguess.bean.Team;

public class GuessConfirmActivity extends Activity implements
		View.OnClickListener {

	private Game game;

	private TextView guessView;

	private ImageLoader imageLoader;

	private DisplayImageOptions displayOptions;

	private TextView leftName;

	ImageView leftIcon;

	private TextView rightName;

	ImageView rightIcon;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guess_confirm);
		game = (Game) getIntent().getSerializableExtra("game");
		// Without a game extra there is nothing to show, so the screen closes.
		if (game == null) {
			finish();
		} else {
			((TextView) findViewById(R.id.title)).setText("竞猜确认");
			((TextView) findViewById(R.id.progress)).setText(game.getGroup_name()
					+ (TextUtils.isEmpty(game.getTeam_type()) ? "" : "-" + game.getTeam_type() + "组"));
			((TextView) findViewById(R.id.score)).setText(game.getKickoff_at()
					.replace(" ", "\n"));
			guessView = (TextView) findViewById(R.id.guess);
			guessView.setText("您猜的是：" + getIntent().getStringExtra("guess"));
			leftIcon = (ImageView) findViewById(R.id.left_team_icon);

			rightIcon = (ImageView) findViewById(R.id.right_team_icon);
			leftName = (TextView) findViewById(R.id.left_team_name);
			rightName = (TextView) findViewById(R.id.right_team_name);

			Team homeTeam = Team.findCountryById(game.getTeam1_id());
			Team awayTeam = Team.findCountryById(game.getTeam2_id());

			displayOptions = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.ic_launcher).showImageOnFail(R.drawable.ic_launcher)
					.cacheInMemory(true).cacheOnDisk(true).build();
			imageLoader = ImageLoader.getInstance();

			leftName.setText(homeTeam.name);
			leftIcon.setImageResource(homeTeam.icon);
			// The local icon stays when no URL is given. Otherwise LeftIconLoadListener swaps in
			// the downloaded bitmap.
			if(!TextUtils.isEmpty(game.getIcon1_url())){
				imageLoader.displayImage(AppConfig.SERVER_ROOT_URL
						+ game.getIcon1_url(),
						leftIcon, displayOptions, new LeftIconLoadListener(
								this));				
			}
			rightName.setText(awayTeam.name);
			rightIcon.setImageResource(awayTeam.icon);
			if(!TextUtils.isEmpty(game.getIcon2_url())){
				imageLoader.displayImage(AppConfig.SERVER_ROOT_URL
						+ game.getIcon2_url(), rightIcon,
						displayOptions, new RightIconLoadListener(this));				
			}

			findViewById(R.id.confirm).setOnClickListener(this);
			findViewById(R.id.modify).setOnClickListener(this);
			findViewById(R.id.close).setOnClickListener(this);
		}
	}

	@Override
	public void onBackPressed() {
		setResult(RESULT_CANCELED);
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.confirm:
			startActivityForResult(new Intent(this, PaoPao.class), 10);
			break;
		case R.id.modify:
		case R.id.close:
			setResult(RESULT_CANCELED);
			finish();
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 10:
			// A non-OK result keeps this screen open, so the user can confirm again or cancel.
			if (resultCode == RESULT_OK) {
				setResult(RESULT_OK, data);
				finish();
			} else {
				Toast.makeText(this, "很抱歉，游戏没有过关，无法进行竞猜", Toast.LENGTH_LONG).show();
			}
			break;
		}
	}

	class EmptyReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {

		}
	}

}
