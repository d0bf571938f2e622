/*
 * Feeds Compose previews that take a WarningState parameter with ten fixed states. The first two
 * Success values differ only in whether the fail_could_not_complete resource is set. The next
 * three set only the fourth flag, with lists of none, one and two integers. Three more clear every
 * flag, with one, two and three integers. The last two are Loading and a LoadError. Each entry
 * renders as a separate preview.
 */
package nl.obvomex.weer.ui.settings.warning;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlinx.collections.immutable.ExtensionsKt;

import nl.obvomex.weer.R;
import nl.obvomex.weer.network.errors.DataFetchException;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class WarningStateProvider implements PreviewParameterProvider<WarningState> {
    public static final int $stable = 0;

    @Override
    @NotNull
    public Sequence<WarningState> getValues() {
        // Lists are built with persistentListOf so the previews pass immutable collections, as the
        // Success constructor here receives them. The integer entries grow 2, 2 4, 2 4 8 to show
        // how the screen handles one or more items.
        return SequencesKt.sequenceOf(new WarningState[]{new WarningState.Success(false, true, true, false, null, ExtensionsKt.persistentListOf(), null), new WarningState.Success(false, true, true, false, null, ExtensionsKt.persistentListOf(), R.string.fail_could_not_complete), new WarningState.Success(false, false, false, true, null, ExtensionsKt.persistentListOf(), null), new WarningState.Success(false, false, false, true, null, ExtensionsKt.persistentListOf(new Integer[]{2}), null), new WarningState.Success(false, false, false, true, null, ExtensionsKt.persistentListOf(new Integer[]{2, 4}), null), new WarningState.Success(false, false, false, false, null, ExtensionsKt.persistentListOf(new Integer[]{2}), null), new WarningState.Success(false, false, false, false, null, ExtensionsKt.persistentListOf(new Integer[]{2, 4}), null), new WarningState.Success(false, false, false, false, null, ExtensionsKt.persistentListOf(new Integer[]{2, 4, 8}), null), WarningState.Loading.INSTANCE, new WarningState.LoadError(new DataFetchException(null, null))});
    }
}
