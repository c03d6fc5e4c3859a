package com.google.android.gms.maps;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int ambientEnabled = 0x7f040031;
        public static final int backgroundColor = 0x7f040047;
        public static final int cameraBearing = 0x7f04008f;
        public static final int cameraMaxZoomPreference = 0x7f040090;
        public static final int cameraMinZoomPreference = 0x7f040091;
        public static final int cameraTargetLat = 0x7f040092;
        public static final int cameraTargetLng = 0x7f040093;
        public static final int cameraTilt = 0x7f040094;
        public static final int cameraZoom = 0x7f040095;
        public static final int latLngBoundsNorthEastLatitude = 0x7f040253;
        public static final int latLngBoundsNorthEastLongitude = 0x7f040254;
        public static final int latLngBoundsSouthWestLatitude = 0x7f040255;
        public static final int latLngBoundsSouthWestLongitude = 0x7f040256;
        public static final int liteMode = 0x7f0402b6;
        public static final int mapId = 0x7f0402bb;
        public static final int mapType = 0x7f0402bc;
        public static final int uiCompass = 0x7f0404a0;
        public static final int uiMapToolbar = 0x7f0404a1;
        public static final int uiRotateGestures = 0x7f0404a2;
        public static final int uiScrollGestures = 0x7f0404a3;
        public static final int uiScrollGesturesDuringRotateOrZoom = 0x7f0404a4;
        public static final int uiTiltGestures = 0x7f0404a5;
        public static final int uiZoomControls = 0x7f0404a6;
        public static final int uiZoomGestures = 0x7f0404a7;
        public static final int useViewLifecycle = 0x7f0404ac;
        public static final int zOrderOnTop = 0x7f0404cc;

        private attr() {
        }
    }

    public static final class id {
        public static final int hybrid = 0x7f0a00e4;
        public static final int none = 0x7f0a014b;
        public static final int normal = 0x7f0a014c;
        public static final int satellite = 0x7f0a0176;
        public static final int terrain = 0x7f0a01d5;

        private id() {
        }
    }

    public static final class styleable {
        public static final int[] MapAttrs = {0x7f040031, 0x7f040047, 0x7f04008f, 0x7f040090, 0x7f040091, 0x7f040092, 0x7f040093, 0x7f040094, 0x7f040095, 0x7f040253, 0x7f040254, 0x7f040255, 0x7f040256, 0x7f0402b6, 0x7f0402bb, 0x7f0402bc, 0x7f0404a0, 0x7f0404a1, 0x7f0404a2, 0x7f0404a3, 0x7f0404a4, 0x7f0404a5, 0x7f0404a6, 0x7f0404a7, 0x7f0404ac, 0x7f0404cc};
        public static final int MapAttrs_ambientEnabled = 0;
        public static final int MapAttrs_backgroundColor = 1;
        public static final int MapAttrs_cameraBearing = 2;
        public static final int MapAttrs_cameraMaxZoomPreference = 3;
        public static final int MapAttrs_cameraMinZoomPreference = 4;
        public static final int MapAttrs_cameraTargetLat = 5;
        public static final int MapAttrs_cameraTargetLng = 6;
        public static final int MapAttrs_cameraTilt = 7;
        public static final int MapAttrs_cameraZoom = 8;
        public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9;
        public static final int MapAttrs_latLngBoundsNorthEastLongitude = 10;
        public static final int MapAttrs_latLngBoundsSouthWestLatitude = 11;
        public static final int MapAttrs_latLngBoundsSouthWestLongitude = 12;
        public static final int MapAttrs_liteMode = 13;
        public static final int MapAttrs_mapId = 14;
        public static final int MapAttrs_mapType = 15;
        public static final int MapAttrs_uiCompass = 16;
        public static final int MapAttrs_uiMapToolbar = 17;
        public static final int MapAttrs_uiRotateGestures = 18;
        public static final int MapAttrs_uiScrollGestures = 19;
        public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;
        public static final int MapAttrs_uiTiltGestures = 21;
        public static final int MapAttrs_uiZoomControls = 22;
        public static final int MapAttrs_uiZoomGestures = 23;
        public static final int MapAttrs_useViewLifecycle = 24;
        public static final int MapAttrs_zOrderOnTop = 25;

        private styleable() {
        }
    }
}
