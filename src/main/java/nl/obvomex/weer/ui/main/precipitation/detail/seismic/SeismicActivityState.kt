package nl.obvomex.weer.ui.main.precipitation.detail.seismic

import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Stable
class SeismicActivityState(
    val mapPoints: ImmutableList<SeismicMapPoint> = persistentListOf(),
    val exception: Throwable? = null,
    val isLoading: Boolean = false,
    val isEmpty: Boolean = true
) {
    /**
     * Reports zero while loading or failed, so the pager shows no pages even if mapPoints still
     * holds entries.
     */
    fun availableSize(): Int = if(isLoading || exception != null) 0 else mapPoints.size

    companion object {
        /**
         * No recent seismic activities: an empty state that is neither loading nor failed.
         */
        fun NoRecentages() = SeismicActivityState()
    }
}
