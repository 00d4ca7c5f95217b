// Stand-in for the analytics SDK (not the real one): notes which screen is in front; nothing
// is reported anywhere.
package com.umeng.a;

import android.content.Context;

public class f {

	public static Context resumed;

	/** A screen pauses. */
	public static void a(Context context) {
		if (resumed == context) {
			resumed = null;
		}
	}

	/** A screen resumes. */
	public static void b(Context context) {
		resumed = context;
	}
}
