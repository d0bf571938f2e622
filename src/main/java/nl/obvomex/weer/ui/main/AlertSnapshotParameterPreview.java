/*
 * Supplies sample alert snapshot states for Compose previews: a loading state, a populated state
 * and an empty state, emitted in that order as one sequence that the preview tooling renders once
 * per value.
 */
package nl.obvomex.weer.ui.main;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlinx.collections.immutable.ExtensionsKt;

import nl.obvomex.weer.ui.main.alerts.AlertSnapshotState;
import nl.obvomex.weer.util.WeatherRegionExtKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AlertSnapshotParameterPreview implements PreviewParameterProvider<AlertSnapshotState> {
    public static final int $stable = 0;

    @Override
    @NotNull
    public Sequence<AlertSnapshotState> getValues() {
        // Both data samples use the map for all regions; the second sets both counts to 0 and
        // leaves the list empty, so the previews cover the zero and empty case next to 3, 5 and
        // three list entries.
        return SequencesKt.sequenceOf(AlertSnapshotState.Loading.INSTANCE, new AlertSnapshotState.Data(WeatherRegionExtKt.getMapForAllRegions(), 3, 5, ExtensionsKt.persistentListOf(1364, 1369, 1370)), new AlertSnapshotState.Data(WeatherRegionExtKt.getMapForAllRegions(), 0, 0, ExtensionsKt.persistentListOf()));
    }
}
