/*
 * Describes the precipitation detail screen as a navigation destination with two arguments: an
 * optional WeatherLocation and an Int startView. Callers build a Direction either from a
 * PrecipitationDetailArg or from the two values, which are serialized into query parameters after
 * baseRoute. The route pattern, the arguments list and the deep link must all use the same names,
 * location and startView. On arrival, argsFrom rebuilds PrecipitationDetailArg from a Bundle or a
 * SavedStateHandle.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.ramcosta.composedestinations.generated.navtype.weatherLocationNavType
import com.ramcosta.composedestinations.navargs.primitives.intNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.ui.main.precipitation.detail.PrecipitationDetailArg
import nl.obvomex.weer.ui.main.precipitation.detail.PrecipitationDetailRoute

public object PrecipitationDetailRouteDestination : BaseRoute(),
    TypedDestinationSpec<PrecipitationDetailArg> {

    override val route: String = "precipitation_detail_route?location={location}&startView={startView}"

    override val baseRoute: String = "precipitation_detail_route"

    /**
     * Unpacks the argument object and delegates to the two-value invoke, so both ways of
     * navigating produce the same route string.
     */
    override fun invoke(navArgs: PrecipitationDetailArg): Direction = with(navArgs) {
        invoke(location, startView)
    }

    /**
     * Example: invoke(startView = 2) yields precipitation_detail_route?location= followed by the
     * text weatherLocationNavType gives for null, then &startView= followed by intNavType's text
     * for 2.
     */
    public operator fun invoke(
        location: WeatherLocation? = null,
        startView: Int = 0,
    ): Direction = Direction(
        route = baseRoute +
            "?location=${weatherLocationNavType.serializeValue(location)}" +
            "&startView=${intNavType.serializeValue(startView)}",
    )

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("location") {
                type = weatherLocationNavType
                nullable = true
                defaultValue = null
            },
            navArgument("startView") {
                type = intNavType
                defaultValue = 0
            },
        )

    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink {
                // This pattern fills only startView, so a deep link leaves location at its
                // declared default of null.
                uriPattern = "knmi://open_notification/PrecipitationDetailRoute/{startView}"
            },
        )

    @Composable
    override fun DestinationScope<PrecipitationDetailArg>.Content() {
        PrecipitationDetailRoute(
            navigator = destinationsNavigator,
        )
    }

    override fun argsFrom(bundle: Bundle?): PrecipitationDetailArg {
        // startView is declared with a default of 0, but if neither a value nor the default
        // reaches the bundle, a RuntimeException is thrown rather than guessing a value.
        return PrecipitationDetailArg(
            location = weatherLocationNavType.safeGet(bundle, "location"),
            startView = intNavType.safeGet(bundle, "startView")
                ?: throw RuntimeException("'startView' argument is not mandatory and not nullable but was not present!"),
        )
    }

    /**
     * Mirrors the Bundle version, reading the same two keys from the SavedStateHandle instead.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): PrecipitationDetailArg {
        return PrecipitationDetailArg(
            location = weatherLocationNavType.get(savedStateHandle, "location"),
            startView = intNavType.get(savedStateHandle, "startView")
                ?: throw RuntimeException("'startView' argument is not mandatory and not nullable but was not present!"),
        )
    }

    override fun toString(): String = "PrecipitationDetailRouteDestination"
}
