/*
 * Holds the single required MeasurementsData argument for the measurements destination.
 */
package com.ramcosta.composedestinations.generated.destinations

import nl.obvomex.weer.ui.main.MeasurementsData

public data class WeatherMeasurementsScreenDestinationNavArgs(
  public val `data`: MeasurementsData,
)
