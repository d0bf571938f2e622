package nl.obvomex.weer.ui.settings.warning.region;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlinx.collections.immutable.ExtensionsKt;

import nl.obvomex.weer.R;
import nl.obvomex.weer.network.errors.DataFetchException;
import nl.obvomex.weer.ui.settings.warning.WarningState;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the eight WarningState values that Compose previews are rendered with, one preview per
 * value, in the order the sequence yields them.
 */
@StabilityInferred(
        parameters = 1
)
public final class WarningStateRegionProvider implements PreviewParameterProvider<WarningState> {
    public static final int $stable = 0;

    @Override
    @NotNull
    public Sequence<WarningState> getValues() {
        // The int before the trailing null is the bitmask of arguments left at their default values
        WarningState.Success defaultSuccess = new WarningState.Success(false, false, false, false, null, null, null, 127, null);
        // 119 is 127 with bit 3 cleared, so only the fourth argument, true, is used; the other six
        // stay at their defaults.
        WarningState.Success enabledSuccess = new WarningState.Success(false, false, false, true, null, null, null, 119, null);
        // 55 is 127 with bits 3 and 6 cleared: the fourth argument and the message resource in the
        // seventh slot are used.
        WarningState.Success successWithMessage = new WarningState.Success(false, false, false, true, null, null,
                Integer.valueOf(R.string.fail_could_not_complete), 55, null);
        // 87 is 127 with bits 3 and 5 cleared: the fourth argument and the region list in the
        // sixth slot are used.
        WarningState.Success successOneRegion = new WarningState.Success(false, false, false, true, null,
                ExtensionsKt.persistentListOf(new Integer[]{2}), null, 87, null);
        WarningState.Success successTwoRegions = new WarningState.Success(false, false, false, true, null,
                ExtensionsKt.persistentListOf(new Integer[]{2, 4}), null, 87, null);
        WarningState.Success successFiveRegions = new WarningState.Success(false, false, false, true, null,
                ExtensionsKt.persistentListOf(new Integer[]{2, 4, 5, 6, 7}), null, 87, null);
        // Mask 3 leaves the first two exception arguments at their defaults.
        WarningState.LoadError loadError = new WarningState.LoadError(new DataFetchException(null, null, 3, null));
        return SequencesKt.sequenceOf(new WarningState[]{defaultSuccess, enabledSuccess, successWithMessage,
                successOneRegion, successTwoRegions, successFiveRegions, WarningState.Loading.INSTANCE, loadError});
    }
}
