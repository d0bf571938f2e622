package nl.obvomex.weer.ui.main;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.datetime.Clock;

import org.jetbrains.annotations.NotNull;

public final class MainUIStateKt {
    /**
     * The timestamp is fixed when this class first loads and never moves to the current time
     * afterwards.
     */
    @NotNull
    public static final PrecipitationMapData EmptyPrecipitationMapData = new PrecipitationMapData(Clock.System.INSTANCE.now(), ExtensionsKt.persistentListOf());

    @NotNull
    public static final PrecipitationMapData getEmptyPrecipitationMapData() {
        return EmptyPrecipitationMapData;
    }
}
