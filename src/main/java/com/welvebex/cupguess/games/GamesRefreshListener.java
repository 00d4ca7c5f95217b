/*
 * Volley success callback for a games refresh: hides the loading indicator and passes the raw
 * reply to showGames, together with the tab flag fixed when the request was made.
 */
package com.welvebex.cupguess.games;

import com.android.volley.Response;

import org.json.JSONObject;

class GamesRefreshListener implements Response.Listener<JSONObject> {
    final GamesActivity activity;
    private final boolean isAllTab;

    GamesRefreshListener(GamesActivity activity, boolean isAllTab) {
        this.activity = activity;
        this.isAllTab = isAllTab;
    }

    @Override
    public void onResponse(JSONObject response) {
        this.activity.hideLoading();
        this.activity.showGames(response, this.isAllTab);
    }
}
