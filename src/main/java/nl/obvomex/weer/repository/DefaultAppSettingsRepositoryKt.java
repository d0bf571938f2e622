/*
 * Holds two file-name constants, one for preferences and one for a settings data store.
 */
package nl.obvomex.weer.repository;

import org.jetbrains.annotations.NotNull;

public final class DefaultAppSettingsRepositoryKt {
  @NotNull
  public static final String USER_PREFERENCES_NAME = "app_settings";

  @NotNull
  public static final String DATA_STORE_FILE_NAME = "settings.pb";
}
