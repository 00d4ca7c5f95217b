/*
 * Volley success callback for claiming a prize in GetPrizeActivity. A status of 0 shows the
 * received state with the returned date and the entered shop number, sets RESULT_OK, shows the
 * prize number and dismisses loading. Any other status shows the server's msg as an alert, or the
 * generic server-error text if a field can't be read.
 */
package com.welvebex.cupguess.games;

import android.app.Activity;
import android.text.Html;
import android.view.View;

import com.android.volley.Response;
import com.welvebex.cupguess.util.CommonUtils;

import org.json.JSONObject;

class PrizeClaimListener implements Response.Listener<JSONObject> {
    final GetPrizeActivity activity;

    PrizeClaimListener(GetPrizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        String msg = "很抱歉，服务器异常!";
        try {
            // The default of -1 makes a missing status count as a failure, since only 0 counts as
            // success.
            if (response.optInt("status", -1) == 0) {
                this.activity.showReceivedState(response.getString("date"), this.activity.shopNoInput.getText().toString());
                if (this.activity.prizeLevel == GetPrizeActivity.PRIZE_LEVEL_5) {
                    // The entered shop number is stored through CommonUtils.setCachedToken only
                    // for PRIZE_LEVEL_5.
                    CommonUtils.setCachedToken(this.activity, this.activity.shopNoInput.getText().toString());
                }
                this.activity.setResult(Activity.RESULT_OK);
                this.activity.winNumberView.setText(Html.fromHtml("中奖编号：<font color='#FF7100'>" + response.getString("prizeNo") + "</font>"));
                this.activity.winNumberView.setVisibility(View.VISIBLE);
                this.activity.dismissLoading();
                return;
            }
            msg = response.getString("msg");
        } catch (Exception e) {
        }
        this.activity.showAlert(msg, false);
    }
}
