/*
 * Holds ENVIRONMENT_GROUP, an integer group identifier set to one.
 */
package nl.obvomex.weer.flag.feature.flags;

public final class SettingKt {

    public static final int ENVIRONMENT_GROUP = 1;
}
