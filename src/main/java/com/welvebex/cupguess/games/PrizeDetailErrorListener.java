/*
 * Volley error callback for loading prize details in GetPrizeActivity: shows a could-not-fetch
 * alert with the true flag, while the claim error passes false.
 */
package com.welvebex.cupguess.games;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PrizeDetailErrorListener implements Response.ErrorListener {
    final GetPrizeActivity activity;

    PrizeDetailErrorListener(GetPrizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.showAlert("很抱歉，无法获取数据，请检查网络是否连接!", true);
    }
}
