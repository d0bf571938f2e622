/*
 * Feeds Compose previews that take a SeismicState parameter with five fixed values. The values are
 * loading, a load error, a success with all four flags false and no message, one with all flags
 * true, and one with all flags true plus the fail_could_not_complete string resource. Each value
 * renders as its own preview.
 */
package nl.obvomex.weer.ui.settings.seismic.detail;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import nl.obvomex.weer.R;
import nl.obvomex.weer.network.errors.DataFetchException;
import nl.obvomex.weer.ui.settings.seismic.SeismicState;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class SeismicStatePreview implements PreviewParameterProvider<SeismicState> {
    public static final int $stable = 0;

    @Override
    @NotNull
    public Sequence<SeismicState> getValues() {
        // The exception is built with null for both arguments; only the LoadError branch is
        // exercised, not any message text.
        return SequencesKt.sequenceOf(new SeismicState[]{SeismicState.Loading.INSTANCE, new SeismicState.LoadError(new DataFetchException(null, null)), new SeismicState.Success(false, false, false, false, null), new SeismicState.Success(true, true, true, true, null), new SeismicState.Success(true, true, true, true, R.string.fail_could_not_complete)});
    }
}
