package nl.obvomex.weer.ui.theme.widget

import androidx.compose.ui.unit.sp
import androidx.glance.text.FontFamily
import androidx.glance.text.FontWeight
import androidx.glance.text.TextStyle

/*
 * Fixed text styles for widgets: headlines are bold at 32, 24 and 12 sp; body text is normal
 * weight at 16 or 14 sp; labels are 16 sp bold or 12 sp normal.
 */

/**
 * Must stay above the styles. Top-level properties initialize in source order, and every
 * style below reads sansFont; moved later, it would still be null there.
 */
val sansFont: FontFamily = FontFamily(FontFamily.SansSerif.family)

// All sizes are in sp, so widget text scales with the user's font-size setting.
val headlineLarge: TextStyle = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Bold, fontFamily = sansFont)

val headlineMedium: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = sansFont)

val headlineSmall: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = sansFont)

val bodyLarge: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = sansFont)

val bodyMedium: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = sansFont)

// bodySmall is also 14 sp, the same as bodyMedium, so both render at one size.
val bodySmall: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = sansFont)

val labelLarge: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = sansFont)

val labelMedium: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = sansFont)
