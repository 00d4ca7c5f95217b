// Stand-in for the analytics SDK (not the real one): notes which screen is in front; nothing
// is reported anywhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	public static Context resumed;

	/** A screen pauses. */
	public static void onPause(Context context) {
		if (resumed == context) {
			resumed = null;
		}
	}

	/** A screen resumes. */
	public static void onResume(Context context) {
		resumed = context;
	}
}
