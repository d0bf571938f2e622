/*
 * Holds the detail map's display height, aspect ratio and extent, and computes the extent's centre
 * once during class loading; INSTANCE exposes both through getters, which the home map constants
 * also read.
 */
package nl.obvomex.weer.ui.map;

import androidx.compose.runtime.internal.StabilityInferred;

import nl.obvomex.weer.models.GeoPoint;
import nl.obvomex.weer.models.GeoPointProjection;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DetailMapConstants {

    @NotNull
    public static final DetailMapConstants INSTANCE = new DetailMapConstants();
    public static final int DISPLAY_HEIGHT = 480;
    public static final float ASPECT_RATIO = 0.8336093F;

    @NotNull
    public static final BoundingBox boundingBox;

    @NotNull
    public static final GeoPoint boxCenter;

    public static final int $stable = 8;

    @NotNull
    public final BoundingBox getBoundingBox() {
        return boundingBox;
    }

    @NotNull
    public final GeoPoint getBoxCenter() {
        return boxCenter;
    }

    static {
        // Both corners share epsg28992, so the centre can take the south-west corner's projection.
        boundingBox = new BoundingBox(
                new GeoPoint(150000.0, -100000.0, GeoPointProjection.epsg28992),
                new GeoPoint(750000.0, 400000.0, GeoPointProjection.epsg28992));
        // Each centre coordinate is the mean of that coordinate over the two corners: 150000 and
        // 750000 give 450000, and -100000 and 400000 give 150000.
        boxCenter = new GeoPoint(0.5 * (boundingBox.getNorthEast().getLat() + boundingBox.getSouthWest().getLat()),
                0.5 * (boundingBox.getNorthEast().getLon() + boundingBox.getSouthWest().getLon()),
                boundingBox.getSouthWest().getProjection());
    }
}
