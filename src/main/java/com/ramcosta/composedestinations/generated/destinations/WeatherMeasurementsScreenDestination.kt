/*
 * Describes the measurements screen as a navigation destination that carries one required
 * MeasurementsData value as a path segment. invoke serializes the value with
 * measurementsDataNavType. argsFrom decodes it back from a Bundle or SavedStateHandle and throws
 * when it is absent. Content forwards the decoded data and the navigator to
 * WeatherMeasurementsScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.measurementsDataNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import nl.obvomex.weer.ui.main.MeasurementsData

public object WeatherMeasurementsScreenDestination : BaseRoute(),
    TypedDestinationSpec<WeatherMeasurementsScreenDestinationNavArgs> {
  override val baseRoute: String = "weather_measurements_screen"

  /**
   * data is a path segment, so a route without it cannot match this destination.
   */
  public override val route: String = "${baseRoute}/{data}"

  /**
   * The serialized text is appended after a slash and must decode through the same nav type.
   */
  public operator fun invoke(data: MeasurementsData): Direction =
      Direction(baseRoute + "/${measurementsDataNavType.serializeValue(data)}")

  public override operator fun
      invoke(navArgs: WeatherMeasurementsScreenDestinationNavArgs): Direction = invoke(
      data = navArgs.data
  )

  /**
   * No nullable flag and no default are set, so data is mandatory.
   */
  public override val arguments: List<NamedNavArgument> = listOf( navArgument("data") {
      type = measurementsDataNavType
    
  } )

  @Composable
  public override fun DestinationScope<WeatherMeasurementsScreenDestinationNavArgs>.Content() {
    run {
      nl.obvomex.weer.ui.measurements.WeatherMeasurementsScreen(data =
          navArgs.data, navigator = destinationsNavigator)
    }
  }

  /**
   * A null from safeGet means the argument was missing, so the method throws rather than build an
   * incomplete argument holder.
   */
  public override fun argsFrom(bundle: Bundle?): WeatherMeasurementsScreenDestinationNavArgs =
      WeatherMeasurementsScreenDestinationNavArgs(
      data =
          measurementsDataNavType.safeGet(bundle,"data") ?: throw
          RuntimeException("'data' argument is mandatory, but was not present!")
  )

  /**
   * Same check, reading through the SavedStateHandle accessor.
   */
  public override fun argsFrom(savedStateHandle: SavedStateHandle):
      WeatherMeasurementsScreenDestinationNavArgs = WeatherMeasurementsScreenDestinationNavArgs(
      data =
          measurementsDataNavType.get(savedStateHandle,"data") ?: throw
          RuntimeException("'data' argument is mandatory, but was not present!")
  )

  public override fun toString(): String = "WeatherMeasurementsScreenDestination"
}
