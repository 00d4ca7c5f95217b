package com.welvebex.cupguess.games;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Passes the raw reply to showGames and does no parsing here.
 */
class GamesRefreshListener implements Response.Listener<JSONObject> {
    final GamesActivity activity;
    private final boolean retryOnError;

    GamesRefreshListener(GamesActivity activity, boolean retryOnError) {
        this.activity = activity;
        this.retryOnError = retryOnError;
    }

    @Override
    public void onResponse(JSONObject response) {
        this.activity.hideLoading();
        // retryOnError goes through unchanged; showGames decides what it means.
        this.activity.showGames(response, this.retryOnError);
    }
}
