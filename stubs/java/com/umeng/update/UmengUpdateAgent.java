// Stand-in for the update SDK (not the real one): notes that an update check was asked for;
// there is no update server, so no update is ever offered.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

	public static Context checked;

	public static void update(Context context) {
		checked = context;
	}
}
