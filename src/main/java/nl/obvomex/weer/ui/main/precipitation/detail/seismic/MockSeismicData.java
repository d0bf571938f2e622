package nl.obvomex.weer.ui.main.precipitation.detail.seismic;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.collections.immutable.ExtensionsKt;

import nl.obvomex.weer.models.GeoPoint;
import nl.obvomex.weer.models.GeoPointProjection;
import nl.obvomex.weer.models.SeismicActivityType;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 1
)
public final class MockSeismicData {
   @NotNull
   public static final MockSeismicData INSTANCE = new MockSeismicData();
   public static final int $stable = 0;

   @NotNull
   public final SeismicActivityState generateSeismicPreviewState() {
      return new SeismicActivityState(ExtensionsKt.persistentListOf(new SeismicMapPoint[]{new SeismicMapPoint("id1", new GeoPoint(593687.951820065, 252851.4539882118, GeoPointProjection.epsg28992), "Er is vandaag om 14:06 bij Appingendam, Groningen een geïnduceerde aardbeving geweest, met een grootte van 0.3 op 3.0 km diepte.", SeismicActivityType.induced, "https://www.obvomex.nl/nederland-nu/seismologie/aardbevingen/knmi2024jshd", "0,3", SeismicMeasurementType.CONTROLLED), new SeismicMapPoint("id2", new GeoPoint(564418.7701928683, 226125.69743022032, GeoPointProjection.epsg28992), "Er is vandaag om 08:00 bij Norg, Drenthe een natuurlijk aardbeving geweest, met een grootte van 0.2 op 5.0 km diepte. De reuzen hebben een slechte nacht gehad.", SeismicActivityType.natural, "https://www.obvomex.nl/nederland-nu/seismologie/aardbevingen/knmi2024jshd", "0,2", SeismicMeasurementType.AUTOMATIC), new SeismicMapPoint("id3", new GeoPoint(496100.57426765637, 175886.62814151534, GeoPointProjection.epsg28992), "Er is vandaag om 14:06 bij Biddinghuizen, Flevoland een overig aardbeving geweest, met een grootte van 0.1 op 1.0 km diepte. Lowlands festival!", SeismicActivityType.other, "https://www.obvomex.nl/nederland-nu/seismologie/aardbevingen/knmi2024jshd", "", SeismicMeasurementType.CONTROLLED)}), null, false, false, 6, null);
   }
}
