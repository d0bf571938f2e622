package nl.obvomex.weer.network.errors;

import nl.obvomex.weer.R;

import org.jetbrains.annotations.Nullable;

public final class MapThrowableKt {
  /**
   * Maps a Throwable type to a message in R form to provide a variety of errors
   * that can be specific to the layer that generated the error message.
   *
   * @param error is the error throwable that we receive.
   * @return the resource Id indicating the error message
   */
  public static final int toUserMessage(@Nullable Throwable error) {
    // The first type that matches wins, so a subtype must be tested before its parent type.
    if (error instanceof DataFetchException) {
        return R.string.fail_could_not_get_data;
    }
    // A null error or any unlisted type falls through to the unknown-error message.
    return error instanceof DataParsingException ? R.string.fail_could_not_understand_data : error instanceof OperationFailException ? R.string.fail_could_not_complete : error instanceof EmptyResponseBodyException ? R.string.fail_server_returned_empty : R.string.fail_unexpected_unknown;
  }
}
