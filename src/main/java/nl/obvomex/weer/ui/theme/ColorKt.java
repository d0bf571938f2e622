package nl.obvomex.weer.ui.theme;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt__CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Theme colours and gradient brushes as static constants. Each colour field is a long because
 * Compose's Color is a value class over a packed long, so the field holds the packed value rather
 * than a Color object.
 */
public final class ColorKt {
   /**
    * Every field is assigned exactly once in the static initializer below and the getters only
    * return it, so a colour is changed by editing its literal there.
    */
   public static final long TextPrimary;
   public static final long Secondary;
   public static final long TextTertiary;
   public static final long AccentRed;
   public static final long OceanBlue95;
   public static final long OceanBlue98;
   public static final long ActionColor;
   public static final long LightGrey;
   public static final long Background;
   public static final long BackgroundDark;
   public static final long OnColorDark;
   public static final long OutlineDark;
   public static final long ActionColorDark;
   public static final long SecondaryDark;
   public static final long LandMass;
   public static final long OnTertiaryDark;
   public static final long CodeRed;
   public static final long CodeOrange;
   public static final long CodeYellow;
   public static final long CodeGreen;
   /**
    * One shared list of nine colours. Callers pick an entry by position 0 to 8, so inserting or
    * removing one shifts every later entry.
    */
   @NotNull
   public static final ArrayList<Color> UV_INDEX;
   @NotNull
   public static final Brush LIGHTLY_CLOUDED_SKY_DAY_BG;
   @NotNull
   public static final Brush CLEAR_SKY_DAY_BG;
   @NotNull
   public static final Brush CLEAR_SKY_NIGHT_BG;
   @NotNull
   public static final Brush MEDIUM_CLOUDED_SKY_DAY_BG;
   @NotNull
   public static final Brush MEDIUM_CLOUDED_SKY_NIGHT_BG;
   @NotNull
   public static final Brush HEAVY_CLOUDED_SKY_DAY_BG;
   @NotNull
   public static final Brush HEAVY_CLOUDED_SKY_NIGHT_BG;
   public static final long GraphOrange;
   public static final long GraphYellow;
   public static final long GraphYellowGreen;
   public static final long GraphGreen;
   public static final long GraphLightBlue;
   public static final long GraphBlue;
   public static final long GraphAquamarine;
   public static final long GraphLightBlueBars;
   public static final long GraphRedBars;
   public static final long GraphBlueBars;
   public static final long GraphRedLine;
   public static final long GraphColumn;
   public static final long GraphColumnDark;

   public static final long getTextPrimary() {
      return TextPrimary;
   }

   public static final long getSecondary() {
      return Secondary;
   }

   public static final long getTextTertiary() {
      return TextTertiary;
   }

   public static final long getAccentRed() {
      return AccentRed;
   }

   public static final long getOceanBlue95() {
      return OceanBlue95;
   }

   public static final long getOceanBlue98() {
      return OceanBlue98;
   }

   public static final long getActionColor() {
      return ActionColor;
   }

   public static final long getLightGrey() {
      return LightGrey;
   }

   public static final long getBackground() {
      return Background;
   }

   public static final long getBackgroundDark() {
      return BackgroundDark;
   }

   public static final long getOnColorDark() {
      return OnColorDark;
   }

   public static final long getOutlineDark() {
      return OutlineDark;
   }

   public static final long getActionColorDark() {
      return ActionColorDark;
   }

   public static final long getSecondaryDark() {
      return SecondaryDark;
   }

   public static final long getLandMass() {
      return LandMass;
   }

   public static final long getOnTertiaryDark() {
      return OnTertiaryDark;
   }

   public static final long getCodeRed() {
      return CodeRed;
   }

   public static final long getCodeOrange() {
      return CodeOrange;
   }

   public static final long getCodeYellow() {
      return CodeYellow;
   }

   public static final long getCodeGreen() {
      return CodeGreen;
   }

   @NotNull
   public static final ArrayList<Color> getUV_INDEX() {
      return UV_INDEX;
   }

   @NotNull
   public static final Brush getLIGHTLY_CLOUDED_SKY_DAY_BG() {
      return LIGHTLY_CLOUDED_SKY_DAY_BG;
   }

   @NotNull
   public static final Brush getCLEAR_SKY_DAY_BG() {
      return CLEAR_SKY_DAY_BG;
   }

   @NotNull
   public static final Brush getCLEAR_SKY_NIGHT_BG() {
      return CLEAR_SKY_NIGHT_BG;
   }

   @NotNull
   public static final Brush getMEDIUM_CLOUDED_SKY_DAY_BG() {
      return MEDIUM_CLOUDED_SKY_DAY_BG;
   }

   @NotNull
   public static final Brush getMEDIUM_CLOUDED_SKY_NIGHT_BG() {
      return MEDIUM_CLOUDED_SKY_NIGHT_BG;
   }

   @NotNull
   public static final Brush getHEAVY_CLOUDED_SKY_DAY_BG() {
      return HEAVY_CLOUDED_SKY_DAY_BG;
   }

   @NotNull
   public static final Brush getHEAVY_CLOUDED_SKY_NIGHT_BG() {
      return HEAVY_CLOUDED_SKY_NIGHT_BG;
   }

   public static final long getGraphOrange() {
      return GraphOrange;
   }

   public static final long getGraphYellow() {
      return GraphYellow;
   }

   public static final long getGraphYellowGreen() {
      return GraphYellowGreen;
   }

   public static final long getGraphGreen() {
      return GraphGreen;
   }

   public static final long getGraphLightBlue() {
      return GraphLightBlue;
   }

   public static final long getGraphBlue() {
      return GraphBlue;
   }

   public static final long getGraphAquamarine() {
      return GraphAquamarine;
   }

   public static final long getGraphLightBlueBars() {
      return GraphLightBlueBars;
   }

   public static final long getGraphRedBars() {
      return GraphRedBars;
   }

   public static final long getGraphBlueBars() {
      return GraphBlueBars;
   }

   public static final long getGraphRedLine() {
      return GraphRedLine;
   }

   public static final long getGraphColumn() {
      return GraphColumn;
   }

   public static final long getGraphColumnDark() {
      return GraphColumnDark;
   }

   static {
      // Color(...) is called fully qualified because this class is also named ColorKt. Its long
      // argument is 0xAARRGGBB: literals at or above 4278190080 (0xFF000000) are fully opaque.
      TextPrimary = androidx.compose.ui.graphics.ColorKt.Color(4278202470L);
      Secondary = androidx.compose.ui.graphics.ColorKt.Color(4282868869L);
      TextTertiary = androidx.compose.ui.graphics.ColorKt.Color(4284054950L);
      AccentRed = androidx.compose.ui.graphics.ColorKt.Color(4290849567L);
      OceanBlue95 = androidx.compose.ui.graphics.ColorKt.Color(4293325311L);
      OceanBlue98 = androidx.compose.ui.graphics.ColorKt.Color(4294310655L);
      ActionColor = androidx.compose.ui.graphics.ColorKt.Color(4278282719L);
      LightGrey = androidx.compose.ui.graphics.ColorKt.Color(4292797933L);
      Background = androidx.compose.ui.graphics.ColorKt.Color(4293849846L);
      BackgroundDark = androidx.compose.ui.graphics.ColorKt.Color(4279112731L);
      OnColorDark = androidx.compose.ui.graphics.ColorKt.Color(4279705643L);
      OutlineDark = androidx.compose.ui.graphics.ColorKt.Color(4280562242L);
      ActionColorDark = androidx.compose.ui.graphics.ColorKt.Color(4288268799L);
      SecondaryDark = androidx.compose.ui.graphics.ColorKt.Color(4290628571L);
      // Same literal as OceanBlue95, but a separate constant, so editing one leaves the other
      // unchanged.
      LandMass = androidx.compose.ui.graphics.ColorKt.Color(4293325311L);
      OnTertiaryDark = androidx.compose.ui.graphics.ColorKt.Color(4279376161L);
      CodeRed = androidx.compose.ui.graphics.ColorKt.Color(4292160286L);
      CodeOrange = androidx.compose.ui.graphics.ColorKt.Color(4292964352L);
      CodeYellow = androidx.compose.ui.graphics.ColorKt.Color(4294566174L);
      CodeGreen = androidx.compose.ui.graphics.ColorKt.Color(4281960204L);
      // Color.box_impl wraps each packed long in a Color object because a generic list cannot hold
      // the unboxed value.
      UV_INDEX = CollectionsKt__CollectionsKt.arrayListOf(new Color[]{Color.box_impl(androidx.compose.ui.graphics.ColorKt.Color(4284922641L)), Color.box_impl(androidx.compose.ui.graphics.ColorKt.Color(4284842764L)), Color.box_impl(androidx.compose.ui.graphics.ColorKt.Color(4294961459L)), Color.box_impl(androidx.compose.ui.graphics.ColorKt.Color(4294950656L)), Color.box_impl(androidx.compose.ui.graphics.ColorKt.Color(4294865408L)), Color.box_impl(androidx.compose.ui.graphics.ColorKt.Color(4289870848L)), Color.box_impl(androidx.compose.ui.graphics.ColorKt.Color(4293079088L)), Color.box_impl(androidx.compose.ui.graphics.ColorKt.Color(4288813865L)), Color.box_impl(androidx.compose.ui.graphics.ColorKt.Color(4284548369L))});
      // Mask 14 (binary 1110) leaves startY, endY and tileMode at their defaults, so the 0.0F,
      // 0.0F and 0 before it are ignored and only the colour stops count. Offset 0.0 is the top of
      // the gradient and 1.0 the bottom.
      LIGHTLY_CLOUDED_SKY_DAY_BG = Brush.Companion.verticalGradient_8A_3gB4$default_2(Brush.Companion, new Pair[]{TuplesKt.to(0.0F, Color.box_impl(androidx.compose.ui.graphics.ColorKt.Color(4286170366L))), TuplesKt.to(1.0F, Color.box_impl(androidx.compose.ui.graphics.ColorKt.Color(4285703390L)))}, 0.0F, 0.0F, 0, 14, null);
      CLEAR_SKY_DAY_BG = Brush.Companion.verticalGradient_8A_3gB4$default_2(Brush.Companion, new Pair[]{TuplesKt.to(0.0F, Color.box_impl(androidx.compose.ui.graphics.ColorKt.Color(4282493434L))), TuplesKt.to(1.0F, Color.box_impl(androidx.compose.ui.graphics.ColorKt.Color(4278284527L)))}, 0.0F, 0.0F, 0, 14, null);
      CLEAR_SKY_NIGHT_BG = Brush.Companion.verticalGradient_8A_3gB4$default_2(Brush.Companion, new Pair[]{TuplesKt.to(0.0F, Color.box_impl(androidx.compose.ui.graphics.ColorKt.Color(4279979895L))), TuplesKt.to(1.0F, Color.box_impl(androidx.compose.ui.graphics.ColorKt.Color(4282747045L)))}, 0.0F, 0.0F, 0, 14, null);
      MEDIUM_CLOUDED_SKY_DAY_BG = Brush.Companion.verticalGradient_8A_3gB4$default_2(Brush.Companion, new Pair[]{TuplesKt.to(0.0F, Color.box_impl(androidx.compose.ui.graphics.ColorKt.Color(4290435564L))), TuplesKt.to(1.0F, Color.box_impl(androidx.compose.ui.graphics.ColorKt.Color(4286621129L)))}, 0.0F, 0.0F, 0, 14, null);
      // The only three-stop gradient. The 0.5 stop sits midway, and the stops stay in ascending
      // offset order.
      MEDIUM_CLOUDED_SKY_NIGHT_BG = Brush.Companion.verticalGradient_8A_3gB4$default_2(Brush.Companion, new Pair[]{TuplesKt.to(0.0F, Color.box_impl(androidx.compose.ui.graphics.ColorKt.Color(4280831077L))), TuplesKt.to(0.5F, Color.box_impl(androidx.compose.ui.graphics.ColorKt.Color(4278462268L))), TuplesKt.to(1.0F, Color.box_impl(androidx.compose.ui.graphics.ColorKt.Color(4278393899L)))}, 0.0F, 0.0F, 0, 14, null);
      HEAVY_CLOUDED_SKY_DAY_BG = Brush.Companion.verticalGradient_8A_3gB4$default_2(Brush.Companion, new Pair[]{TuplesKt.to(0.0F, Color.box_impl(androidx.compose.ui.graphics.ColorKt.Color(4289514462L))), TuplesKt.to(1.0F, Color.box_impl(androidx.compose.ui.graphics.ColorKt.Color(4285897135L)))}, 0.0F, 0.0F, 0, 14, null);
      HEAVY_CLOUDED_SKY_NIGHT_BG = Brush.Companion.verticalGradient_8A_3gB4$default_2(Brush.Companion, new Pair[]{TuplesKt.to(0.0F, Color.box_impl(androidx.compose.ui.graphics.ColorKt.Color(4281352011L))), TuplesKt.to(1.0F, Color.box_impl(androidx.compose.ui.graphics.ColorKt.Color(4279839284L)))}, 0.0F, 0.0F, 0, 14, null);
      GraphOrange = androidx.compose.ui.graphics.ColorKt.Color(4294944000L);
      GraphYellow = androidx.compose.ui.graphics.ColorKt.Color(4294967040L);
      GraphYellowGreen = androidx.compose.ui.graphics.ColorKt.Color(4288335154L);
      GraphGreen = androidx.compose.ui.graphics.ColorKt.Color(4278222848L);
      GraphLightBlue = androidx.compose.ui.graphics.ColorKt.Color(4289583334L);
      GraphBlue = androidx.compose.ui.graphics.ColorKt.Color(4278190335L);
      GraphAquamarine = androidx.compose.ui.graphics.ColorKt.Color(4278741917L);
      GraphLightBlueBars = androidx.compose.ui.graphics.ColorKt.Color(4291618047L);
      // 2162589560 is 0x80E67F78: alpha 0x80, 128 of 255, so these bars draw about half
      // transparent over whatever lies beneath.
      GraphRedBars = androidx.compose.ui.graphics.ColorKt.Color(2162589560L);
      // Also below 0xFF000000, with alpha 0x80 like GraphRedBars, so both bar colours share the
      // same transparency.
      GraphBlueBars = androidx.compose.ui.graphics.ColorKt.Color(2160911615L);
      GraphRedLine = androidx.compose.ui.graphics.ColorKt.Color(4293295992L);
      GraphColumn = androidx.compose.ui.graphics.ColorKt.Color(2162881791L);
      // 2147683093 is 0x80030B15, so the dark column keeps the same 0x80 alpha as GraphColumn.
      GraphColumnDark = androidx.compose.ui.graphics.ColorKt.Color(2147683093L);
   }
}
