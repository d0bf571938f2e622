/*
 * Gathers the three warning screen composables under one object.
 */
package nl.obvomex.weer.ui.settings.warning

object WarningScreenLambdas {
    internal val lambda1 = WarningScreenLambda1.lambda1
    internal val lambda2 = WarningScreenLambda2.lambda2
    internal val lambda3 = WarningScreenLambda3.lambda3
}
