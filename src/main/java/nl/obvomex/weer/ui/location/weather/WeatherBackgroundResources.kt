package nl.obvomex.weer.ui.location.weather

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import nl.obvomex.weer.ui.theme.LIGHTLY_CLOUDED_SKY_DAY_BG
import nl.obvomex.weer.ui.theme.textPrimary

/**
 * A class containing the brushes and resources for various weather backgrounds
 */
data class WeatherBackgroundResources(
    val backgroundGradient: Brush = LIGHTLY_CLOUDED_SKY_DAY_BG,
    val textColor: Color = textPrimary,
    @DrawableRes val celestialId: Int? = null,
    @DrawableRes val cloudsId: Int? = null,
    @DrawableRes val precipitationId: Int? = null
)
