/*
 * Volley error callback for a DanActivity request: marks the activity finished and dismisses its
 * progress dialog, but only if that dialog is still showing.
 */
package com.welvebex.cupguess.games;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DanErrorListener implements Response.ErrorListener {
    final DanActivity activity;

    DanErrorListener(DanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.isFinished = true;
        if (this.activity.progressDialog.isShowing()) {
            this.activity.dismissProgress();
        }
    }
}
