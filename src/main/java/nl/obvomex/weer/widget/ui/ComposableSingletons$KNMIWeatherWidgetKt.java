/*
 * Keeps the composable lambda for the progress indicator in a static field. The field is created
 * once at class load from key 1811576336 and the shared body instance, so every composition reuses
 * the same lambda object.
 */
package nl.obvomex.weer.widget.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$KNMIWeatherWidgetKt {
    @NotNull
    public static final ComposableSingletons$KNMIWeatherWidgetKt INSTANCE = new ComposableSingletons$KNMIWeatherWidgetKt();
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1811576336, false, ComposableSingletons$KNMIWeatherWidgetKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$app_release() {
        return lambda_1;
    }
}
