/*
 * When loading completes, puts the downloaded bitmap into GuessConfirmActivity's leftIcon,
 * replacing the team's local icon. The view argument is not used.
 */
package com.welvebex.cupguess.games;

import android.graphics.Bitmap;
import android.view.View;

import com.welvebex.cupguess.bean.MyImageLoadingListener;

class LeftIconLoadListener extends MyImageLoadingListener {

	final GuessConfirmActivity activity;

	LeftIconLoadListener(GuessConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		activity.leftIcon.setImageBitmap(bitmap);
	}
}
