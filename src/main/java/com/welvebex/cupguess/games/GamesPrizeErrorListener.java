/*
 * Volley error callback for the prize request in GamesActivity: hides the loading indicator and
 * closes the activity straight away, with no error message.
 */
package com.welvebex.cupguess.games;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GamesPrizeErrorListener implements Response.ErrorListener {
    final GamesActivity activity;

    GamesPrizeErrorListener(GamesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.hideLoading();
        this.activity.finish();
    }
}
