/*
 * Registers the seismic detail screen as a navigation destination that takes no arguments, so its
 * route is just its base route. When shown, it builds this destination's dependency container and
 * passes SeismicDetailRoute the navigator and a SeismicViewModel taken from that container.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import nl.obvomex.weer.ui.settings.seismic.SeismicViewModel
import nl.obvomex.weer.ui.settings.seismic.detail.SeismicDetailRoute

public data object SeismicDetailRouteDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "seismic_detail_route"

  override val route: String = baseRoute

  @Composable
  override fun DestinationScope<Unit>.Content() {
    val container = buildDependencies()
    SeismicDetailRoute(navigator = destinationsNavigator, viewModel =
        container.require<SeismicViewModel>())
  }

  /**
   * With no arguments, the object serves as its own Direction, so callers navigate with
   * SeismicDetailRouteDestination().
   */
  public operator fun invoke(): Direction = this
}
