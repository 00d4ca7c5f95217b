package com.lantemex.lib.core.model;

/**
 * Where a displayed bitmap was loaded from.
 */
public enum LoadedFrom {
	NETWORK, DISC_CACHE, MEMORY_CACHE
}
