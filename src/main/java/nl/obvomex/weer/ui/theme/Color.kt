package nl.obvomex.weer.ui.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/*
 * Theme colours and gradient brushes as top-level constants. Each colour compiles to a long
 * because Compose's Color is a value class over a packed long, so the field holds the packed
 * value rather than a Color object.
 *
 * Every value is assigned exactly once below, so a colour is changed by editing its literal
 * there.
 */
// Color(...)'s long argument is 0xAARRGGBB: literals at or above 4278190080 (0xFF000000) are
// fully opaque.
val textPrimary = Color(4278202470)
val secondary = Color(4282868869)
val textTertiary = Color(4284054950)
val accentRed = Color(4290849567)
val oceanBlue95 = Color(4293325311)
val oceanBlue98 = Color(4294310655)
val actionColor = Color(4278282719)
val lightGrey = Color(4292797933)
val background = Color(4293849846)
val backgroundDark = Color(4279112731)
val onColorDark = Color(4279705643)
val outlineDark = Color(4280562242)
val actionColorDark = Color(4288268799)
val secondaryDark = Color(4290628571)
// Same literal as oceanBlue95, but a separate constant, so editing one leaves the other
// unchanged.
val landMass = Color(4293325311)
val onTertiaryDark = Color(4279376161)
val codeRed = Color(4292160286)
val codeOrange = Color(4292964352)
val codeYellow = Color(4294566174)
val codeGreen = Color(4281960204)
/**
 * One shared list of nine colours. Callers pick an entry by position 0 to 8, so inserting or
 * removing one shifts every later entry.
 */
// The list boxes each packed long in a Color object because a generic list cannot hold
// the unboxed value.
val UV_INDEX: ArrayList<Color> = arrayListOf(Color(4284922641), Color(4284842764), Color(4294961459), Color(4294950656), Color(4294865408), Color(4289870848), Color(4293079088), Color(4288813865), Color(4284548369))
// startY, endY and tileMode stay at their defaults, so only the colour stops count. Offset 0.0 is the top of
// the gradient and 1.0 the bottom.
val LIGHTLY_CLOUDED_SKY_DAY_BG: Brush = Brush.verticalGradient(0.0f to Color(4286170366), 1.0f to Color(4285703390))
val CLEAR_SKY_DAY_BG: Brush = Brush.verticalGradient(0.0f to Color(4282493434), 1.0f to Color(4278284527))
val CLEAR_SKY_NIGHT_BG: Brush = Brush.verticalGradient(0.0f to Color(4279979895), 1.0f to Color(4282747045))
val MEDIUM_CLOUDED_SKY_DAY_BG: Brush = Brush.verticalGradient(0.0f to Color(4290435564), 1.0f to Color(4286621129))
// The only three-stop gradient. The 0.5 stop sits midway, and the stops stay in ascending
// offset order.
val MEDIUM_CLOUDED_SKY_NIGHT_BG: Brush = Brush.verticalGradient(0.0f to Color(4280831077), 0.5f to Color(4278462268), 1.0f to Color(4278393899))
val HEAVY_CLOUDED_SKY_DAY_BG: Brush = Brush.verticalGradient(0.0f to Color(4289514462), 1.0f to Color(4285897135))
val HEAVY_CLOUDED_SKY_NIGHT_BG: Brush = Brush.verticalGradient(0.0f to Color(4281352011), 1.0f to Color(4279839284))
val graphOrange = Color(4294944000)
val graphYellow = Color(4294967040)
val graphYellowGreen = Color(4288335154)
val graphGreen = Color(4278222848)
val graphLightBlue = Color(4289583334)
val graphBlue = Color(4278190335)
val graphAquamarine = Color(4278741917)
val graphLightBlueBars = Color(4291618047)
// 2162589560 is 0x80E67F78: alpha 0x80, 128 of 255, so these bars draw about half
// transparent over whatever lies beneath.
val graphRedBars = Color(2162589560)
// Also below 0xFF000000, with alpha 0x80 like graphRedBars, so both bar colours share the
// same transparency.
val graphBlueBars = Color(2160911615)
val graphRedLine = Color(4293295992)
val graphColumn = Color(2162881791)
// 2147683093 is 0x80030B15, so the dark column keeps the same 0x80 alpha as graphColumn.
val graphColumnDark = Color(2147683093)
