package com.lantemex.display;

import android.graphics.Bitmap;

import com.lantemex.aware.ImageAware;
import com.lantemex.lib.core.model.LoadedFrom;

/**
 * Shows a loaded bitmap in an image aware, knowing where the bitmap came from.
 */
public interface BitmapDisplayer {

	void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom);
}
