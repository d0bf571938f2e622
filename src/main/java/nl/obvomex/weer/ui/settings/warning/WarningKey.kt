/*
 * Defines the three warning code levels as fixed SettingKey entries. Each entry pairs a stored key
 * string with string resource ids for its name, description and highlight text. Because the class
 * is sealed and its members are data objects, the set of levels is closed, and a when over
 * WarningKey can be exhaustive without an else branch.
 */
package nl.obvomex.weer.ui.settings.warning

import androidx.annotation.StringRes
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.settings.SettingKey

/**
 * Every constructor property overrides SettingKey, and each level passes its own distinct
 * lowercase key string.
 */
sealed class WarningKey(
    override val key: String,
    @StringRes override val optionName: Int,
    @StringRes override val optionDescription: Int,
    @StringRes override val optionHighlight: Int
) : SettingKey {

    data object YellowCode : WarningKey(
        key = "yellowcode",
        optionName = R.string.warning_code_yellow,
        optionDescription = R.string.warning_weather_code_yellow_explanation,
        optionHighlight = R.string.warning_weather_code_yellow_explanation_highlight
    )

    data object OrangeCode : WarningKey(
        key = "orangecode",
        optionName = R.string.warning_code_orange,
        optionDescription = R.string.warning_weather_code_orange_explanation,
        optionHighlight = R.string.warning_weather_code_orange_explanation_highlight
    )

    data object RedCode : WarningKey(
        key = "redcode",
        optionName = R.string.warning_code_red,
        optionDescription = R.string.warning_weather_code_red_explanation,
        optionHighlight = R.string.warning_weather_code_red_explanation_highlight
    )
}
