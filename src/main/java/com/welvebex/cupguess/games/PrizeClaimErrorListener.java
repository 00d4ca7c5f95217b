/*
 * Volley error callback for the prize claim submission in GetPrizeActivity: shows a submit-failed
 * alert with the false flag, while the detail fetch error passes true.
 */
package com.welvebex.cupguess.games;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PrizeClaimErrorListener implements Response.ErrorListener {
    final GetPrizeActivity activity;

    PrizeClaimErrorListener(GetPrizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.showAlert("很抱歉，提交数据失败，请检查网络是否连接!", false);
    }
}
