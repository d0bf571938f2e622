package nl.obvomex.weer.ui.settings.warning

/**
 * Singleton holding the composable lambdas used by the warning list item.
 */
object WarningListItemLambdas {
    /**
     * This refers to the one stored instance, so every use shares the same lambda.
     */
    internal val lambda1 = WarningListItemLambda1.lambda1
}
