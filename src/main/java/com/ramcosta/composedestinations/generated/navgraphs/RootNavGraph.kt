/*
 * Declares the top-level graph as a singleton object that combines its own route, a start
 * destination, ten direct destinations and SettingsGraph as its one nested graph. The start route
 * must appear in the destinations list, and Onboarding does. The settings screens are not in this
 * list; they are reached through SettingsGraph. Both graphs reuse the destination objects
 * themselves rather than copies.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import com.ramcosta.composedestinations.animations.defaults.DefaultFadingTransitions
import com.ramcosta.composedestinations.generated.destinations.AlertsDetailRouteDestination
import com.ramcosta.composedestinations.generated.destinations.ChangeLocationRouteDestination
import com.ramcosta.composedestinations.generated.destinations.DetailsWeatherLocationRouteDestination
import com.ramcosta.composedestinations.generated.destinations.MainRouteDestination
import com.ramcosta.composedestinations.generated.destinations.MaintenanceRouteDestination
import com.ramcosta.composedestinations.generated.destinations.OnboardingRouteDestination
import com.ramcosta.composedestinations.generated.destinations.PrecipitationDetailRouteDestination
import com.ramcosta.composedestinations.generated.destinations.SearchRouteDestination
import com.ramcosta.composedestinations.generated.destinations.WeatherLocationRouteDestination
import com.ramcosta.composedestinations.generated.destinations.WeatherMeasurementsScreenDestination
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionNavHostGraphSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.TypedNavGraphSpec
import com.ramcosta.composedestinations.spec.TypedRoute

/**
 * Root graph of the nav host: starts at OnboardingRouteDestination (the `start = true`
 * destination) and holds the settings graph nested.
 */
public object RootNavGraph : BaseRoute(), DirectionNavHostGraphSpec {
   /**
    * This is the route the graph itself is reached by, so renaming it changes how the graph is
    * addressed.
    */
   override val route: String = "root"

   /**
    * The start route's type is TypedRoute<Unit>, so the start destination takes no arguments.
    */
   override val startRoute: TypedRoute<Unit> = OnboardingRouteDestination

   /**
    * The same object can also serve as the Direction because it needs no arguments.
    */
   override val defaultStartDirection: Direction = OnboardingRouteDestination

   /**
    * The getter builds a new list on every read; add each new top-level destination here, or it is
    * not part of this graph.
    */
   override val destinations: List<TypedDestinationSpec<*>>
      get() = listOf(MainRouteDestination, MaintenanceRouteDestination, OnboardingRouteDestination, SearchRouteDestination, WeatherLocationRouteDestination, DetailsWeatherLocationRouteDestination, ChangeLocationRouteDestination, AlertsDetailRouteDestination, PrecipitationDetailRouteDestination, WeatherMeasurementsScreenDestination)

   /**
    * The nested graph brings its own start route and destinations along with it.
    */
   override val nestedNavGraphs: List<TypedNavGraphSpec<*, *>>
      get() = listOf(SettingsGraph)

   /**
    * This transition style belongs to the host graph; SettingsGraph sets its own
    * defaultTransitions to null.
    */
   override val defaultTransitions: NavHostAnimatedDestinationStyle = DefaultFadingTransitions

   /**
    * Returns the object's name, not the route "root".
    */
   override fun toString(): String = "RootNavGraph"
}
