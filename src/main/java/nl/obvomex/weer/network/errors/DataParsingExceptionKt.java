package nl.obvomex.weer.network.errors;

import org.jetbrains.annotations.NotNull;

public final class DataParsingExceptionKt {
  public static final int FAILURE_TO_PARSE = 460;

  /**
   * JSON error body. Its status must stay equal to FAILURE_TO_PARSE (460).
   */
  @NotNull
  public static final String INVALID_DATA_STRUCTURE = "{   \"status\":460,\n    \"title\":\"Unexpected response: Failed to parse response.\"\n}";

  @NotNull
  public static final String getINVALID_DATA_STRUCTURE() {
    return INVALID_DATA_STRUCTURE;
  }
}
