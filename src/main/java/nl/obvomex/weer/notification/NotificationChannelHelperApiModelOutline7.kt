/*
 * Declares an object whose one function takes nothing and does nothing.
 */
package nl.obvomex.weer.notification

object NotificationChannelHelperApiModelOutline7 {
  fun m() {}
}
