/*
 * AppTheme picks a colour scheme, derives a screen margin from the screen size and provides that
 * margin to descendants through LocalScreenMargin. It then wraps the content in MaterialTheme with
 * the shared Typography. The dark and light schemes here are used unless dynamic colour is
 * requested and the device supports it.
 */
package nl.obvomex.weer.ui.theme

import android.content.res.Configuration
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.util.LocalScreenMargin
import nl.obvomex.weer.util.Margin

/**
 * Colour roles not named here keep darkColorScheme's defaults, including the surfaceContainer
 * roles that the light scheme sets explicitly.
 */
val DarkColorScheme = darkColorScheme(
    primary = actionColorDark,
    onPrimary = onColorDark,
    primaryContainer = actionColorDark, // fixme
    onPrimaryContainer = onColorDark,
    secondary = secondaryDark,
    onSecondary = onColorDark,
    tertiary = textTertiary,
    onTertiary = onTertiaryDark,
    background = backgroundDark,
    surface = onColorDark,
    onSurface = oceanBlue95,
    surfaceVariant = onColorDark,
    onSurfaceVariant = secondaryDark,
    inverseSurface = actionColorDark, // fixme
    inverseOnSurface = onColorDark, // fixme
    error = accentRed,
    onError = onColorDark,
    outline = outlineDark,
    outlineVariant = outlineDark,
)

val LightColorScheme = lightColorScheme(
    primary = actionColor,
    onPrimary = Color.White,
    primaryContainer = textPrimary,
    onPrimaryContainer = Color.White,
    secondary = secondary,
    onSecondary = Color.White,
    tertiary = textTertiary,
    onTertiary = oceanBlue98, // Todo check this color
    background = background,
    surface = Color.White,
    onSurface = textPrimary,
    surfaceVariant = lightGrey,
    onSurfaceVariant = secondary,
    inverseSurface = textPrimary,
    inverseOnSurface = Color.White,
    error = accentRed,
    onError = Color.White,
    outline = lightGrey,
    outlineVariant = lightGrey,
    surfaceContainer = Color.White, // fixme
    surfaceContainerHigh = lightGrey,
    surfaceContainerHighest = Color.White,
)

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    // Dynamic color is available on Android 12+
    dynamicColor : Boolean = false,
    content: @Composable () -> Unit
) {
    // Dynamic colour needs both the flag and Android 12 (API 31, S). Otherwise, including on older
    // devices with the flag set, darkTheme chooses between the two schemes defined above.
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }
    // The value below is remembered per orientation, so it is recomputed only when orientation
    // changes. In portrait it uses the width and in landscape the height.
    val configuration = LocalConfiguration.current
    // In landscape the shorter side is the height
    val screenWidth = remember(configuration.orientation) { (
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                configuration.screenHeightDp else configuration.screenWidthDp
    ).dp
    }

    // For example, 411dp gives Margin(16.dp, 12.dp), while exactly 360dp fails the first test and
    // falls to Margin(16.dp, 8.dp). Anything of 320dp or less gives Margin(8.dp, 8.dp).
    val margin = when {
        screenWidth > 360.dp -> Margin(16.dp,12.dp)
        320.dp < screenWidth && screenWidth <= 360.dp -> Margin(16.dp,8.dp)
        else -> Margin(8.dp,8.dp)
    }

    // Composables inside content that read LocalScreenMargin receive this margin.
    CompositionLocalProvider(LocalScreenMargin provides  margin) {
        MaterialTheme(
            colorScheme = colorScheme,
            typography = Typography,
            content = content
        )
    }
}
