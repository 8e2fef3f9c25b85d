package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Stand-in for the map renderer's marker image (Google Play services maps, not rebuilt here): it
 * keeps the bitmap a marker was given.
 */
public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
