/*
 * Declares an empty class that has no members, state or behaviour.
 */
package nl.obvomex.weer.notification

class NotificationChannelHelperApiModelOutline2
