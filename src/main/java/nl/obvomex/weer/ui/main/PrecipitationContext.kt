package nl.obvomex.weer.ui.main

/**
 * Where the radar is shown: each gets the frame links meant for it and its own cache folder.
 */
enum class PrecipitationContext {
    Home,
    Detail
}
