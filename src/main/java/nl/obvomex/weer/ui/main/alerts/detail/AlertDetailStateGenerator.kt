/*
 * Builds fixed sample states for the alert detail screen: one with no alerts, and one with a heat
 * alert, coloured map entries for two regions, two advice entries and an alert list for each
 * region. The generate functions put the mock helpers together. The two vals hold results that are
 * computed once.
 */
package nl.obvomex.weer.ui.main.alerts.detail

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import nl.obvomex.weer.di.TimeProvider
import nl.obvomex.weer.di.TimeZoneProvider
import nl.obvomex.weer.models.WeatherAlertAdvice
import nl.obvomex.weer.models.WeatherAlertExtended
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.models.WeatherAlertsRegion
import nl.obvomex.weer.models.WeatherRegion
import nl.obvomex.weer.ui.location.weather.toDate
import nl.obvomex.weer.ui.main.alerts.MapForRegionData
import nl.obvomex.weer.util.mapForAllRegions
import nl.obvomex.weer.util.toMapId

object AlertDetailStateGenerator {
    /**
     * Both states read the clock once when the object loads, so their date stays fixed from then
     * on.
     */
    val noAlertsDetailState: AlertsDetailState = generateNoAlertDetailState()
    val alertsDetailState: AlertsDetailState = generateAlertDetailState()

    fun generateNoAlertDetailState(): AlertsDetailState {
        // Both alert lists are empty. The date is the provider's current time in the provider's
        // time zone, converted with toDate.
        return AlertsDetailState.Data(persistentListOf(), TimeProvider().getNowForTimeZone(TimeZoneProvider.getTimeZone()).toDate(), "Er zijn nu geen waarschuwingen", "Als er een waarschuwing voor gevaarlijk weer geldt kan je hier de situatie en advies bekijken.", persistentListOf())
    }

    fun generateAlertDetailState(): AlertsDetailState {
        // The map and advice come from the helpers below. The named arguments fix myLiveRegion to
        // Drenthe and fill allRegions from mockAlertRegions.
        return AlertsDetailState.Data(mockAlertOnMapForRegions(), TimeProvider().getNowForTimeZone(TimeZoneProvider.getTimeZone()).toDate(), "Vandaag en morgen extreme hitte in het hele land", "Vandaag en morgen wordt het tropisch warm. Daarom is het Nationaal hitteplan (RIVM) van kracht. Vanaf vanmiddag tot morgen avond geldt code oranje voor zeer hoge temperaturen, met maximumtemperaturen van 38-39°C.", mockAlertAdvice(), myLiveRegion = WeatherRegion.Drenthe, allRegions = mockAlertRegions())
    }

    /**
     * Starts from mapForAllRegions and replaces only the NoordBrabant and Groningen entries. Every
     * other region keeps its own entry unchanged.
     */
    fun mockAlertOnMapForRegions(): ImmutableList<MapForRegionData> {
        // map presizes to the source size, or to 10 when the source is not a Collection.
        return mapForAllRegions.map { mapForRegionData ->
            when (mapForRegionData.region) {
                WeatherRegion.NoordBrabant -> {
                    val weatherRegion = WeatherRegion.NoordBrabant
                    // Rebuilds the entry from the region itself: its map id, its ordinal, levels
                    // orange then yellow, and the region.
                    MapForRegionData(weatherRegion.toMapId(), weatherRegion.ordinal, persistentListOf(WeatherAlertLevel.orange, WeatherAlertLevel.yellow), weatherRegion)
                }
                WeatherRegion.Groningen -> {
                    val weatherRegion2 = WeatherRegion.Groningen
                    // Same shape as the NoordBrabant entry, but with levels red then orange.
                    MapForRegionData(weatherRegion2.toMapId(), weatherRegion2.ordinal, persistentListOf(WeatherAlertLevel.red, WeatherAlertLevel.orange), weatherRegion2)
                }
                else -> mapForRegionData
            }
        }.toImmutableList()
    }

    fun mockAlertAdvice(): PersistentList<WeatherAlertAdvice> {
        // Two advice entries, red and orange, with different ids but the same pair of asset files,
        // one .md and one .html.
        return persistentListOf(WeatherAlertAdvice(WeatherAlertLevel.red, 1365, "file:///android_asset/gladheid_geel.md", "file:///android_asset/gladheid_geel.html"), WeatherAlertAdvice(WeatherAlertLevel.orange, 1368, "file:///android_asset/gladheid_geel.md", "file:///android_asset/gladheid_geel.html"))
    }

    fun mockAlertRegions(): ImmutableList<WeatherAlertsRegion> {
        // subList(1, size) drops the first WeatherRegion entry. An enum with n entries therefore
        // gives n - 1 alert regions, each carrying its mock alerts.
        return WeatherRegion.entries.subList(1, WeatherRegion.entries.size).map { weatherRegion ->
            WeatherAlertsRegion(weatherRegion, mockExtendedAlerts(weatherRegion))
        }.toImmutableList()
    }

    fun mockExtendedAlerts(weatherRegion: WeatherRegion): List<WeatherAlertExtended> {
        // Chooses alerts by ordinal. A multiple of 3 gets none; another even ordinal gets yellow
        // and orange; any other ordinal gets a single red alert. For example, 6 gives none, 4
        // gives yellow and orange, and 5 gives red.
        return if (weatherRegion.ordinal % 3 == 0) emptyList() else if (weatherRegion.ordinal % 2 == 0) listOf(WeatherAlertExtended(WeatherAlertLevel.yellow, 1364, "Code yellow for slippery roads", "Mock description for mock alert today 13:00-16:00"), WeatherAlertExtended(WeatherAlertLevel.orange, 1367, "Code orange for extreme cold", "Mock description for mock alert today 13:00-16:00")) else listOf(WeatherAlertExtended(WeatherAlertLevel.red, 1365, "Code red for extreme heat", "Mock description for mock alert today 13:00-16:00"))
    }
}
