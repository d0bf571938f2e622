package nl.obvomex.weer.ui.settings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SettingKey {
    @NotNull String getKey();
    int getOptionName();
    int getOptionDescription();

    /**
     * Null when the key has no highlight, so callers must check.
     */
    @Nullable  Integer getOptionHighlight();
}
