/**
 * Automatically generated file. DO NOT MODIFY
 */
package nl.obvomex.weer;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
