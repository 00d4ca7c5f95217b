/*
 * Shows this user's super prize status and lets them claim it. onCreate sends the status request
 * at once behind a blocking dialog. SuperPrizeStatusListener and SuperPrizeErrorListener receive
 * this activity, which exposes statusView, dismissLoading and showAlert. The button opens
 * GetPrizeActivity at level 1, and a RESULT_OK coming back turns the button into an entry for
 * viewing the prize.
 */
package com.welvebex.cupguess.games;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.welvebex.cupguess.AppConfig;
import com.welvebex.cupguess.R;
import com.welvebex.cupguess.util.CommonUtils;

public class SuperPrizeActivity extends Activity implements View.OnClickListener {

	private Button actionButton;

	private ProgressDialog loadingDialog;

	private RequestQueue requestQueue;

	TextView statusView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.super_prize);
		((TextView) findViewById(R.id.title)).setText("超级大奖");
		statusView=(TextView) findViewById(R.id.status);
		requestQueue = Volley.newRequestQueue(this);
		actionButton = (Button) findViewById(R.id.button);
		actionButton.setOnClickListener(this);
		findViewById(R.id.close).setOnClickListener(this);
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setMessage("正在加载数据");
		loadingDialog.setCancelable(false);
		loadTopPrize();
	}

	@Override
	protected void onDestroy() {
		// Hands the queue to CommonUtils.cancelAndStop so its requests do not outlive the
		// activity.
		CommonUtils.cancelAndStop(requestQueue);
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button:
			Intent intent = new Intent(this, GetPrizeActivity.class);
			intent.putExtra(GetPrizeActivity.PRIZE_LEVEL_KEY, GetPrizeActivity.PRIZE_LEVEL_1);
			startActivityForResult(intent, 100);
			break;
		case R.id.close:
			finish();
			break;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any RESULT_OK is treated as a completed claim, because the request code is not checked.
		if (resultCode == RESULT_OK) {
			findViewById(R.id.button).setVisibility(View.VISIBLE);
			findViewById(R.id.button_des).setVisibility(View.GONE);
			findViewById(R.id.is_got).setVisibility(View.GONE);
			((Button) findViewById(R.id.button)).setText("已领奖，查看奖品");
		}
	}

	private void loadTopPrize() {
		loadingDialog.show();
		// Only the user id is sent; the reply goes to SuperPrizeStatusListener or
		// SuperPrizeErrorListener.
		String url = AppConfig.TOP_PRIZE_URL
				+ CommonUtils.buildQueryString("uuid", CommonUtils.getUserId(this));
		requestQueue.add(new JsonObjectRequest(Request.Method.GET, url, null,
				new SuperPrizeStatusListener(this), new SuperPrizeErrorListener(this)));

	}

	final void dismissLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * Dismisses loading first. finishActivity goes to SuperPrizeDialogClickListener, which acts on
	 * the OK press.
	 */
	final void showAlert(String message, final boolean finishActivity) {
		dismissLoading();
		DialogInterface.OnClickListener clickListener = new SuperPrizeDialogClickListener(this, finishActivity);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message)
				.setPositiveButton(android.R.string.ok, clickListener)
				.show();
	}
}
