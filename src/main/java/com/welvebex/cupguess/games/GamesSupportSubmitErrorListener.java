/*
 * Volley error callback for submitting a supported team: hides the loading indicator and shows a
 * message that the submission failed and that the network should be checked.
 */
package com.welvebex.cupguess.games;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GamesSupportSubmitErrorListener implements Response.ErrorListener {
    final GamesActivity activity;

    GamesSupportSubmitErrorListener(GamesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.hideLoading();
        this.activity.showError("很抱歉，提交支持球队失败，请检查网络是否连接!");
    }
}
