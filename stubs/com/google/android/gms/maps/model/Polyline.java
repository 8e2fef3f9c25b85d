package com.google.android.gms.maps.model;

/**
 * Stand-in for a line on the map (Google Play services maps, not rebuilt here); the map keeps the
 * line's options.
 */
public final class Polyline {
}
