/*
 * Places a setting in a group by id, along with the group's name.
 */
package nl.obvomex.weer.flag.feature.flags

interface WithGroup {
    val groupId: Int

    val groupName: String
}
