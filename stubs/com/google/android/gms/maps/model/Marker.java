package com.google.android.gms.maps.model;

/**
 * Stand-in for a marker on the map (Google Play services maps, not rebuilt here); the map keeps
 * the marker's options.
 */
public final class Marker {
}
