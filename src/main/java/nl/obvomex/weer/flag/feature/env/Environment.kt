/*
 * Lists the server environments the app can target, each with an API base URL, a config URL and a
 * short display name.
 */
package nl.obvomex.weer.flag.feature.env

/**
 * Sealed, so the fixed environments are singletons and only Local varies, by its port.
 */
sealed class Environment(
    val baseUrl: String,
    val configUrl: String,
    val name: String
) {
    data object Acc : Environment(
        "https://api.acc.forecast.example",
        "https://static.dev.forecast.example",
        "Acc"
    )

    data object Dev : Environment(
        "https://api.dev.forecast.example",
        "https://static.dev.forecast.example",
        "Dev"
    )

    data object Production : Environment(
        "https://api.forecast.example",
        "https://static.forecast.example",
        "Prod"
    )

    /**
     * A local server on 127.0.0.1 that answers both the API and the config calls.
     */
    class Local(port: Int) : Environment(
        "http://127.0.0.1:$port/",
        "http://127.0.0.1:$port/",
        "Local"
    )
}
