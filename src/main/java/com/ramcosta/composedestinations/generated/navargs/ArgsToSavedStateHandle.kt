package com.ramcosta.composedestinations.generated.navargs

import androidx.lifecycle.SavedStateHandle

import com.ramcosta.composedestinations.generated.destinations.WeatherMeasurementsScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navtype.alertPerDayArrayListNavType
import com.ramcosta.composedestinations.generated.navtype.localDateTimeNavType
import com.ramcosta.composedestinations.generated.navtype.measurementsDataNavType
import com.ramcosta.composedestinations.generated.navtype.weatherLocationDataArrayListNavType
import com.ramcosta.composedestinations.generated.navtype.weatherLocationNavType
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.primitives.intNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType

import nl.obvomex.weer.ui.location.change.ChangeLocationScreenNavArgs
import nl.obvomex.weer.ui.location.weather.WeatherLocationArg
import nl.obvomex.weer.ui.location.weather.details.DetailsWeatherLocationArg
import nl.obvomex.weer.ui.main.precipitation.detail.PrecipitationDetailArg

/**
 * Defines the given values to this [SavedStateHandle] in a type-safe way.
 */
fun ChangeLocationScreenNavArgs.toSavedStateHandle(handle: SavedStateHandle = SavedStateHandle()): SavedStateHandle = handle.apply {
    // Keys must match the argument names the destination reads back. A passed-in handle keeps its
    // other entries, and these keys are overwritten.
    weatherLocationDataArrayListNavType.put(this, "weatherLocationList", weatherLocationList)
}

/**
 * Defines the given values to this [SavedStateHandle] in a type-safe way.
 */
fun WeatherLocationArg.toSavedStateHandle(handle: SavedStateHandle = SavedStateHandle()): SavedStateHandle = handle.apply {
    // Each value goes through its nav type, so the stored form is whatever that type writes, not
    // necessarily the raw object.
    weatherLocationNavType.put(this, "location", location)
    stringNavType.put(this, "locationId", locationId)
    intNavType.put(this, "temperature", temperature)
    booleanNavType.put(this, "isPreview", isPreview)
}

/**
 * Defines the given values to this [SavedStateHandle] in a type-safe way.
 */
fun DetailsWeatherLocationArg.toSavedStateHandle(handle: SavedStateHandle = SavedStateHandle()): SavedStateHandle = handle.apply {
    weatherLocationNavType.put(this, "location", location)
    // localDateTimeNavType stores serialized bytes, or null when date is null, so read it back
    // with the same nav type.
    localDateTimeNavType.put(this, "date", date)
    alertPerDayArrayListNavType.put(this, "knownAlerts", knownAlerts)
}

/**
 * Defines the given values to this [SavedStateHandle] in a type-safe way.
 */
fun PrecipitationDetailArg.toSavedStateHandle(handle: SavedStateHandle = SavedStateHandle()): SavedStateHandle = handle.apply {
    // The same "location" key is used by other args. Sharing one handle across them lets the last
    // write win.
    weatherLocationNavType.put(this, "location", location)
    intNavType.put(this, "startView", startView)
}

/**
 * Defines the given values to this [SavedStateHandle] in a type-safe way.
 */
fun WeatherMeasurementsScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle = SavedStateHandle()): SavedStateHandle = handle.apply {
    // Stored as bytes from MeasurementsDataNavType, so a plain get<MeasurementsData>("data") would
    // not return the object.
    measurementsDataNavType.put(this, "data", data)
}
