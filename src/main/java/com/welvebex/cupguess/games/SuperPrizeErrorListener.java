/*
 * Volley error callback for SuperPrizeActivity requests: shows an alert that submitting data
 * failed and to check the network, passing false as the flag.
 */
package com.welvebex.cupguess.games;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SuperPrizeErrorListener implements Response.ErrorListener {
    final SuperPrizeActivity activity;

    SuperPrizeErrorListener(SuperPrizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.showAlert("很抱歉，提交数据失败，请检查网络是否连接!", false);
    }
}
