/*
 * Ends the draw animation for DanActivity when MSG_CHOOSE_DONE arrives, then uses the activity's
 * shared fields to pick one of three outcomes.
 */
package com.welvebex.cupguess.games;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class DanResultHandler extends Handler {

	final DanActivity activity;

	DanResultHandler(DanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case DanActivity.MSG_CHOOSE_DONE:
			activity.animation.stop();
			// isFinished is checked first, so it overrides any result. A null result means no
			// answer has arrived yet, so the progress dialog is shown.
			if (activity.isFinished) {
				activity.showErrorDialog("砸蛋失败，请检查网络是否正常");
			} else if (activity.result != null) {
				if (activity.result) {
					activity.description.setText("恭喜抽中大奖！");
					activity.description.setTextColor(0xFFFF6100);
					activity.submitButton.setVisibility(View.VISIBLE);
				} else {
					activity.description.setText("真遗憾，未抽中奖品，感谢支持！");
					activity.description.setTextColor(0xFFFF6100);
				}
			} else {
				activity.progressDialog.setMessage("抽奖进行中...");
				activity.progressDialog.show();
			}
			break;
		}
	}

}
