package com.ramcosta.composedestinations.generated.navgraphs

import com.ramcosta.composedestinations.generated.destinations.AboutAppRouteDestination
import com.ramcosta.composedestinations.generated.destinations.AboutKNMIRouteDestination
import com.ramcosta.composedestinations.generated.destinations.RegionSelectionRouteDestination
import com.ramcosta.composedestinations.generated.destinations.SeismicDetailRouteDestination
import com.ramcosta.composedestinations.generated.destinations.SeismicRouteDestination
import com.ramcosta.composedestinations.generated.destinations.SettingsRouteDestination
import com.ramcosta.composedestinations.generated.destinations.WarningRouteDestination
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionNavGraphSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.TypedRoute

/**
 * Nested graph that takes no arguments (Unit) and opens at SettingsRouteDestination.
 *
 * Argument, base route, deep link and nested-graph answers come from DirectionNavGraphSpec
 * defaults; this class adds nothing of its own.
 */
public object SettingsGraph : BaseRoute(), DirectionNavGraphSpec {
   /**
    * Renaming it changes the route this graph is reached by.
    */
   override val route: String = "SettingsSubgraph"

   override val startRoute: TypedRoute<Unit> = SettingsRouteDestination

   /**
    * Builds a new list on every call. The start route must stay among these destinations, or the
    * graph has no valid start.
    */
   override val destinations: List<TypedDestinationSpec<*>>
      get() = listOf(SettingsRouteDestination, AboutAppRouteDestination, AboutKNMIRouteDestination, SeismicRouteDestination, SeismicDetailRouteDestination, WarningRouteDestination, RegionSelectionRouteDestination)

   override val defaultTransitions: DestinationStyle.Animated? = null

   /**
    * Returns the class name, not the route string.
    */
   override fun toString(): String = "SettingsGraph"
}
