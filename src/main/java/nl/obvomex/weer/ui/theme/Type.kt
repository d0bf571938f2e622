/*
 * Builds the app's font family from three bundled font resources and a Material Typography whose
 * customised styles all use that family.
 */
package nl.obvomex.weer.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import nl.obvomex.weer.R

/**
 * Only Bold, Normal and Normal italic are bundled, and the styles below ask only for Bold or
 * Normal weight.
 */
val sansWebFonts = FontFamily(
    Font(R.font.sansweb_textbold, FontWeight.Bold),
    Font(R.font.sansweb_textitalic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.sansweb_textregular, FontWeight.Normal),
)

/**
 * Styles not set here keep Material defaults, which do not use sansWebFonts. Line heights and
 * letter spacing in em scale with font size: headlineLarge gets a 32sp line, bodyLarge 16 × 1.3 =
 * 20.8sp and headlineSmall 0.36sp spacing. bodySmall matches bodyMedium's 14sp but has a 16.8sp
 * line instead of 18.2sp.
 */
val Typography = Typography(
    headlineLarge = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = sansWebFonts,
        lineHeight = 1.em
    ),
    headlineMedium = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = sansWebFonts,
        lineHeight = 1.em
    ),
    headlineSmall = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = sansWebFonts,
        letterSpacing = 0.03.em,
        lineHeight = 1.3.em
    ),
    bodyLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = sansWebFonts,
        lineHeight = 1.3.em
    ),
    bodyMedium = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = sansWebFonts,
        lineHeight = 1.3.em
    ),
    bodySmall = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = sansWebFonts,
        lineHeight = 1.2.em
    ),
    labelLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = sansWebFonts,
        lineHeight = 1.3.em
    ),
    labelMedium = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = sansWebFonts,
        lineHeight = 1.3.em
    )
)
