/*
 * Three priority levels as ints, MAX_PRIORITY smallest and MIN_PRIORITY largest.
 */
package nl.obvomex.weer.flag.feature.flags.provider;

public final class FeatureFlagProviderKt {

    public static final int MAX_PRIORITY = 1;
    public static final int MEDIUM_PRIORITY = 2;
    public static final int MIN_PRIORITY = 3;
}
