package com.welvebex.cupguess.bean;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Base of the app's image listeners: each one overrides only the callbacks it needs.
 */
public class MyImageLoadingListener extends SimpleImageLoadingListener {
}
