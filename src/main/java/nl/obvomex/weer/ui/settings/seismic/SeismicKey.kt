/*
 * Lists the seismic setting options, each pairing a stored key string with label and explanation
 * string resources. None passes a highlight, so optionHighlight stays null.
 */
package nl.obvomex.weer.ui.settings.seismic

import nl.obvomex.weer.R
import nl.obvomex.weer.ui.settings.SettingKey

/**
 * Being sealed, these five objects are the only keys, so a when over them needs no else branch.
 */
sealed class SeismicKey(
    override val key: String,
    override val optionName: Int,
    override val optionDescription: Int,
    override val optionHighlight: Int? = null
) : SettingKey {
    /**
     * General has no flag of its own. The state shows it as on when any other option is on.
     */
    data object General : SeismicKey(
        "general",
        R.string.earthquake_label,
        R.string.earthquake_explanation,
    )

    data object Induced : SeismicKey(
        "induced",
        R.string.seismic_detail_induced_label,
        R.string.seismic_detail_induced_explanation,
    )

    data object Natural : SeismicKey(
        "natural",
        R.string.seismic_detail_natural_label,
        R.string.seismic_detail_natural_explanation,
    )

    data object Other : SeismicKey(
        "other",
        R.string.seismic_detail_other_label,
        R.string.seismic_detail_other_explanation,
    )

    data object Unreviewed : SeismicKey(
        "unreviewed",
        R.string.seismic_detail_unreviewed_label,
        R.string.seismic_detail_unreviewed_explanation,
    )
}
