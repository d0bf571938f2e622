/*
 * Declares the seismic settings screen as an argument-free destination. Its content takes a
 * SeismicViewModel from the destination's dependency container. It also gives SeismicRoute a
 * result-back navigator, through which the screen can return a seismic success state to the screen
 * beneath it.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.generated.navtype.seismicStateSuccessNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import nl.obvomex.weer.ui.settings.seismic.SeismicRoute
import nl.obvomex.weer.ui.settings.seismic.SeismicViewModel

public data object SeismicRouteDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "seismic_route"

  override val route: String = baseRoute

  @Composable
  override fun DestinationScope<Unit>.Content() {
    val container = buildDependencies()
    // The nav type here must match the one SettingsRouteDestination's recipient uses, so the
    // returned value can be decoded on arrival.
    SeismicRoute(navigator = destinationsNavigator, viewModel =
        container.require<SeismicViewModel>(), resultNavigator =
        resultBackNavigator(seismicStateSuccessNavType))
  }

  public operator fun invoke(): Direction = this
}
