package com.lantemex.lib.core.model;

/**
 * How an image is scaled into its target.
 */
public enum ScaleType {
	CROP
}
