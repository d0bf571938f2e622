/*
 * Message is "Empty response body: " plus the request, which is blank by default.
 */
package nl.obvomex.weer.network.errors

class EmptyResponseBodyException(forRequest: String = "", cause: Throwable? = null)
    : Throwable("Empty response body: $forRequest", cause)
