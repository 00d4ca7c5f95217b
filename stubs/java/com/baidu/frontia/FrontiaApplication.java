// Stand-in for the push/sign-in SDK's application base (not the real one): a plain Application.
package com.baidu.frontia;

import android.app.Application;

public class FrontiaApplication extends Application {
}
