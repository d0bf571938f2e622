/*
 * Models the seismic settings state as loading, loaded flags or a load failure, all parcelable for
 * saving and restoring. isOn is true only for a loaded state with at least one option on.
 */
package nl.obvomex.weer.ui.settings.seismic

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import nl.obvomex.weer.network.errors.toUserMessage

sealed interface SeismicState: Parcelable {
    fun isOn(): Boolean = (this as? Success)?.areAnyOn ?: false

    @Parcelize
    data object Loading : SeismicState
    @Parcelize
    data class Success(
        val hasNatural: Boolean = false,
        val hasUnreviewed: Boolean = false,
        val hasInduced: Boolean = false,
        val hasOther: Boolean = false,
        val hasSaveFailMessage: Int? = null,
    ) : SeismicState {
        val areAnyOn: Boolean get() = hasNatural || hasUnreviewed || hasInduced || hasOther
        fun isOptionOn(key: SeismicKey): Boolean {
            return when (key) {
                SeismicKey.Induced -> hasInduced
                SeismicKey.Natural -> hasNatural
                SeismicKey.Other -> hasOther
                SeismicKey.Unreviewed -> hasUnreviewed
                // For example, if only hasOther is true, areAnyOn is true, so General also reads
                // as on.
                SeismicKey.General -> areAnyOn
            }
        }
    }
    @Parcelize
    data class LoadError(val exception: Throwable) : SeismicState {
        /**
         * Not written to the parcel, so it is derived from the exception again when the state is
         * rebuilt.
         */
        @IgnoredOnParcel
        val userMessage: Int = exception.toUserMessage()
    }
}
