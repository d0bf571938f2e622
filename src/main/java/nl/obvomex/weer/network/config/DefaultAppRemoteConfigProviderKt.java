/*
 * Exposes one shared file-name constant so callers use one spelling.
 */
package nl.obvomex.weer.network.config;

import org.jetbrains.annotations.NotNull;

public final class DefaultAppRemoteConfigProviderKt {
  @NotNull
  public static final String CONFIG_FILE_NAME = "config.json";
}
