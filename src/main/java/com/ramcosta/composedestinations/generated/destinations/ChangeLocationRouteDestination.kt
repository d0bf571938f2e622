/*
 * Makes the change-location screen a navigation destination whose one required argument, a list of
 * weather locations, travels inside the route path. The route template declares the placeholder,
 * and arguments registers the custom nav type for it. invoke serializes a list into a concrete
 * path, and the two argsFrom overloads read it back from a Bundle or a SavedStateHandle. Content
 * renders the screen and passes it only the navigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.weatherLocationDataArrayListNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import nl.obvomex.weer.ui.location.change.ChangeLocationRoute
import nl.obvomex.weer.ui.location.change.ChangeLocationScreenNavArgs

object ChangeLocationRouteDestination : BaseRoute(), TypedDestinationSpec<ChangeLocationScreenNavArgs> {

    override val baseRoute: String = "change_location_route"
    /**
     * The placeholder name has to match the key used in arguments and in both argsFrom overloads,
     * or the value is not found and argsFrom throws.
     */
    override val route: String = "change_location_route" +
        "/{weatherLocationList}"

    /**
     * Any null from safeGet ends in a RuntimeException, because the list is mandatory and has no
     * default value.
     */
    override fun argsFrom(bundle: Bundle?): ChangeLocationScreenNavArgs {
        return ChangeLocationScreenNavArgs(
            weatherLocationList = weatherLocationDataArrayListNavType.safeGet(bundle, "weatherLocationList") ?: throw RuntimeException("\'weatherLocationList\' argument is mandatory, but was not present!")
        )
    }

    /**
     * Keeps the same mandatory rule as the Bundle overload, but reads from the saved state handle.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ChangeLocationScreenNavArgs {
        return ChangeLocationScreenNavArgs(
            weatherLocationList = weatherLocationDataArrayListNavType.get(savedStateHandle, "weatherLocationList") ?: throw RuntimeException("\'weatherLocationList\' argument is mandatory, but was not present!")
        )
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("weatherLocationList") {
                type = weatherLocationDataArrayListNavType
            }
        )

    /**
     * Delegates to the operator overload so both entry points build the path the same way.
     */
    override fun invoke(navArgs: ChangeLocationScreenNavArgs): Direction = invoke(navArgs.weatherLocationList)

    /**
     * Appends a slash and the serialized list to baseRoute, which fills the {weatherLocationList}
     * slot of route.
     */
    operator fun invoke(weatherLocationList: java.util.ArrayList<nl.obvomex.weer.ui.main.WeatherLocationData>): Direction = Direction(
        baseRoute + "/${weatherLocationDataArrayListNavType.serializeValue(weatherLocationList)}"
    )

    @Composable
    override fun DestinationScope<ChangeLocationScreenNavArgs>.Content() {
        // No nav args are passed here; the screen gets only the navigator.
        ChangeLocationRoute(
            navigator = destinationsNavigator,
        )
    }

    override fun toString(): String {
        return "ChangeLocationRouteDestination"
    }
}
