/*
 * Holds NEAREST_FRAME_UNIT, a compile-time constant of 5 inlined into callers.
 */
package nl.obvomex.weer.di;

public final class TimeProviderKt {
  public static final int NEAREST_FRAME_UNIT = 5;
}
