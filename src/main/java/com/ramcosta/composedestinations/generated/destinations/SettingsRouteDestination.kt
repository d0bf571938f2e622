/*
 * Declares the argument-free settings destination, which receives results from two other screens.
 * Its content gives SettingsRoute a navigator and two result recipients. One collects values sent
 * back by WarningRouteDestination and the other collects values from SeismicRouteDestination, each
 * decoded with the nav type its sender passes to resultBackNavigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.generated.navtype.seismicStateSuccessNavType
import com.ramcosta.composedestinations.generated.navtype.warningStateSuccessNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import nl.obvomex.weer.ui.settings.SettingsRoute

public data object SettingsRouteDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "settings_route"

  override val route: String = baseRoute

  @Composable
  override fun DestinationScope<Unit>.Content() {
    // Each recipient is tied to the sending destination named in its first type argument, so
    // warning and seismic results arrive through separate callbacks.
    SettingsRoute(navigator = destinationsNavigator, onWarningsEdited =
        resultRecipient<WarningRouteDestination, _>(warningStateSuccessNavType),
                                                              onSeismicsEdited =
        resultRecipient<SeismicRouteDestination, _>(seismicStateSuccessNavType))
  }

  public operator fun invoke(): Direction = this
}
