/*
 * Volley success callback for the super prize status in SuperPrizeActivity. When result is 1 it
 * shows how many matches were guessed right, sets up the claim button according to status, and
 * dismisses loading. Any other result, or a field that can't be read, shows a server-error alert.
 */
package com.welvebex.cupguess.games;

import android.view.View;
import android.widget.Button;

import com.android.volley.Response;
import com.welvebex.cupguess.R;

import org.json.JSONObject;

class SuperPrizeStatusListener implements Response.Listener<JSONObject> {
    final SuperPrizeActivity activity;

    SuperPrizeStatusListener(SuperPrizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Starts true and is cleared only after every step succeeds, so an exception anywhere
        // leaves it true and brings up the alert.
        boolean failed = true;
        try {
            if (response.getInt("result") == 1) {
                int status = response.getInt("status");
                int num = response.getInt("num");
                this.activity.statusView.setText("您当前猜中：" + num + "场");
                // Status 1 shows the button and its description; status 2 hides the is_got view
                // and relabels the button to view the claimed prize; any other status leaves the
                // buttons unchanged.
                switch (status) {
                    case 1:
                        this.activity.findViewById(R.id.button).setVisibility(View.VISIBLE);
                        this.activity.findViewById(R.id.button_des).setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        this.activity.findViewById(R.id.is_got).setVisibility(View.GONE);
                        this.activity.findViewById(R.id.button).setVisibility(View.VISIBLE);
                        ((Button) this.activity.findViewById(R.id.button)).setText("已领奖，查看奖品");
                        break;
                }
                this.activity.dismissLoading();
                failed = false;
            }
        } catch (Exception e) {
        }
        if (failed) {
            this.activity.showAlert("很抱歉，服务器异常!", false);
        }
    }
}
