/*
 * Volley error callback for the game detail fetch: hides the progress indicator, then shows an
 * error dialog saying the game could not be fetched and asking the user to check the network.
 */
package com.welvebex.cupguess.games;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GameDetailErrorListener implements Response.ErrorListener {
    final GameDetailActivity activity;

    GameDetailErrorListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.dismissProgress();
        this.activity.showErrorDialog("很抱歉，获取比赛失败，请检查网络是否连接!");
    }
}
