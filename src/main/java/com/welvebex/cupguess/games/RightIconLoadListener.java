/*
 * When loading completes, puts the downloaded bitmap into GuessConfirmActivity's rightIcon,
 * replacing the team's local icon. The view argument is not used.
 */
package com.welvebex.cupguess.games;

import android.graphics.Bitmap;
import android.view.View;

import com.welvebex.cupguess.bean.MyImageLoadingListener;

class RightIconLoadListener extends MyImageLoadingListener {

	final GuessConfirmActivity activity;

	RightIconLoadListener(GuessConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		activity.rightIcon.setImageBitmap(bitmap);
	}
}
