/*
 * Models the alert snapshot as loading, failed with an exception, or loaded data. The loaded state
 * works out its most severe alert level from the per-region entries. It also builds a spoken
 * summary from Android resources that groups region names by level and then lists the weather
 * types.
 */
package nl.obvomex.weer.ui.main.alerts

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import nl.obvomex.weer.R
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.util.toName

@Stable
sealed class AlertSnapshotState {
    @Stable
    data object Loading : AlertSnapshotState()

    @Stable
    @Suppress("unused")
    data class LoadError(val exception: Throwable) : AlertSnapshotState()

    @Stable
    data class Data(
        val mapForRegion: ImmutableList<MapForRegionData> = persistentListOf(),
        val alertCount: Int,
        val regionCount: Int,
        @param:StringRes val weatherTypes: ImmutableList<Int>
    ) : AlertSnapshotState() {
        /**
         * Depends only on alertCount, not on mapForRegion, so it can be true while there are no
         * region entries.
         */
        val haveAlerts = alertCount != 0

        private val allAlertLevels: List<WeatherAlertLevel> = mapForRegion.map { it.highestLevel }

        /**
         * Checks the levels from most to least severe and takes the first one any region has.
         * Regions at yellow and orange give orange; with no regions, or only other levels, the
         * result is none.
         */
        val highestAlertLevel: WeatherAlertLevel =
            listOf(WeatherAlertLevel.red, WeatherAlertLevel.orange, WeatherAlertLevel.yellow)
                .firstOrNull { it in allAlertLevels }
                ?: WeatherAlertLevel.none

        @Suppress("CognitiveComplexMethod", "ComplexMethod", "RememberReturnType")
        fun getAccessibilityDescription(resources: Resources): String {
            val sentences = mutableListOf<String>()

            // Labels are picked by the region's ordinal, so this array must list names in the
            // enum's declaration order, with one entry for each region.
            val warningRegionNames =
                resources.getStringArray(R.array.warning_region_labels)

            // Turn the region data into lists of region names per alert level
            val redRegions =
                mapForRegion.filter { it.highestLevel == WeatherAlertLevel.red }
                    .map { warningRegionNames[it.region.ordinal] }
            val orangeRegions =
                mapForRegion.filter { it.highestLevel == WeatherAlertLevel.orange }
                    .map { warningRegionNames[it.region.ordinal] }
            val yellowRegions =
                mapForRegion.filter { it.highestLevel == WeatherAlertLevel.yellow }
                    .map { warningRegionNames[it.region.ordinal] }

            // Sentences go in as red, orange, yellow, then weather types, so the most severe level
            // is read first.
            if (redRegions.isNotEmpty()) {
                sentences += resources.getString(
                    R.string.accessibility_code_red_in,
                    redRegions.joinToString(", ")
                )
            }
            if (orangeRegions.isNotEmpty()) {
                sentences += resources.getString(
                    R.string.accessibility_code_orange_in,
                    orangeRegions.joinToString(", ")
                )
            }
            if (yellowRegions.isNotEmpty()) {
                sentences += resources.getString(
                    R.string.accessibility_code_yellow_in,
                    yellowRegions.joinToString(", ")
                )
            }
            if (weatherTypes.isNotEmpty()) {
                val weatherTypeDescriptionList =
                    weatherTypes.map { weatherType ->
                        resources.getString(weatherType.toName())
                    }
                sentences += resources.getString(
                    R.string.accessibility_due_to,
                    weatherTypeDescriptionList.joinToString(", ")
                )
            }

            // The result is empty when no region is red, orange or yellow and there are no weather
            // types.
            return sentences.joinToString(" ")
        }

    }
}
