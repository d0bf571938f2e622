/*
 * Builds one Glance color provider set from the app's light and dark Material 3 color schemes,
 * created once at class load and shared through a singleton for widget theming.
 */
package nl.obvomex.weer.ui.theme.widget;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.glance.color.ColorProviders;
import androidx.glance.material3.Material3ThemesKt;

import nl.obvomex.weer.ui.theme.ThemeKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class WidgetGlanceColorScheme {
    @NotNull
    public static final WidgetGlanceColorScheme INSTANCE = new WidgetGlanceColorScheme();
    @NotNull
    public static final ColorProviders colors = Material3ThemesKt.ColorProviders(ThemeKt.getLightColorScheme(), ThemeKt.getDarkColorScheme());
    /**
     * Stability flag copies that of ColorProviders, since colors is the only state held.
     */
    public static final int $stable = ColorProviders.$stable;

    @NotNull
    public final ColorProviders getColors() {
        return colors;
    }
}
