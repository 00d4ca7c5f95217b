/*
 * Volley success callback that fills GetPrizeActivity with prize details after hiding loading. All
 * six fields must be present, and totalCount and status must parse as integers, or a server-error
 * alert appears. Status 0 shows the prize info and remaining count. Status 1 shows the prize info
 * and the received state with date and shop code, and hides the description label. Any other
 * status alerts that the prize cannot be claimed.
 */
package com.welvebex.cupguess.games;

import android.view.View;

import com.android.volley.Response;
import com.welvebex.cupguess.R;

import org.json.JSONObject;

class PrizeDetailListener implements Response.Listener<JSONObject> {
    final GetPrizeActivity activity;

    PrizeDetailListener(GetPrizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        this.activity.dismissLoading();
        try {
            // Both numbers arrive as strings; a non-numeric value makes parseInt throw
            // NumberFormatException, which the catch below turns into the server-error alert.
            int totalCount = Integer.parseInt(response.getString("totalCount"));
            int status = Integer.parseInt(response.getString("status"));
            String prizeNo = response.getString("prizeNo");
            String createdAt = response.getString("created_at");
            String date = response.getString("date");
            String shopCode = response.getString("shopCode");
            if (status == 0) {
                // Example: with totalCount "0" the empty notice appears and the claim button and
                // shop input are hidden, but the prize info and description still show.
                if (totalCount == 0) {
                    this.activity.emptyView.setVisibility(View.VISIBLE);
                    this.activity.emptyView.setTextColor(0xFFFF6100);
                    this.activity.findViewById(R.id.button).setVisibility(View.GONE);
                    this.activity.shopNoInput.setVisibility(View.GONE);
                }
                this.activity.showPrizeInfo("" + this.activity.prizeLevel, prizeNo, "" + totalCount);
                this.activity.prizeDesLabel.setText("此奖品截止 " + createdAt + " 还余 " + totalCount + " 件");
            } else if (status == 1) {
                this.activity.showPrizeInfo("" + this.activity.prizeLevel, prizeNo, "" + totalCount);
                this.activity.showReceivedState(date, shopCode);
                this.activity.prizeDesLabel.setVisibility(View.GONE);
            } else {
                this.activity.showAlert("很抱歉，您无法领取该奖项!", true);
            }
        } catch (Exception e) {
            this.activity.showAlert("很抱歉，服务器异常!", true);
        }
    }
}
