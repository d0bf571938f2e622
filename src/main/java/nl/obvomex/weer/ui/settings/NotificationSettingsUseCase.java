package nl.obvomex.weer.ui.settings;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import nl.obvomex.weer.ui.settings.seismic.SeismicState;
import nl.obvomex.weer.ui.settings.warning.WarningState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NotificationSettingsUseCase {
    //Get the settings in a state which can be handled by the UI
    @NotNull Flow<SettingsState> getObservableSettings();
    @NotNull Flow<SeismicState> getObservableSeismicState();
    @NotNull Flow<WarningState> getObservableWarningState();
    /**
     * These are suspend functions as seen from Java. The result comes back through the
     * continuation, and the returned Object may be the suspension marker instead of a value.
     */
    @Nullable Object getSeismicState(@NotNull Continuation<? super SeismicState.Success> continuation);
    @Nullable Object getWarningState(@NotNull Continuation<? super WarningState.Success> continuation);
    @Nullable Object saveDetailSeismicSettings(boolean location, boolean dateTime, boolean depth, boolean magnitude, @NotNull Continuation<? super Unit> continuation);
    /**
     * Levels are passed with the four type toggles in the same call.
     */
    @Nullable Object saveWeatherWarningToggles(boolean wind, boolean rain, boolean thunder, boolean fog, @NotNull List<Integer> levels, @NotNull Continuation<? super Unit> continuation);

}
