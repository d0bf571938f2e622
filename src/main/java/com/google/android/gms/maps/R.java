package com.google.android.gms.maps;

public final class R {
    public static final class attr {

        /**
         * If true, the map will be in ambient mode if the system supports it.
         */
        public static int ambientEnabled = 0x7f040030;

        /**
         * Background color to be used until the map tiles are loaded.
         */
        public static int backgroundColor = 0x7f040047;

        /**
         * The initial direction that the camera is pointing in, measured in clockwise degrees from
         * north.
         */
        public static int cameraBearing = 0x7f040097;

        /**
         * The maximum zoom level to which the user can zoom.
         */
        public static int cameraMaxZoomPreference = 0x7f040098;

        /**
         * The minimum zoom level to which the user can zoom.
         */
        public static int cameraMinZoomPreference = 0x7f040099;

        /**
         * The latitude of the target location.
         */
        public static int cameraTargetLat = 0x7f04009a;

        /**
         * The longitude of the target location.
         */
        public static int cameraTargetLng = 0x7f04009b;

        /**
         * The angle, in degrees, of the camera angle from the nadir (directly facing the Earth).
         */
        public static int cameraTilt = 0x7f04009c;

        /**
         * The zoom level for the camera.
         */
        public static int cameraZoom = 0x7f04009d;

        /**
         * The northern latitude of the bounds for the camera.
         */
        public static int latLngBoundsNorthEastLatitude = 0x7f040260;

        /**
         * The eastern longitude of the bounds for the camera.
         */
        public static int latLngBoundsNorthEastLongitude = 0x7f040261;

        /**
         * The southern latitude of the bounds for the camera.
         */
        public static int latLngBoundsSouthWestLatitude = 0x7f040262;

        /**
         * The western longitude of the bounds for the camera.
         */
        public static int latLngBoundsSouthWestLongitude = 0x7f040263;

        /**
         * Specifies whether to create the map in lite mode.
         */
        public static int liteMode = 0x7f0402bd;

        /**
         * Specifies a custom map ID that provides a map styled for a specific use-case.
         */
        public static int mapId = 0x7f0402c2;

        /**
         * The type of map tiles to display.
         */
        public static int mapType = 0x7f0402c3;

        /**
         * Specifies whether to show a compass.
         */
        public static int uiCompass = 0x7f04049a;

        /**
         * Specifies whether to show toolbars.
         */
        public static int uiMapToolbar = 0x7f04049b;

        /**
         * Specifies whether to turn on rotate gestures
         */
        public static int uiRotateGestures = 0x7f04049c;

        /**
         * Specifies whether to turn on the scroll gestures.
         */
        public static int uiScrollGestures = 0x7f04049d;

        /**
         * Specifies whether to turn on the scroll gestures during a rotate or zoom.
         */
        public static int uiScrollGesturesDuringRotateOrZoom = 0x7f04049e;

        /**
         * Specifies whether to turn on the tilt gestures.
         */
        public static int uiTiltGestures = 0x7f04049f;

        /**
         * Specifies whether to show zoom controls.
         */
        public static int uiZoomControls = 0x7f0404a0;

        /**
         * Specifies whether to turn on all zoom gestures
         */
        public static int uiZoomGestures = 0x7f0404a1;

        /**
         * Specifies whether the current view's lifecycle should be used (true) or the
         * lifecycle of the containing Fragment (false).
         */
        public static int useViewLifecycle = 0x7f0404a6;

        /**
         * Specifies whether the map view should be on top of the window.
         */
        public static int zOrderOnTop = 0x7f0404c4;
    }

    public static final class id {

        /**
         * Hybrid map type.
         */
        public static int hybrid = 0x7f0a0128;

        /**
         * No map display.
         */
        public static int none = 0x7f0a018a;

        /**
         * Normal map type.
         */
        public static int normal = 0x7f0a018b;

        /**
         * Satellite map type.
         *         &lt;p>Only satellite imagery is displayed, no road data.
         */
        public static int satellite = 0x7f0a01c3;

        /**
         * Terrain map type.
         */
        public static int terrain = 0x7f0a020f;
    }

    public static final class styleable {

        /**
         * Attributes that can be used to configure a MapFragment (or MapView).
         */
        public static int[] MapAttrs = {
                0x7f040030, 0x7f040047, 0x7f040097, 0x7f040098,
                0x7f040099, 0x7f04009a, 0x7f04009b, 0x7f04009c,
                0x7f04009d, 0x7f040260, 0x7f040261, 0x7f040262,
                0x7f040263, 0x7f0402bd, 0x7f0402c2, 0x7f0402c3,
                0x7f04049a, 0x7f04049b, 0x7f04049c, 0x7f04049d,
                0x7f04049e, 0x7f04049f, 0x7f0404a0, 0x7f0404a1,
                0x7f0404a6, 0x7f0404c4
        };

        /**
         * Specifies whether the map should be in ambient mode if the system supports it.
         */
        public static int MapAttrs_ambientEnabled = 0;

        /**
         * Specifies the background color of the map.
         */
        public static int MapAttrs_backgroundColor = 1;

        /**
         * Specifies the bearing for the CameraPosition.
         */
        public static int MapAttrs_cameraBearing = 2;

        /**
         * Specifies the max zoom level for the map.
         */
        public static int MapAttrs_cameraMaxZoomPreference = 3;

        /**
         * Specifies the min zoom level for the map.
         */
        public static int MapAttrs_cameraMinZoomPreference = 4;

        /**
         * Specifies the latitude for the CameraTarget.
         */
        public static int MapAttrs_cameraTargetLat = 5;

        /**
         * Specifies the longitude for the CameraTarget.
         */
        public static int MapAttrs_cameraTargetLng = 6;

        /**
         * Specifies the tilt for the CameraPosition.
         */
        public static int MapAttrs_cameraTilt = 7;

        /**
         * Specifies the zoom level for the map.
         */
        public static int MapAttrs_cameraZoom = 8;

        /**
         * Specifies the north latitude for the LatLngBounds.
         */
        public static int MapAttrs_latLngBoundsNorthEastLatitude = 9;

        /**
         * Specifies the east longitude for the LatLngBounds.
         */
        public static int MapAttrs_latLngBoundsNorthEastLongitude = 10;

        /**
         * Specifies the south latitude for the LatLngBounds.
         */
        public static int MapAttrs_latLngBoundsSouthWestLatitude = 11;

        /**
         * Specifies the west longitude for the LatLngBounds.
         */
        public static int MapAttrs_latLngBoundsSouthWestLongitude = 12;

        /**
         * Specifies that the map should be in lite mode.
         */
        public static int MapAttrs_liteMode = 13;

        /**
         * Specifies the map ID to use.
         */
        public static int MapAttrs_mapId = 14;

        /**
         * Specifies the map type to be one of:
         * <li>{@link com.google.android.gms.maps.GoogleMap#MAP_TYPE_NORMAL}
         * <li>{@link com.google.android.gms.maps.GoogleMap#MAP_TYPE_SATELLITE}
         * <li>{@link com.google.android.gms.maps.GoogleMap#MAP_TYPE_TERRAIN}
         * <li>{@link com.google.android.gms.maps.GoogleMap#MAP_TYPE_HYBRID}
         */
        public static int MapAttrs_mapType = 15;

        /**
         * Specifies the compass shall be enabled.
         */
        public static int MapAttrs_uiCompass = 16;

        /**
         * Specifies the map toolbar shall be enabled.
         */
        public static int MapAttrs_uiMapToolbar = 17;

        /**
         * Specifies that the rotate gesture shall be enabled.
         */
        public static int MapAttrs_uiRotateGestures = 18;

        /**
         * Specifies that the scroll gesture shall be enabled.
         */
        public static int MapAttrs_uiScrollGestures = 19;

        /**
         * Specifies that scrolling during a rotate or zoom shall be enabled.
         */
        public static int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;

        /**
         * Specifies that the tilt gesture shall be enabled.
         */
        public static int MapAttrs_uiTiltGestures = 21;

        /**
         * Specifies whether zoom controls should be visible.
         */
        public static int MapAttrs_uiZoomControls = 22;

        /**
         * Specifies that the zoom gesture shall be enabled.
         */
        public static int MapAttrs_uiZoomGestures = 23;

        /**
         * Specifies whether the maps SDK should use the lifecycle for the current
         * View or the Fragment containing the View (default).
         */
        public static int MapAttrs_useViewLifecycle = 24;

        /**
         * Specifies whether the map surface should be created on top of the window
         */
        public static int MapAttrs_zOrderOnTop = 25;
    }

}
