/*
 * A single function builds and returns a NotificationChannelGroup from the given id and a name
 * that may be null.
 */
package nl.obvomex.weer.notification

import android.app.NotificationChannelGroup

object NotificationChannelHelperApiModelOutline5 {
  fun m(groupId: String, name: CharSequence?): NotificationChannelGroup {
    return NotificationChannelGroup(groupId, name)
  }
}
