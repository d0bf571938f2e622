package nl.obvomex.weer.ui.theme;

import androidx.compose.ui.unit.Dp;

/**
 * Spacing scale in dp. Dp is a value class over float, so each constant is a raw float holding the
 * dp amount, and Dp.constructor_impl(8) yields 8 dp.
 */
public final class SpacingKt {
   public static final float XXSmall;
   public static final float XSmall;
   public static final float Small;
   public static final float Medium;
   public static final float Large;
   public static final float XLarge;
   public static final float XXLarge;
   public static final float ThreeXLarge;
   public static final float FourXLarge;

   public static final float getXXSmall() {
      return XXSmall;
   }

   public static final float getXSmall() {
      return XSmall;
   }

   public static final float getSmall() {
      return Small;
   }

   public static final float getMedium() {
      return Medium;
   }

   public static final float getLarge() {
      return Large;
   }

   public static final float getXLarge() {
      return XLarge;
   }

   public static final float getXXLarge() {
      return XXLarge;
   }

   public static final float getThreeXLarge() {
      return ThreeXLarge;
   }

   public static final float getFourXLarge() {
      return FourXLarge;
   }

   static {
      // Steps run 2, then 4 dp apart from XSmall (4) up to XXLarge (24), then widen to 32 and 48.
      XXSmall = Dp.constructor_impl(2);
      XSmall = Dp.constructor_impl(4);
      Small = Dp.constructor_impl(8);
      Medium = Dp.constructor_impl(12);
      Large = Dp.constructor_impl(16);
      XLarge = Dp.constructor_impl(20);
      XXLarge = Dp.constructor_impl(24);
      ThreeXLarge = Dp.constructor_impl(32);
      FourXLarge = Dp.constructor_impl(48);
   }
}
