/*
 * Declares the argument-free warning settings destination, whose route equals its base route. Its
 * content takes a WarningViewModel from the destination's dependency container. It also gives
 * WarningRoute a result-back navigator that returns a warning success state to the previous
 * screen, where SettingsRouteDestination listens with the same nav type.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.generated.navtype.warningStateSuccessNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import nl.obvomex.weer.ui.settings.warning.WarningRoute
import nl.obvomex.weer.ui.settings.warning.WarningViewModel

public data object WarningRouteDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "warning_route"

  override val route: String = baseRoute

  @Composable
  override fun DestinationScope<Unit>.Content() {
    val container = buildDependencies()
    WarningRoute(navigator = destinationsNavigator, viewModel = container.require<WarningViewModel>(),
        resultNavigator = resultBackNavigator(warningStateSuccessNavType))
  }

  /**
   * Because the route takes no arguments, the object itself is the Direction handed to a
   * navigator.
   */
  public operator fun invoke(): Direction = this
}
