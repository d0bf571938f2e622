/*
 * Handles the widget's refresh action by passing the context and widget id to
 * WidgetExtKt.updateWidgetAction; the action parameters are ignored.
 */
package nl.obvomex.weer.widget.ui;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.glance.GlanceId;
import androidx.glance.action.ActionParameters;
import androidx.glance.appwidget.action.ActionCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import nl.obvomex.weer.widget.WidgetExtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
    parameters = 1
)
public final class RefreshAction implements ActionCallback {
    public static final int $stable = 0;

    @Override
    @Nullable
    public Object onAction(@NotNull Context context, @NotNull GlanceId glanceId, @NotNull ActionParameters parameters, @NotNull Continuation<? super Unit> $completion) {
        Object updateWidgetAction = WidgetExtKt.updateWidgetAction(context, glanceId, $completion);
        // If the helper suspended, the COROUTINE_SUSPENDED marker is passed up so the caller waits
        // for resumption. Otherwise the helper's direct result is dropped and Unit is returned,
        // because onAction finishes with no value.
        return updateWidgetAction == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? updateWidgetAction : Unit.INSTANCE;
    }
}
