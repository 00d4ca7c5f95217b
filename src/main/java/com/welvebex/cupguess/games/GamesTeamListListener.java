/*
 * Volley success callback for the support team list in GamesActivity. When result is 1 it hides
 * the prize button, shows the list view and fills it from the data array. If is_group is 1 it
 * builds SupportTeam items for a SupportTeamAdapter with no item click handler; otherwise it
 * builds Game items for a GameAdapter, with the activity itself handling item clicks. Each array
 * entry is parsed on its own with Gson from its JSON text. A parse failure, or a result other than
 * 1, leads to the shared failure branch.
 */
package com.welvebex.cupguess.games;

import android.view.View;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.welvebex.cupguess.R;
import com.welvebex.cupguess.bean.Game;
import com.welvebex.cupguess.bean.SupportTeam;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class GamesTeamListListener implements Response.Listener<JSONObject> {
    final GamesActivity activity;

    GamesTeamListListener(GamesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        boolean success = true;
        this.activity.hideLoading();
        try {
            if (response.getInt("result") == 1) {
                try {
                    JSONArray data;
                    int i;
                    // getInt throws if is_group is missing, which sends control to the inner catch
                    // and then the failure branch.
                    int isGroup = response.getInt("is_group");
                    response.optInt("group_type");
                    if (isGroup == 1) {
                        data = response.getJSONArray("data");
                        this.activity.prizeButton.setVisibility(View.GONE);
                        this.activity.supportListView.setVisibility(View.VISIBLE);
                        // Prefer teams whose id starts with "1"; fall back to all teams if none match
                        List<SupportTeam> teams = new ArrayList<SupportTeam>();
                        for (i = 0; i < data.length(); i++) {
                            JSONObject object = data.getJSONObject(i);
                            if (object.getString("teamId").startsWith("1")) {
                                // Example: ids "101", "205" and "130" give two teams, 101 and 130;
                                // ids "205" and "310" match none, so the fallback loop adds both.
                                teams.add(new Gson().fromJson(data.getJSONObject(i).toString(), SupportTeam.class));
                            }
                        }
                        // Runs only when no id matched, so teams ends up empty only when data
                        // itself is empty.
                        if (teams.size() == 0) {
                            for (i = 0; i < data.length(); i++) {
                                teams.add(new Gson().fromJson(data.getJSONObject(i).toString(), SupportTeam.class));
                            }
                        }
                        this.activity.supportListView.setAdapter(this.activity.new SupportTeamAdapter(this.activity, teams));
                        // Clears any handler left from the game list, because the same ListView is
                        // reused for both kinds of content.
                        this.activity.supportListView.setOnItemClickListener(null);
                        // The ListView shows the R.id.empty view whenever the team adapter has no
                        // items, which means an empty data array.
                        this.activity.supportListView.setEmptyView(this.activity.findViewById(R.id.empty));
                    } else {
                        data = response.getJSONArray("data");
                        this.activity.prizeButton.setVisibility(View.GONE);
                        this.activity.supportListView.setVisibility(View.VISIBLE);
                        List<Game> games = new ArrayList<Game>();
                        for (i = 0; i < data.length(); i++) {
                            games.add(new Gson().fromJson(data.getJSONObject(i).toString(), Game.class));
                        }
                        this.activity.supportListView.setAdapter(this.activity.new GameAdapter(this.activity, games));
                        // Game rows, unlike team rows, are clickable, and GamesActivity receives
                        // the clicks.
                        this.activity.supportListView.setOnItemClickListener(this.activity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    success = false;
                }
            } else {
                success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }
        // A result other than 1, or a reply that can't be read, hides the list and shows the error.
        if (!success) {
            this.activity.supportListView.setVisibility(View.GONE);
            this.activity.showError("很抱歉，获取支持球队失败，请检查网络是否连接!");
        }
    }
}
