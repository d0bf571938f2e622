package nl.obvomex.weer.ui.theme.widget;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.glance.text.FontFamily;
import androidx.glance.text.FontWeight;
import androidx.glance.text.TextStyle;

import org.jetbrains.annotations.NotNull;

/**
 * Fixed text styles for widgets: headlines are bold at 32, 24 and 12 sp; body text is normal
 * weight at 16 or 14 sp; labels are 16 sp bold or 12 sp normal.
 */
public final class WidgetGlanceTypeKt {
    /**
     * Must stay above the static block. Java runs static initializers in source order, and every
     * style below reads sansFont; moved later, it would still be null there.
     */
    @NotNull
    public static final FontFamily sansFont = new FontFamily(FontFamily.Companion.getSansSerif().getFamily());
    @NotNull
    public static final TextStyle headlineLarge;
    @NotNull
    public static final TextStyle headlineMedium;
    @NotNull
    public static final TextStyle headlineSmall;
    @NotNull
    public static final TextStyle bodyLarge;
    @NotNull
    public static final TextStyle bodyMedium;
    @NotNull
    public static final TextStyle bodySmall;
    @NotNull
    public static final TextStyle labelLarge;
    @NotNull
    public static final TextStyle labelMedium;

    @NotNull
    public static final FontFamily getSansFont() {
        return sansFont;
    }

    @NotNull
    public static final TextStyle getHeadlineLarge() {
        return headlineLarge;
    }

    @NotNull
    public static final TextStyle getHeadlineMedium() {
        return headlineMedium;
    }

    @NotNull
    public static final TextStyle getHeadlineSmall() {
        return headlineSmall;
    }

    @NotNull
    public static final TextStyle getBodyLarge() {
        return bodyLarge;
    }

    @NotNull
    public static final TextStyle getBodyMedium() {
        return bodyMedium;
    }

    @NotNull
    public static final TextStyle getBodySmall() {
        return bodySmall;
    }

    @NotNull
    public static final TextStyle getLabelLarge() {
        return labelLarge;
    }

    @NotNull
    public static final TextStyle getLabelMedium() {
        return labelMedium;
    }

    static {
        // All sizes are in sp, so widget text scales with the user's font-size setting.
        FontWeight.Companion weights = FontWeight.Companion;

        int headlineLargeWeight = weights.getBold_WjrlUT0();
        long headlineLargeSize = TextUnitKt.getSp(32);
        headlineLarge = new TextStyle(null, TextUnit.box_impl(headlineLargeSize), FontWeight.box_impl(headlineLargeWeight), null, null, null, sansFont, 57, null);

        int headlineMediumWeight = weights.getBold_WjrlUT0();
        long headlineMediumSize = TextUnitKt.getSp(24);
        headlineMedium = new TextStyle(null, TextUnit.box_impl(headlineMediumSize), FontWeight.box_impl(headlineMediumWeight), null, null, null, sansFont, 57, null);

        int headlineSmallWeight = weights.getBold_WjrlUT0();
        long headlineSmallSize = TextUnitKt.getSp(12);
        headlineSmall = new TextStyle(null, TextUnit.box_impl(headlineSmallSize), FontWeight.box_impl(headlineSmallWeight), null, null, null, sansFont, 57, null);

        int bodyLargeWeight = weights.getNormal_WjrlUT0();
        long bodyLargeSize = TextUnitKt.getSp(16);
        bodyLarge = new TextStyle(null, TextUnit.box_impl(bodyLargeSize), FontWeight.box_impl(bodyLargeWeight), null, null, null, sansFont, 57, null);

        int bodyMediumWeight = weights.getNormal_WjrlUT0();
        long bodyMediumSize = TextUnitKt.getSp(14);
        bodyMedium = new TextStyle(null, TextUnit.box_impl(bodyMediumSize), FontWeight.box_impl(bodyMediumWeight), null, null, null, sansFont, 57, null);

        // bodySmall is also 14 sp, the same as bodyMedium, so both render at one size.
        int bodySmallWeight = weights.getNormal_WjrlUT0();
        long bodySmallSize = TextUnitKt.getSp(14);
        bodySmall = new TextStyle(null, TextUnit.box_impl(bodySmallSize), FontWeight.box_impl(bodySmallWeight), null, null, null, sansFont, 57, null);

        int labelLargeWeight = weights.getBold_WjrlUT0();
        long labelLargeSize = TextUnitKt.getSp(16);
        labelLarge = new TextStyle(null, TextUnit.box_impl(labelLargeSize), FontWeight.box_impl(labelLargeWeight), null, null, null, sansFont, 57, null);

        int labelMediumWeight = weights.getNormal_WjrlUT0();
        long labelMediumSize = TextUnitKt.getSp(12);
        labelMedium = new TextStyle(null, TextUnit.box_impl(labelMediumSize), FontWeight.box_impl(labelMediumWeight), null, null, null, sansFont, 57, null);
    }
}
