package nl.obvomex.weer.util;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import org.jetbrains.annotations.Nullable;

/**
 * Each helper reads LocalDensity from the current composition, so results follow the screen's
 * density and the font scale.
 */
public final class ScreenUtilitiesKt {
    /**
     * The composer is used without a null check, so callers must pass a non-null one.
     */
    @Composable
    public static final float dpToPx_8Feqmps(float dp, @Nullable Composer composer, int changed) {
        // The replace group opened here must close before returning. Tracing runs only while a
        // trace is in progress.
        composer.startReplaceGroup(-680733607);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-680733607, changed, -1, "nl.obvomex.weer.util.dpToPx (ScreenUtilities.kt:8)");
        }
        // The result scales by density: at density 2.0, 10 dp becomes 20 px.
        float res = composer.consume(CompositionLocalsKt.getLocalDensity()).toPx_0680j_4(dp);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return res;
    }

    @Composable
    public static final float spTpDp_o2QH7mI(long sp, @Nullable Composer composer, int changed) {
        composer.startReplaceGroup(1918912706);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1918912706, changed, -1, "nl.obvomex.weer.util.spTpDp (ScreenUtilities.kt:11)");
        }
        // The result uses the font scale: at fontScale 1.5, 10 sp becomes 15 dp.
        float res = composer.consume(CompositionLocalsKt.getLocalDensity()).toDp_GaN1DYA(sp);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return res;
    }

    @Composable
    public static final float pxToDp(int px, @Nullable Composer composer, int changed) {
        composer.startReplaceGroup(1777052010);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1777052010, changed, -1, "nl.obvomex.weer.util.pxToDp (ScreenUtilities.kt:14)");
        }
        // The result divides by density: at density 2.0, 30 px becomes 15 dp.
        float res = composer.consume(CompositionLocalsKt.getLocalDensity()).toDp_u2uoSUM(px);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return res;
    }
}
