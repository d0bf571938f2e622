package nl.obvomex.weer.ui.settings.warning

import android.content.Context
import android.os.Parcelable
import kotlinx.collections.immutable.persistentListOf
import kotlinx.parcelize.Parcelize
import nl.obvomex.weer.R
import nl.obvomex.weer.network.errors.toUserMessage
import nl.obvomex.weer.ui.settings.warning.WarningKey.OrangeCode
import nl.obvomex.weer.ui.settings.warning.WarningKey.RedCode
import nl.obvomex.weer.ui.settings.warning.WarningKey.YellowCode

/**
 * State of the warning settings screen
 */
sealed interface WarningState : Parcelable {
    /**
     * State while all settings are being loaded
     */
    @Parcelize
    data object Loading : WarningState

    /**
     * State when loading faces an error.
     *
     * @property exception the exception that caused the error.
     */
    @Parcelize
    data class LoadError(
        val exception: Throwable,
    ) : WarningState {
        /**
         * A message (resource id) suitable for the user.
         */
        val userMessage: Int = exception.toUserMessage()
    }

    /**
     * State when settings have been successfully loaded
     *
     * @property isRedEnabled status of red code warning option
     * @property isOrangeEnabled status of orange code warning option
     * @property isYellowEnabled status of yellow code warning option
     * @property useMyLocation status of using current location as region option
     * @property compoundWarningExplanationCodeRes if not null this string ID
     * refers to a message about enabling some other options in combination with the
     * warning option.
     * @property selectedRegions list of selected warning regions
     * @property hasFailMessage if not null a message should be shown about
     * missing warning locations
     */
    @Parcelize
    data class Success(
        val isRedEnabled: Boolean = false,
        val isOrangeEnabled: Boolean = false,
        val isYellowEnabled: Boolean = false,
        val useMyLocation: Boolean = false,
        val compoundWarningExplanationCodeRes: Int? = null,
        val selectedRegions: List<Int> = persistentListOf(),
        val hasFailMessage: Int? = null,
    ) : WarningState {
        /**
         * @returns the enabled status of a given warning option
         */
        fun isOptionOn(key: WarningKey): Boolean = when (key) {
            // This when has no else branch, so every WarningKey must be mapped here or the code
            // will not compile.
            YellowCode -> isYellowEnabled
            OrangeCode -> isOrangeEnabled
            RedCode -> isRedEnabled
        }

        /**
         * @returns a label for the selected warning regions
         *
         * @param context used to read the resource labels.
         */
        fun getRegionLabels(context: Context): String {
            // Each selected region is used as an index into this array, so a value outside its
            // bounds throws.
            val labels = context.resources.getStringArray(R.array.warning_region_labels)
            // Use labels of selected regions
            val selectedLabels = selectedRegions.map { labels[it] }
            // Merge labels into a comma-separated string if multiple labels are selected.
            return when {
                // This branch is checked before the size branches. For example, [A, B] gives ", A,
                // B", [A] gives "A" and an empty list gives "".
                useMyLocation -> if (selectedLabels.size < 2) {
                    // Show without a leading comma-space when fewer than two regions are selected.
                    selectedLabels.joinToString(", ")
                } else {
                    // Show with a leading comma-space when two or more regions are selected.
                    selectedLabels.joinToString(", ", ", ")
                }
                // No regions and no current location gives an empty label.
                selectedLabels.size == 0 -> {
                    ""
                }
                selectedLabels.size == 1 -> {
                    selectedLabels[0]
                }
                // Exactly two regions go through a formatted resource instead of a plain join.
                selectedLabels.size == 2 -> {
                    context.getString(
                        R.string.warning_weather_and_regions,
                        selectedLabels[0],
                        selectedLabels[1],
                    )
                }
                else -> {
                    // Three or more regions are joined plainly, for example "A, B, C".
                    selectedLabels.joinToString(", ")
                }
            }
        }
    }
}
