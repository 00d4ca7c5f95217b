/*
 * Volley error callback for the login request: any failure shows MainActivity's alert, whose OK
 * button then closes the activity.
 */
package com.welvebex.cupguess;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoginErrorListener implements Response.ErrorListener {

	final MainActivity activity;

	LoginErrorListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showAlert("很抱歉，手机登陆失败，请检查网络是否连接!");
	}
	
}
