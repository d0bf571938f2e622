/*
 * Message reads "Cannot complete <operation>. <reason>"; a null reason leaves a trailing space.
 */
package nl.obvomex.weer.network.errors

class OperationFailException(operation: String = "", reason:String? = null, cause: Throwable? = null)
    : Throwable("Cannot complete $operation. ${reason ?: ""}", cause)
