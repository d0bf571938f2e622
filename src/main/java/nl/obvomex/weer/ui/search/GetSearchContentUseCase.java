package nl.obvomex.weer.ui.search;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import nl.obvomex.weer.models.WeatherLocation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspending call. It returns either the Result or the suspension marker, hence the nullable
 * Object.
 */
public interface GetSearchContentUseCase {
    @Nullable
    Object invoke_0E7RQCE(@NotNull String searchQuery, boolean showTyped,
            @NotNull Continuation<? super Result<? extends List<WeatherLocation>>> $completion);
}
