package com.lantemex.lib.core.model;

/**
 * How an image is scaled into its target: whole inside it, or cropped to fill it.
 */
public enum ScaleType {
	FIT_INSIDE, CROP
}
