/*
 * Makes the weather-details screen a destination shown with BottomSheetStyleTransition. It takes a
 * location, a date-time and an optional list of known alerts. The location and date are mandatory
 * path segments, while knownAlerts is a nullable query parameter with a null default. invoke
 * serializes each value through its own nav type to build a Direction. The argsFrom overloads
 * decode them back into a DetailsWeatherLocationArg and throw when either mandatory value is
 * missing.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.alertPerDayArrayListNavType
import com.ramcosta.composedestinations.generated.navtype.localDateTimeNavType
import com.ramcosta.composedestinations.generated.navtype.weatherLocationNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import nl.obvomex.weer.ui.animation.BottomSheetStyleTransition
import nl.obvomex.weer.ui.location.weather.details.DetailsWeatherLocationArg
import nl.obvomex.weer.ui.location.weather.details.DetailsWeatherLocationRoute

object DetailsWeatherLocationRouteDestination : BaseRoute(), TypedDestinationSpec<DetailsWeatherLocationArg> {

    override val baseRoute: String = "details_weather_location_route"
    /**
     * The mandatory values come first as path segments, and the optional one goes in the query
     * string so a route can omit it.
     */
    override val route: String = "details_weather_location_route" +
        "/{location}" +
        "/{date}" +
        "?knownAlerts={knownAlerts}"

    /**
     * location and date throw on null, but knownAlerts is passed through as it is, so null just
     * means no alerts were supplied.
     */
    override fun argsFrom(bundle: Bundle?): DetailsWeatherLocationArg {
        return DetailsWeatherLocationArg(
            location = weatherLocationNavType.safeGet(bundle, "location") ?: throw RuntimeException("\'location\' argument is mandatory, but was not present!"),
            date = localDateTimeNavType.safeGet(bundle, "date") ?: throw RuntimeException("\'date\' argument is mandatory, but was not present!"),
            knownAlerts = alertPerDayArrayListNavType.safeGet(bundle, "knownAlerts")
        )
    }

    /**
     * Uses the same rules as the Bundle overload: it throws for a missing location or date and
     * lets knownAlerts be null.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): DetailsWeatherLocationArg {
        return DetailsWeatherLocationArg(
            location = weatherLocationNavType.get(savedStateHandle, "location") ?: throw RuntimeException("\'location\' argument is mandatory, but was not present!"),
            date = localDateTimeNavType.get(savedStateHandle, "date") ?: throw RuntimeException("\'date\' argument is mandatory, but was not present!"),
            knownAlerts = alertPerDayArrayListNavType.get(savedStateHandle, "knownAlerts")
        )
    }

    /**
     * Replaces the default style, so this screen opens with the bottom-sheet transition.
     */
    override val style: DestinationStyle = BottomSheetStyleTransition

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("location") {
                type = weatherLocationNavType
            },
            navArgument("date") {
                type = localDateTimeNavType
            },
            navArgument("knownAlerts") {
                type = alertPerDayArrayListNavType
                // Setting nullable with a null default lets a route match even when the
                // knownAlerts query value is absent.
                nullable = true
                defaultValue = null
            }
        )

    override fun invoke(navArgs: DetailsWeatherLocationArg): Direction =
        invoke(navArgs.location, navArgs.date, navArgs.knownAlerts)

    /**
     * Example: invoke(location, date) builds baseRoute/<location>/<date>?knownAlerts=<serialized
     * null>. The text for that null comes from the nav type's serializeValue.
     */
    operator fun invoke(location: nl.obvomex.weer.models.WeatherLocation, date: kotlinx.datetime.LocalDateTime, knownAlerts: java.util.ArrayList<nl.obvomex.weer.ui.location.weather.details.AlertPerDay>? = null): Direction = Direction(
        baseRoute +
    "/${weatherLocationNavType.serializeValue(location)}" +
    "/${localDateTimeNavType.serializeValue(date)}" +
    "?knownAlerts=${alertPerDayArrayListNavType.serializeValue(knownAlerts)}"
    )

    @Composable
    override fun DestinationScope<DetailsWeatherLocationArg>.Content() {
        // None of the parsed arguments are passed here; the screen gets only the navigator.
        DetailsWeatherLocationRoute(
            navigator = destinationsNavigator,
        )
    }

    override fun toString(): String {
        return "DetailsWeatherLocationRouteDestination"
    }
}
