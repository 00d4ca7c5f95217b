/*
 * Volley success callback for submitting a supported team: hides loading, and when result is 1 it
 * reloads the support teams through requestSupportTeams. Any other result, or one that can't be
 * read, shows a submission-failed message.
 */
package com.welvebex.cupguess.games;

import com.android.volley.Response;

import org.json.JSONObject;

class GamesSupportSubmitListener implements Response.Listener<JSONObject> {
    final GamesActivity activity;

    GamesSupportSubmitListener(GamesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        boolean success = true;
        this.activity.hideLoading();
        try {
            if (response.getInt("result") == 1) {
                // An exception from the reload is swallowed, so it never turns a successful submit
                // into an error message.
                try {
                    this.activity.requestSupportTeams();
                } catch (Exception e) {
                }
            } else {
                success = false;
            }
        } catch (Exception e) {
            success = false;
        }
        if (!success) {
            this.activity.showError("很抱歉，提交支持球队失败，请检查网络是否连接!");
        }
    }
}
