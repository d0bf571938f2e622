package nl.obvomex.weer.flag.feature.flags;

import org.jetbrains.annotations.NotNull;

/**
 * Puts a setting in a numbered group that has a display name.
 */
public interface WithGroup {
    public int getGroupId();

    @NotNull
    public String getGroupName();
}
