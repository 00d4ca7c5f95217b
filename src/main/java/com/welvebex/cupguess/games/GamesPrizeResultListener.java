/*
 * Volley success callback for the prize request in GamesActivity. It swaps the team list for the
 * supported-team view, fills in the team's logo and name, stores the prize status and result type,
 * and refreshes the prize view. Any failure while reading the reply shows a server error instead.
 */
package com.welvebex.cupguess.games;

import android.view.View;

import com.android.volley.Response;
import com.welvebex.cupguess.bean.Team;

import org.json.JSONObject;

class GamesPrizeResultListener implements Response.Listener<JSONObject> {
    final GamesActivity activity;

    GamesPrizeResultListener(GamesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        this.activity.hideLoading();
        try {
            // These values are set before the team lookup, so the prize type and view switch still
            // apply if a later step throws; they are set again after the lookup.
            this.activity.supportType = response.optInt("prizeResult");
            this.activity.supportListView.setVisibility(View.GONE);
            this.activity.supportedView.setVisibility(View.VISIBLE);
            // If teamId is missing, getInt throws: the later updates, including updatePrizeView,
            // are skipped and the error shows instead.
            Team team = Team.findCountryById(response.getInt("teamId"));
            this.activity.supportLogo.setImageResource(team.icon);
            this.activity.supportName.setText(team.name);
            this.activity.prizeState = response.getInt("status");
            this.activity.supportType = response.getInt("prizeResult");
            this.activity.supportListView.setVisibility(View.GONE);
            this.activity.supportedView.setVisibility(View.VISIBLE);
            this.activity.updatePrizeView();
        } catch (Exception e) {
            this.activity.showError("很抱歉，服务器异常!");
        }
    }
}
