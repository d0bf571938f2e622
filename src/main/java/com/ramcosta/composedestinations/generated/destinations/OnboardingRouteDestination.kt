/*
 * Registers the onboarding screen as a navigation destination that takes no arguments, and shows
 * OnboardingRoute with the destinations navigator as its content.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import nl.obvomex.weer.ui.onboarding.OnboardingRoute

public object OnboardingRouteDestination : BaseRoute(), DirectionDestinationSpec {

    /**
     * With no arguments to encode, the object itself is the Direction, so route and baseRoute
     * carry the same string.
     */
    public operator fun invoke(): Direction = this

    override val route: String = "onboarding_route"

    override val baseRoute: String = "onboarding_route"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        OnboardingRoute(
            navigator = destinationsNavigator,
        )
    }

    override fun toString(): String = "OnboardingRouteDestination"
}
