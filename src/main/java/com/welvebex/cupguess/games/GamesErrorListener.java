/*
 * Volley error callback for the games list request in GamesActivity: hides the loading indicator
 * and shows a fetch-failed message asking the user to check the network.
 */
package com.welvebex.cupguess.games;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GamesErrorListener implements Response.ErrorListener {
    final GamesActivity activity;

    GamesErrorListener(GamesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.hideLoading();
        this.activity.showError("很抱歉，获取比赛失败，请检查网络是否连接!");
    }
}
