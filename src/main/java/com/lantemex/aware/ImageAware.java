package com.lantemex.aware;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lantemex.lib.core.model.ImageSize;
import com.lantemex.lib.core.model.ScaleType;

/**
 * What an image is displayed into: its size and scale type, the view it wraps (if any), and the
 * handlers that take the drawable or bitmap.
 */
public interface ImageAware {

	int getWidth();

	int getHeight();

	ScaleType getScaleType();

	View getWrappedView();

	boolean isCollected();

	int getId();

	boolean handleDrawable(Drawable drawable);

	boolean handleBitmap(Bitmap bitmap);
}
