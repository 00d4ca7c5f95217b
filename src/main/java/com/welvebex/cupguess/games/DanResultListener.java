/*
 * Volley success callback for the DanActivity draw request: reads result and status from the JSON
 * reply and records a win or a loss in the activity's result field. A win needs both values to
 * equal 1. Text, colour, the activity result and the submit button change only while the progress
 * dialog is still showing; otherwise only the flag is set.
 */
package com.welvebex.cupguess.games;

import android.app.Activity;
import android.view.View;

import com.android.volley.Response;

import org.json.JSONObject;

class DanResultListener implements Response.Listener<JSONObject> {
    final DanActivity activity;

    DanResultListener(DanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // optInt yields 0 for a missing or non-numeric key, so a reply lacking either field
            // counts as a loss.
            int result = response.optInt("result");
            int status = response.optInt("status");
            if (result != 1 || status != 1) {
                if (this.activity.progressDialog.isShowing()) {
                    this.activity.dismissProgress();
                    // RESULT_FIRST_USER reports a loss to the caller; a win reports RESULT_OK
                    // instead.
                    this.activity.setResult(Activity.RESULT_FIRST_USER);
                    this.activity.description.setText("真遗憾，未抽中奖品，感谢支持！");
                    this.activity.description.setTextColor(0xFFFF6100);
                    this.activity.result = false;
                } else {
                    this.activity.result = false;
                }
            } else if (this.activity.progressDialog.isShowing()) {
                this.activity.dismissProgress();
                this.activity.description.setText("恭喜抽中大奖！");
                this.activity.description.setTextColor(0xFFFF6100);
                this.activity.submitButton.setVisibility(View.VISIBLE);
                this.activity.setResult(Activity.RESULT_OK);
                this.activity.result = true;
            } else {
                this.activity.result = true;
            }
        } catch (Exception e) {
        }
    }
}
