/*
 * Volley success callback for submitting a guess from GameDetailActivity: when result is 1 it
 * shows a success toast, sets RESULT_OK and closes the activity; otherwise it shows a server-error
 * dialog.
 */
package com.welvebex.cupguess.games;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

class GameDetailSubmitListener implements Response.Listener<JSONObject> {
    final GameDetailActivity activity;

    GameDetailSubmitListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        boolean result = false;
        this.activity.dismissProgress();
        // A missing or non-integer result makes getInt throw; the exception is swallowed and
        // result stays false, so the reply is treated as a server failure.
        try {
            if (response.getInt("result") == 1) {
                result = true;
            }
        } catch (Exception e) {
        }
        if (!result) {
            this.activity.showErrorDialog("很抱歉，服务器异常，提交竞猜失败!");
            return;
        }
        Toast.makeText(this.activity, "提交竞猜成功", Toast.LENGTH_LONG).show();
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
