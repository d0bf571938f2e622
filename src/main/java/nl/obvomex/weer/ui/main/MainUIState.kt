package nl.obvomex.weer.ui.main

import kotlinx.collections.immutable.persistentListOf
import kotlinx.datetime.Clock

/**
 * The timestamp is fixed when this file's values first load and never moves to the current time
 * afterwards.
 */
val emptyPrecipitationMapData: PrecipitationMapData = PrecipitationMapData(Clock.System.now(), persistentListOf())
