// Stand-in for the share service's SDK (not the real one): a platform sign-in that takes the
// result of its activity.
package com.umeng.socialize.sso;

import android.content.Intent;

public abstract class UMSsoHandler {

	public abstract void authorizeCallBack(int requestCode, int resultCode, Intent data);
}
