/*
 * Gathers the three region list item composables under one public object for callers.
 */
package nl.obvomex.weer.ui.settings.warning

object RegionNavigationListItemLambdas {
    internal val lambda1 = RegionNavigationListItemLambda1.lambda1
    internal val lambda2 = RegionNavigationListItemLambda2.lambda2
    internal val lambda3 = RegionNavigationListItemLambda3.lambda3
}
