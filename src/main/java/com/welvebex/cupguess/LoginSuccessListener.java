/*
 * Volley success callback for the login request, passing the parsed JSON reply unchanged to
 * MainActivity.handleLoginResponse.
 */
package com.welvebex.cupguess;

import com.android.volley.Response;

import org.json.JSONObject;

class LoginSuccessListener implements Response.Listener<JSONObject> {

	final MainActivity activity;

	LoginSuccessListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		activity.handleLoginResponse(response);
	}
	
}
