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
        // Arguments at their constructor defaults are passed with the default values.
        WarningState.Success defaultSuccess = new WarningState.Success(false, false, false, false, null, ExtensionsKt.persistentListOf(), null);
        // Only the fourth argument, true, differs from the defaults; the other six stay at them.
        WarningState.Success enabledSuccess = new WarningState.Success(false, false, false, true, null, ExtensionsKt.persistentListOf(), null);
        // The fourth argument and the message resource in the seventh slot differ from the defaults.
        WarningState.Success successWithMessage = new WarningState.Success(false, false, false, true, null, ExtensionsKt.persistentListOf(),
                Integer.valueOf(R.string.fail_could_not_complete));
        // The fourth argument and the region list in the sixth slot differ from the defaults.
        WarningState.Success successOneRegion = new WarningState.Success(false, false, false, true, null,
                ExtensionsKt.persistentListOf(new Integer[]{2}), null);
        WarningState.Success successTwoRegions = new WarningState.Success(false, false, false, true, null,
                ExtensionsKt.persistentListOf(new Integer[]{2, 4}), null);
        WarningState.Success successFiveRegions = new WarningState.Success(false, false, false, true, null,
                ExtensionsKt.persistentListOf(new Integer[]{2, 4, 5, 6, 7}), null);
        // Both exception arguments are left at their defaults, null.
        WarningState.LoadError loadError = new WarningState.LoadError(new DataFetchException(null, null));
        return SequencesKt.sequenceOf(new WarningState[]{defaultSuccess, enabledSuccess, successWithMessage,
                successOneRegion, successTwoRegions, successFiveRegions, WarningState.Loading.INSTANCE, loadError});
    }
}
