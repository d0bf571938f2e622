package nl.obvomex.weer.network.errors

import nl.obvomex.weer.R

/**
 * Maps a Throwable type to a message in R form to provide a variety of errors
 * that can be specific to the layer that generated the error message.
 *
 * @receiver the error throwable that we receive.
 * @return the resource Id indicating the error message
 */
fun Throwable?.toUserMessage(): Int {
    // The first type that matches wins, so a subtype must be tested before its parent type.
    if (this is DataFetchException) {
        return R.string.fail_could_not_get_data
    }
    // A null error or any unlisted type falls through to the unknown-error message.
    return if (this is DataParsingException) R.string.fail_could_not_understand_data else if (this is OperationFailException) R.string.fail_could_not_complete else if (this is EmptyResponseBodyException) R.string.fail_server_returned_empty else R.string.fail_unexpected_unknown
}
