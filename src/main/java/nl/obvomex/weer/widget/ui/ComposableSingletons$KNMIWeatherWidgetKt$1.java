/*
 * Holds the body of a composable lambda that draws a 36 dp circular progress indicator in the
 * Glance weather widget. The typed invoke does the drawing inside optional trace events, and the
 * untyped invoke adapts generic Function2 calls to it.
 */
package nl.obvomex.weer.widget.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;
import androidx.glance.GlanceModifier;
import androidx.glance.appwidget.CircularProgressIndicatorKt;
import androidx.glance.layout.SizeModifiersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$KNMIWeatherWidgetKt$1 implements Function2 {
    public static final ComposableSingletons$KNMIWeatherWidgetKt$1 INSTANCE = new ComposableSingletons$KNMIWeatherWidgetKt$1();

    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((($changed & 3) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1811576336, $changed, -1, "nl.obvomex.weer.widget.ui.ComposableSingletons$KNMIWeatherWidgetKt.lambda-1.<anonymous> (KNMIWeatherWidget.kt:286)");
            }
            CircularProgressIndicatorKt.CircularProgressIndicator(SizeModifiersKt.size_3ABfNKs(GlanceModifier.Companion_2, Dp.constructor_impl((float) 36)), null, $composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // This branch runs only when ($changed & 3) equals 2 and the composer is skipping. For
            // example, $changed = 6 gives 6 & 3 = 2, so the earlier output is kept as it is.
            $composer.skipToGroupEnd();
        }
    }

    public Object invoke(Object obj, Object obj2) {
        // The arguments are cast to Composer and Number, and Unit is returned because Function2
        // must produce a value.
        invoke((Composer) obj, ((Number) obj2).intValue());

        return Unit.INSTANCE;
    }
}
