/*
 * Reads the typed navigation arguments of a destination from either a back stack entry or a saved
 * state handle. The reified overloads pass the class of T to the Class-based overloads. Those look
 * up the destination spec that owns that arguments class, let it build the arguments with argsFrom
 * and cast the result to T.
 */
package com.ramcosta.composedestinations.generated

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.generated.destinations.ChangeLocationRouteDestination
import com.ramcosta.composedestinations.generated.destinations.DetailsWeatherLocationRouteDestination
import com.ramcosta.composedestinations.generated.destinations.PrecipitationDetailRouteDestination
import com.ramcosta.composedestinations.generated.destinations.WeatherLocationRouteDestination
import com.ramcosta.composedestinations.generated.destinations.WeatherMeasurementsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.WeatherMeasurementsScreenDestinationNavArgs
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import nl.obvomex.weer.ui.location.change.ChangeLocationScreenNavArgs
import nl.obvomex.weer.ui.location.weather.WeatherLocationArg
import nl.obvomex.weer.ui.location.weather.details.DetailsWeatherLocationArg
import nl.obvomex.weer.ui.main.precipitation.detail.PrecipitationDetailArg

/**
 * Being inline and reified, this lets a caller write navArgs<SomeArgs>() instead of passing the
 * class by hand; the back stack entry form below works the same way.
 */
inline fun <reified T : Any> SavedStateHandle.navArgs(): T = navArgs(argsClass = T::class.java)

inline fun <reified T : Any> NavBackStackEntry.navArgs(): T = navArgs(argsClass = T::class.java)

fun <T : Any> NavBackStackEntry.navArgs(
    argsClass: Class<T>,
): T = destinationWithArgsType(argsClass).argsFrom(this) as T

fun <T : Any> SavedStateHandle.navArgs(
    argsClass: Class<T>,
): T = destinationWithArgsType(argsClass).argsFrom(this) as T

fun <T : Any> destinationWithArgsType(
    argsClass: Class<T>,
): TypedDestinationSpec<*> {
    // Matching is by exact Class equality, so only the five listed argument classes resolve. A
    // subclass or any other class reaches the else branch and throws an IllegalStateException that
    // names the class.
    return when (argsClass) {
        ChangeLocationScreenNavArgs::class.java -> ChangeLocationRouteDestination
        WeatherLocationArg::class.java -> WeatherLocationRouteDestination
        DetailsWeatherLocationArg::class.java -> DetailsWeatherLocationRouteDestination
        PrecipitationDetailArg::class.java -> PrecipitationDetailRouteDestination
        WeatherMeasurementsScreenDestinationNavArgs::class.java -> WeatherMeasurementsScreenDestination
        else -> throw IllegalStateException(
            "Class $argsClass is not a destination arguments class known by this module!"
        )
    }
}
