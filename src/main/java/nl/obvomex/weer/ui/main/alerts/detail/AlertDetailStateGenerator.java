package nl.obvomex.weer.ui.main.alerts.detail;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsJVMKt;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.collections.CollectionsKt__IterablesKt;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentList;

import nl.obvomex.weer.di.TimeProvider;
import nl.obvomex.weer.di.TimeZoneProvider;
import nl.obvomex.weer.models.WeatherAlertAdvice;
import nl.obvomex.weer.models.WeatherAlertExtended;
import nl.obvomex.weer.models.WeatherAlertLevel;
import nl.obvomex.weer.models.WeatherAlertsRegion;
import nl.obvomex.weer.models.WeatherRegion;
import nl.obvomex.weer.ui.location.weather.HourlyInfoKt;
import nl.obvomex.weer.ui.main.alerts.MapForRegionData;
import nl.obvomex.weer.util.WeatherRegionExtKt;

import org.jetbrains.annotations.NotNull;

/**
 * Builds fixed sample detail states for previews. All data here is hard-coded.
 */
@StabilityInferred(parameters = 1)
public final class AlertDetailStateGenerator {
    public static final int $stable = 0;
    /**
     * INSTANCE must stay declared before the two state fields. Their initialisers call methods on
     * it, and static fields initialise in textual order, so moving it below them would dereference
     * null.
     */
    @NotNull
    public static final AlertDetailStateGenerator INSTANCE = new AlertDetailStateGenerator();
    /**
     * Both states read the clock once at class load, so their date stays fixed from then on.
     */
    @NotNull
    public static final AlertsDetailState noAlertsDetailState = INSTANCE.generateNoAlertDetailState();
    @NotNull
    public static final AlertsDetailState alertsDetailState = INSTANCE.generateAlertDetailState();

    @NotNull
    public final AlertsDetailState getNoAlertsDetailState() {
        return noAlertsDetailState;
    }

    @NotNull
    public final AlertsDetailState getAlertsDetailState() {
        return alertsDetailState;
    }

    public final AlertsDetailState generateNoAlertDetailState() {
        return new AlertsDetailState.Data(ExtensionsKt.persistentListOf(), HourlyInfoKt.toDate(new TimeProvider().getNowForTimeZone(TimeZoneProvider.INSTANCE.getTimeZone())), "Er zijn nu geen waarschuwingen", "Als er een waarschuwing voor gevaarlijk weer geldt kan je hier de situatie en advies bekijken.", ExtensionsKt.persistentListOf(), null, null, null, 224, null);
    }

    public final AlertsDetailState generateAlertDetailState() {
        return new AlertsDetailState.Data(mockAlertOnMapForRegions(), HourlyInfoKt.toDate(new TimeProvider().getNowForTimeZone(TimeZoneProvider.INSTANCE.getTimeZone())), "Vandaag en morgen extreme hitte in het hele land", "Vandaag en morgen wordt het tropisch warm. Daarom is het Nationaal hitteplan (RIVM) van kracht. Vanaf vanmiddag tot morgen avond geldt code oranje voor zeer hoge temperaturen, met maximumtemperaturen van 38-39°C.", mockAlertAdvice(), null, WeatherRegion.Drenthe, mockAlertRegions(), 32, null);
    }

    /**
     * Keeps every region in its original order. Only NoordBrabant and Groningen are replaced with
     * fixed alert levels; all other entries pass through unchanged.
     */
    @NotNull
    public final ImmutableList<MapForRegionData> mockAlertOnMapForRegions() {
        Iterable<MapForRegionData> mapForAllRegions = WeatherRegionExtKt.getMapForAllRegions();
        // Presizes to the source size, or to 10 when the source is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(mapForAllRegions, 10));
        for (MapForRegionData mapForRegionData : mapForAllRegions) {
            switch (mapForRegionData.getRegion()) {
                case NoordBrabant: {
                    WeatherRegion weatherRegion = WeatherRegion.NoordBrabant;
                    mapForRegionData = new MapForRegionData(WeatherRegionExtKt.toMapId(weatherRegion), weatherRegion.ordinal(), ExtensionsKt.persistentListOf(WeatherAlertLevel.orange, WeatherAlertLevel.yellow), weatherRegion);
                    break;
                }
                case Groningen: {
                    WeatherRegion weatherRegion2 = WeatherRegion.Groningen;
                    mapForRegionData = new MapForRegionData(WeatherRegionExtKt.toMapId(weatherRegion2), weatherRegion2.ordinal(), ExtensionsKt.persistentListOf(WeatherAlertLevel.red, WeatherAlertLevel.orange), weatherRegion2);
                    break;
                }
                default:
                    break;
            }
            arrayList.add(mapForRegionData);
        }
        return ExtensionsKt.toImmutableList(arrayList);
    }

    @NotNull
    public final PersistentList<WeatherAlertAdvice> mockAlertAdvice() {
        return ExtensionsKt.persistentListOf(new WeatherAlertAdvice(WeatherAlertLevel.red, 1365, "file:///android_asset/gladheid_geel.md", "file:///android_asset/gladheid_geel.html"), new WeatherAlertAdvice(WeatherAlertLevel.orange, 1368, "file:///android_asset/gladheid_geel.md", "file:///android_asset/gladheid_geel.html"));
    }

    @NotNull
    public final ImmutableList<WeatherAlertsRegion> mockAlertRegions() {
        // Skips the first region entry. With exactly one entry the result is empty; with no
        // entries subList(1, 0) throws IndexOutOfBoundsException.
        Iterable subList = WeatherRegion.getEntries().subList(1, WeatherRegion.getEntries().size());
        ArrayList arrayList = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(subList, 10));
        Iterator it = subList.iterator();
        while (it.hasNext()) {
            WeatherRegion weatherRegion = (WeatherRegion) it.next();
            arrayList.add(new WeatherAlertsRegion(weatherRegion, INSTANCE.mockExtendedAlerts(weatherRegion)));
        }
        return ExtensionsKt.toImmutableList(arrayList);
    }

    /**
     * Alerts depend on the ordinal. Multiples of 3 get none, other even ordinals get yellow plus
     * orange, and odd ones get a single red. For example: 0 none, 1 red, 2 two alerts, 3 none, 4
     * two alerts, 6 none.
     */
    public final List<WeatherAlertExtended> mockExtendedAlerts(WeatherRegion weatherRegion) {
        return weatherRegion.ordinal() % 3 == 0 ? CollectionsKt__CollectionsKt.emptyList() : weatherRegion.ordinal() % 2 == 0 ? CollectionsKt__CollectionsKt.listOf(new WeatherAlertExtended[]{new WeatherAlertExtended(WeatherAlertLevel.yellow, 1364, "Code yellow for slippery roads", "Mock description for mock alert today 13:00-16:00"), new WeatherAlertExtended(WeatherAlertLevel.orange, 1367, "Code orange for extreme cold", "Mock description for mock alert today 13:00-16:00")}) : CollectionsKt__CollectionsJVMKt.listOf(new WeatherAlertExtended(WeatherAlertLevel.red, 1365, "Code red for extreme heat", "Mock description for mock alert today 13:00-16:00"));
    }
}
