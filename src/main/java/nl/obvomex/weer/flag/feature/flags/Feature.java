package nl.obvomex.weer.flag.feature.flags;

import org.jetbrains.annotations.NotNull;

/**
 * A switchable setting identified by its key, with a default state and display text.
 */
public interface Feature {

    @NotNull
    public String getKey();

    public boolean getDefaultValue();

    @NotNull
    public String getTitle();

    @NotNull
    public String getExplanation();
}
