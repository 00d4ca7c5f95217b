/*
 * Runs an egg-smashing prize screen with a single egg: one tap marks it, and a second tap plays a
 * one-shot animation, sends a Volley GET for the outcome and posts a delayed MSG_CHOOSE_DONE
 * message to DanResultHandler. The listeners and the handler are all built with this activity, and
 * the outcome lives in result, which stays null until it is known. The close control and the back
 * key turn result into the activity's result code. The submit button opens GetPrizeActivity with a
 * prize level chosen from supportType, and onDestroy cancels and stops the request queue.
 */
package com.welvebex.cupguess.games;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.welvebex.cupguess.AppConfig;
import com.welvebex.cupguess.R;
import com.welvebex.cupguess.util.CommonUtils;

public class DanActivity extends Activity implements View.OnClickListener {
	static final int MSG_CHOOSE_DONE = 1;
	/**
	 * -1 equals View.NO_ID, so no real view id matches it and the first tap on the egg can only
	 * select it.
	 */
	private int selectedId = -1;
	/**
	 * Has three states: null while no outcome is known, then true or false; once it is set,
	 * selectDan ignores every tap.
	 */
	Boolean result = null;
	Button submitButton;
	Boolean isFinished = false;
	ProgressDialog progressDialog;
	TextView description;
	private RequestQueue requestQueue;
	private int supportType;
	private ImageView danView;
	AnimationDrawable animation;
	private Handler handler = new DanResultHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dan);
		findViewById(R.id.close).setOnClickListener(this);
		// Defaults to -1 when the caller passes no supportType, which then takes the non-champion
		// branches below.
		supportType = getIntent().getIntExtra("supportType", -1);
		submitButton = (Button) findViewById(R.id.button);
		submitButton.setOnClickListener(this);
		description = (TextView) findViewById(R.id.des);
		requestQueue = Volley.newRequestQueue(this);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在加载数据");
		progressDialog.setCancelable(false);
		((TextView) findViewById(R.id.title)).setText("砸蛋有奖");
		danView = (ImageView) findViewById(R.id.dan_1);
		danView.setOnClickListener(this);
		animation = (AnimationDrawable) getResources().getDrawable(
				R.drawable.dan_anim);
		// One-shot, so the animation stops after its last frame instead of looping, and the
		// isRunning guard in selectDan can let taps through again.
		animation.setOneShot(true);
	}

	@Override
	protected void onDestroy() {
		CommonUtils.cancelAndStop(requestQueue);
		super.onDestroy();
	}

	private void requestChampion() {
		String url = AppConfig.CHAMPION_ZEGG_URL
				+ CommonUtils.buildQueryString("uuid",
						CommonUtils.getUserId(this));
		// Champion support sends status=0; any other type, including the -1 default, sends
		// status=1.
		if (supportType == GamesActivity.TYPE_CHAMPION)
			url += "&status=0";
		else
			url += "&status=1";
		requestQueue.add(new JsonObjectRequest(Method.GET, url, null,
				new DanResultListener(this),new DanErrorListener(this)));

	}

	void showErrorDialog(final String msg) {
		dismissProgress();
		new AlertDialog.Builder(this).setMessage(msg)
				.setPositiveButton(android.R.string.ok, new DanDialogClickListener(this))
				.show();
	}

	final void dismissProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onBackPressed() {
		if (result == null) {
			setResult(Activity.RESULT_CANCELED);
		} else {
			// RESULT_FIRST_USER keeps a known false result apart from RESULT_OK and from
			// RESULT_CANCELED when nothing came back.
			setResult(result ? Activity.RESULT_OK : Activity.RESULT_FIRST_USER);
		}
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.close:
			// Maps result to a result code in the same way as onBackPressed.
			if (result == null) {
				setResult(Activity.RESULT_CANCELED);
			} else {
				setResult(result ? Activity.RESULT_OK : Activity.RESULT_FIRST_USER);
			}
			finish();
			break;
		case R.id.button:
			Intent intent = new Intent(this, GetPrizeActivity.class);
			// Champion support leads to prize level 2 and every other type to level 3; this screen
			// then closes with RESULT_OK.
			intent.putExtra(GetPrizeActivity.PRIZE_LEVEL_KEY, supportType == GamesActivity.TYPE_CHAMPION ? GetPrizeActivity.PRIZE_LEVEL_2
					: GetPrizeActivity.PRIZE_LEVEL_3);
			startActivity(intent);
			setResult(Activity.RESULT_OK);
			finish();
			break;
		case R.id.dan_1:
			selectDan(v);
			break;
		}
	}

	// The first tap selects the egg, a second tap on the selected egg smashes it.
	private void selectDan(View v) {
		// Blocks a second smash while the animation plays or after an outcome has arrived.
		if (animation.isRunning() || result != null)
			return;
		// There is only one egg, so resetting danView clears any earlier selection before the
		// tapped view is redrawn below.
		danView.setImageResource(R.drawable.dan_1);
		ImageView dan = (ImageView) v;

		if (dan.getId() == selectedId) {
			dan.setImageDrawable(animation);
			animation.start();
			isFinished = false;
			requestChampion();
			// After 1000 ms the handler gets MSG_CHOOSE_DONE with the egg's id as the message
			// object, posted whether or not the request has answered by then.
			handler.sendMessageDelayed(
					handler.obtainMessage(MSG_CHOOSE_DONE, v.getId()), 1000);
		} else {
			selectedId = dan.getId();
			dan.setImageResource(R.drawable.dan_2);
		}
	}

}
