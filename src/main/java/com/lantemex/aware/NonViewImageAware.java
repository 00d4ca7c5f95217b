/*
 * Gives the image loader a display target that has a size and scale type but no view, so a bitmap
 * can be decoded to those bounds without being shown anywhere. Setting an image does nothing but
 * report success, and the target is never reported as collected.
 */
package com.lantemex.aware;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class NonViewImageAware implements ImageAware {

	protected final ImageSize size;
	protected final ViewScaleType scaleType;
	protected final String cacheKey;

	public NonViewImageAware(ImageSize imageSize, ViewScaleType scaleType) {
		this(null, imageSize, scaleType);
	}

	public NonViewImageAware(String cacheKey, ImageSize imageSize,
			ViewScaleType scaleType) {
		this.cacheKey = cacheKey;
		this.size = imageSize;
		this.scaleType = scaleType;
	}

	@Override
	public int getWidth() {
		return size.getWidth();
	}

	@Override
	public int getHeight() {
		return size.getHeight();
	}

	@Override
	public ViewScaleType getScaleType() {
		return scaleType;
	}

	@Override
	public View getWrappedView() {
		return null;
	}

	@Override
	public boolean isCollected() {
		return false;
	}

	@Override
	public boolean setImageDrawable(Drawable drawable) {
		return true;
	}

	@Override
	public boolean setImageBitmap(Bitmap bitmap) {
		return true;
	}

	/**
	 * Instances with the same non-empty cache key get the same id. A null or empty key falls back
	 * to Object's identity hash, so each such instance stays distinct.
	 */
	@Override
	public int getId() {
		return TextUtils.isEmpty(cacheKey) ? super.hashCode() : cacheKey
				.hashCode();
	}

}
