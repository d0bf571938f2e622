/*
 * Defines the home map's image width, display height, fit aspect ratio and its own extent, plus a
 * centre point computed in the static block; the centre reads DetailMapConstants, whose class
 * finishes its own static setup, box included, before these reads return.
 */
package nl.obvomex.weer.ui.map;

import androidx.compose.runtime.internal.StabilityInferred;

import nl.obvomex.weer.models.GeoPoint;
import nl.obvomex.weer.models.GeoPointProjection;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class HomeMapConstants {
    @NotNull
    public static final HomeMapConstants INSTANCE = new HomeMapConstants();

    @NotNull
    public static final BoundingBox boundingBox;

    @NotNull
    public static final GeoPoint boxCenter;

    public static final int IMAGE_WIDTH = 1250;
    public static final int DISPLAY_HEIGHT = 276;
    public static final float FIT_ASPECT_RATION = 2.2644928F;

    public static final int $stable;

    @NotNull
    public final BoundingBox getBoundingBox() {
        return boundingBox;
    }

    @NotNull
    public final GeoPoint getBoxCenter() {
        return boxCenter;
    }

    static {
        $stable = 8;
        // Averaging these corners would give 460000 and 160000, whereas the centre below comes out
        // as 450000 and 150000 from the detail box, so changing this box leaves boxCenter
        // unchanged.
        boundingBox = new BoundingBox(
                new GeoPoint(290000.0, -230000.0, GeoPointProjection.epsg28992),
                new GeoPoint(630000.0, 550000.0, GeoPointProjection.epsg28992));
        // Centre is taken from the detail map's bounding box
        boxCenter = new GeoPoint((0.5 * (DetailMapConstants.INSTANCE.getBoundingBox().getNorthEast().getLat() + DetailMapConstants.INSTANCE.getBoundingBox().getSouthWest().getLat())),
                (0.5 * (DetailMapConstants.INSTANCE.getBoundingBox().getNorthEast().getLon() + DetailMapConstants.INSTANCE.getBoundingBox().getSouthWest().getLon())),
                DetailMapConstants.INSTANCE.getBoundingBox().getSouthWest().getProjection());
    }
}
