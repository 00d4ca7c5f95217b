/*
 * Shows a loaded bitmap through an ImageAware. When the bitmap's source (network, disc cache or
 * memory cache) has its flag set, it also fades the wrapped view in from fully transparent. The
 * one-argument constructor turns the fade on for all three sources.
 */
package com.lantemex.display;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class FadeInDisplayer implements BitmapDisplayer {
	/** 渐显动画的时间 */
	private final int durationMillis;

	private final boolean animateFromNetwork;
	private final boolean animateFromDisc;
	private final boolean animateFromMemory;

	public FadeInDisplayer(int durationMillis) {
		this(durationMillis, true, true, true);
	}

	public FadeInDisplayer(int durationMillis, boolean animateFromNetwork,
			boolean animateFromDisc, boolean animateFromMemory) {
		this.durationMillis = durationMillis;
		this.animateFromNetwork = animateFromNetwork;
		this.animateFromDisc = animateFromDisc;
		this.animateFromMemory = animateFromMemory;
	}

	@Override
	public void display(Bitmap bitmap, ImageAware imageAware,
			LoadedFrom loadedFrom) {
		// The bitmap is set before the animation starts, so the fade runs over the new image and
		// not the old one.
		imageAware.setImageBitmap(bitmap);

		if ((animateFromNetwork && loadedFrom == LoadedFrom.NETWORK)
				|| (animateFromDisc && loadedFrom == LoadedFrom.DISC_CACHE)
				|| (animateFromMemory && loadedFrom == LoadedFrom.MEMORY_CACHE)) {
			animateFadeIn(imageAware.getWrappedView(), durationMillis);
		}
	}

	/**
	 * Animates alpha from 0 to 1 over durationMillis with a decelerating curve. A null view, such
	 * as the one a view-less target returns, is skipped.
	 */
	public static void animateFadeIn(View imageView, int durationMillis) {
		if (imageView != null) {
			AlphaAnimation fadeImage = new AlphaAnimation(0, 1);
			fadeImage.setDuration(durationMillis);
			fadeImage.setInterpolator(new DecelerateInterpolator());
			imageView.startAnimation(fadeImage);
		}
	}
}
