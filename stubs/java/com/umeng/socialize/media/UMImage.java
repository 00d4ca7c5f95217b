// Stand-in for the share service's SDK (not the real one): a shared image, a drawable or a file.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {

	public final int resId;
	public final File file;

	public UMImage(Context context, int resId) {
		this.resId = resId;
		this.file = null;
	}

	public UMImage(Context context, File file) {
		this.resId = 0;
		this.file = file;
	}
}
