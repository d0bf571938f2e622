/*
 * Load outcome, where a Success may still carry a saveError from persisting the data.
 */
package nl.obvomex.weer.network

sealed interface SaveableResult<out T> {
    data class Success<T>(val data: T, val saveError: Throwable? = null) : SaveableResult<T>
    data class LoadError(val exception: Throwable) : SaveableResult<Nothing>
}
