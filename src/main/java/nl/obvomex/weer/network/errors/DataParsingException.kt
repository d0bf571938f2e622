package nl.obvomex.weer.network.errors

/**
 * A null message becomes an empty string, so message is never null.
 */
class DataParsingException(message: String? = null, cause: Throwable? = null) : Throwable(message ?: "", cause)
