/*
 * Describes the weather location screen as a navigation destination, with four optional query
 * arguments. A caller passes values or a WeatherLocationArg to invoke, which serializes each value
 * with its nav type into a Direction string. The navigation library matches that string against
 * route, types the values through arguments, and can also enter through the locationId deep link.
 * argsFrom then rebuilds a WeatherLocationArg from a Bundle or SavedStateHandle, and Content hands
 * it with the navigator to WeatherLocationRoute.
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
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.primitives.intNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.ui.location.weather.WeatherLocationArg

public object WeatherLocationRouteDestination : BaseRoute(), TypedDestinationSpec<WeatherLocationArg> {
  override val baseRoute: String = "weather_location_route"

  /**
   * The placeholder names must equal the argument names declared below and the keys read in both
   * argsFrom methods. Because every argument sits in the query part, none is needed to match the
   * route.
   */
  public override val route: String =
      "${baseRoute}?location={location}&locationId={locationId}&temperature={temperature}&isPreview={isPreview}"

  /**
   * Each value goes through the same nav type that later decodes it, so the encoding on both sides
   * stays in step. isPreview defaults to false, so every Direction built here includes it.
   */
  public operator fun invoke(
    location: WeatherLocation? = null,
    locationId: String? = null,
    temperature: Int? = null,
    isPreview: Boolean = false,
  ): Direction = Direction(baseRoute + "?location=${weatherLocationNavType.serializeValue(location)}" +
      "&locationId=${stringNavType.serializeValue("locationId", locationId)}" +
      "&temperature=${intNavType.serializeValue(temperature)}" +
      "&isPreview=${booleanNavType.serializeValue(isPreview)}")

  /**
   * Delegates to the overload above so both entry points produce identical strings.
   */
  public override operator fun invoke(navArgs: WeatherLocationArg): Direction = invoke(
      location = navArgs.location,
      locationId = navArgs.locationId,
      temperature = navArgs.temperature,
      isPreview = navArgs.isPreview
  )

  /**
   * The first three arguments are nullable with a null default, so a route that leaves them out
   * still resolves.
   */
  public override val arguments: List<NamedNavArgument> = listOf( navArgument("location") {
      type = weatherLocationNavType
    nullable = true
    defaultValue = null
  }, navArgument("locationId") {
      type = stringNavType
    nullable = true
    defaultValue = null
  }, navArgument("temperature") {
      type = intNavType
    nullable = true
    defaultValue = null
  }, navArgument("isPreview") {
      // isPreview is not nullable and falls back to false when absent.
      type = booleanNavType
    
    defaultValue = false
  } )

  public override val deepLinks: List<NavDeepLink> = listOf( navDeepLink {
      
      // The deep link fills only locationId. location and temperature become null and isPreview
      // becomes false, through the defaults above.
      uriPattern = "knmi://open_widget/WeatherLocationRoute/{locationId}"
    } )

  @Composable
  public override fun DestinationScope<WeatherLocationArg>.Content() {
    run {
      nl.obvomex.weer.ui.location.weather.WeatherLocationRoute(navigator = destinationsNavigator,
          arg = navArgs)
    }
  }

  /**
   * The three nullable fields accept null from safeGet. The throw fires only when the Boolean nav
   * type returns null for isPreview, despite its false default.
   */
  public override fun argsFrom(bundle: Bundle?): WeatherLocationArg = WeatherLocationArg(
      location = weatherLocationNavType.safeGet(bundle,"location"),
      locationId = stringNavType.safeGet(bundle,"locationId"),
      temperature = intNavType.safeGet(bundle,"temperature"),
      isPreview =
          booleanNavType.safeGet(bundle,"isPreview") ?: throw
          RuntimeException("'isPreview' argument is not mandatory and not nullable but was not present!")
  )

  /**
   * Uses the same keys and null handling as the Bundle version, reading through the nav types'
   * SavedStateHandle accessor instead.
   */
  public override fun argsFrom(savedStateHandle: SavedStateHandle): WeatherLocationArg =
      WeatherLocationArg(
      location = weatherLocationNavType.get(savedStateHandle,"location"),
      locationId = stringNavType.get(savedStateHandle,"locationId"),
      temperature = intNavType.get(savedStateHandle,"temperature"),
      isPreview =
          booleanNavType.get(savedStateHandle,"isPreview") ?: throw
          RuntimeException("'isPreview' argument is not mandatory and not nullable but was not present!")
  )

  public override fun toString(): String = "WeatherLocationRouteDestination"
}
