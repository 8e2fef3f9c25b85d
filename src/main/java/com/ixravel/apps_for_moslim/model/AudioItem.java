/*
 * All three strings are fixed at construction and only read back afterwards; nothing checks them
 * for null or empty.
 */
package com.ixravel.apps_for_moslim.model;

/**
 * A clip the audio screen lists: its title, its category's title and the asset it plays.
 */
public class AudioItem {
    private final String title;
    private final String category;
    private final String assetPath;

    public AudioItem(String title, String category, String assetPath) {
        this.title = title;
        this.category = category;
        this.assetPath = assetPath;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getAssetPath() {
        return assetPath;
    }
}
