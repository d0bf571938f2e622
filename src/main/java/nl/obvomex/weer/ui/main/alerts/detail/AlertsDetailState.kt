/*
 * Models the alerts detail screen as loading, a load error or loaded data. The loaded state counts
 * the regions that have alerts from its per-region map entries. It also builds a spoken map
 * summary that groups region labels by red, orange and yellow level, or uses a no-alerts text when
 * none match.
 */
package nl.obvomex.weer.ui.main.alerts.detail

import android.content.res.Resources

import androidx.compose.runtime.Stable

import java.util.Date

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import nl.obvomex.weer.R
import nl.obvomex.weer.models.WeatherAlertAdvice
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.models.WeatherAlertsRegion
import nl.obvomex.weer.models.WeatherRegion
import nl.obvomex.weer.ui.main.alerts.MapForRegionData

/**
 * Only Data overrides regionsWithAlerts, so Loading and LoadError always report 0.
 */
sealed class AlertsDetailState(
    open val regionsWithAlerts: Int = 0
) {
    @Stable
    data object Loading : AlertsDetailState()

    @Stable
    data class LoadError(val exception: Throwable): AlertsDetailState()

    @Stable
    data class Data(
        val mapForRegion: ImmutableList<MapForRegionData> = persistentListOf(),
        val fetchDate: Date,
        val title: String,
        val description: String,
        val advice: ImmutableList<WeatherAlertAdvice>,
        val myRegions: ImmutableList<WeatherAlertsRegion> = persistentListOf(),
        val myLiveRegion: WeatherRegion? = null,
        val allRegions: ImmutableList<WeatherAlertsRegion> = persistentListOf(),
    ) : AlertsDetailState() {
        /**
         * Counts entries whose highest level sorts above potential, so an entry at potential or
         * below is not counted.
         */
        override val regionsWithAlerts: Int
            get() = mapForRegion.count { it.highestLevel > WeatherAlertLevel.potential }

        fun getAccessibilityDescription(resources: Resources): String {
            return listOf(
                resources.getString(R.string.accessibility_map),
                resources.getStringArray(R.array.warning_region_labels).let {
                    // Null results for levels without regions are dropped, so the text lists only
                    // red, orange and yellow levels that occur, in that order. If none occur, the
                    // no-alerts string is used instead.
                    listOfNotNull(
                        getRegionsForAlertLevel(WeatherAlertLevel.red, R.string.accessibility_code_red_in, it, resources),
                        getRegionsForAlertLevel(WeatherAlertLevel.orange, R.string.accessibility_code_orange_in, it, resources),
                        getRegionsForAlertLevel(WeatherAlertLevel.yellow, R.string.accessibility_code_yellow_in, it, resources),
                    ).ifEmpty { listOf(resources.getString(R.string.no_alerts)) }
                        .joinToString(" ")
                },
            ).joinToString(" ")
        }

        /**
         * Labels are looked up by the region's ordinal, so the label array must have an entry for
         * every region ordinal or the lookup throws. For example, with red in regions labelled A
         * and B, the format argument is "A, B"; with no red regions the result is null.
         */
        fun getRegionsForAlertLevel(
            level: WeatherAlertLevel,
            resId: Int,
            labels: Array<String>,
            resources: Resources,
        ): String? {
            return mapForRegion.filter { it.highestLevel == level }
                .map { labels[it.region.ordinal] }
                .ifEmpty { null }
                ?.let { resources.getString(resId, it.joinToString(", ")) }
        }
    }

    /**
     * fetchDate is read once, when the companion object is first initialised.
     */
    companion object {
        /**
         * Data without regions, alerts or advice.
         */
        val emptyAlertsDetailState: AlertsDetailState = Data(
            fetchDate = Date(),
            title = "",
            description = "",
            advice = persistentListOf(),
        )
    }
}
