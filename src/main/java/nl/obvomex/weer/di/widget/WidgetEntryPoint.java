/*
 * Lets code outside Hilt injection fetch the app-wide WidgetDataUseCase from the singleton
 * component through EntryPoints.
 */
package nl.obvomex.weer.di.widget;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import nl.obvomex.weer.widget.WidgetDataUseCase;

import org.jetbrains.annotations.NotNull;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface WidgetEntryPoint {

    @NotNull
    WidgetDataUseCase widgetDataUseCase();
}
