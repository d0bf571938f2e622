/*
 * Describes a settings option: its string key, name, description and optional highlight.
 */
package nl.obvomex.weer.ui.settings

interface SettingKey {
    val key: String
    val optionName: Int
    val optionDescription: Int

    val optionHighlight: Int?
}
