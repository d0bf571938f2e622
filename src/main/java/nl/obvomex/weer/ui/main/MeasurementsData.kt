/*
 * Serializable payload holding one string, which defaults to fixed placeholder text.
 */
package nl.obvomex.weer.ui.main

import kotlinx.serialization.Serializable

@Serializable
data class MeasurementsData(val data: String = "Test Measurements Data")
