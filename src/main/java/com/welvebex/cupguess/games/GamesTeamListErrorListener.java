/*
 * Volley error callback for the support team list request: hides the loading indicator and shows a
 * message that loading the teams failed and to check the network.
 */
package com.welvebex.cupguess.games;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GamesTeamListErrorListener implements Response.ErrorListener {
    final GamesActivity activity;

    GamesTeamListErrorListener(GamesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.hideLoading();
        this.activity.showError("很抱歉，获取支持球队失败，请检查网络是否连接!");
    }
}
