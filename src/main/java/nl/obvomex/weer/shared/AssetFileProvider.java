/*
 * Opens an asset by path as a non-null okio Source; may throw IOException.
 */
package nl.obvomex.weer.shared;

import java.io.IOException;

import okio.Source;

import org.jetbrains.annotations.NotNull;

public interface AssetFileProvider {
    @NotNull
    Source get(@NotNull String filepath) throws IOException;
}
