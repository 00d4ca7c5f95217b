/*
 * Holds a single compile-time constant flag, enabled, fixed at true.
 */
package com.welvebex.cupguess;

public final class FeatureFlags {
  public static final boolean enabled = true;
}
