/*
 * Parsing failure type, alongside a status code and a ready-made JSON error body.
 */
package nl.obvomex.weer.network.errors

class DataParsingException(message: String? = null, cause: Throwable? = null) : Throwable(message ?: "", cause)

const val FAILURE_TO_PARSE = 460

/**
 * The JSON's status field equals FAILURE_TO_PARSE.
 */
val INVALID_DATA_STRUCTURE: String = "{   \"status\":460,\n    \"title\":\"Unexpected response: Failed to parse response.\"\n}"
