package nl.obvomex.weer.repository;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import nl.obvomex.weer.models.UserNotificationSettings;
import nl.obvomex.weer.network.SaveableResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface that defines the public functions for a Notification settings repository.
 */
public interface NotificationSettingsRepository {

    /**
     * Returns an observable flow to access the user settings from a [SaveableResult] object.
     */
    @NotNull
    Flow<SaveableResult<UserNotificationSettings>> getObservableSettings();

    /**
     * Suspending. Returns Unit or the suspension marker. The four toggles and the list of disabled
     * warning ids are saved in one call.
     */
    @Nullable
    Object saveWeatherWarningToggles(boolean eswEnabled, boolean rainEnabled, boolean thunderEnabled, boolean snowEnabled, @NotNull List<Integer> disabledWarnings, @NotNull Continuation<? super Unit> $completion);

    /**
     * Saves all four seismic detail flags together in one call.
     */
    @Nullable
    Object saveDetailSeismicSettings(boolean detailSeismic, boolean detailMagnitude, boolean detailArea, boolean inducedQuakesNetherlands, @NotNull Continuation<? super Unit> $completion);
}
