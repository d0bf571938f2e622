/*
 * Holds the splash screen duration constant used at startup.
 */
package nl.obvomex.weer;

public final class StartupViewModelKt {
   public static final long SPLASH_SCREEN_TIME = 150L;
}
