/*
 * Mutable holder with no constructor arguments: every field is set through its setter, and the
 * playing and selected flags change while the item lives.
 */
package com.ixravel.apps_for_moslim.model;

/**
 * One athan of the picker: its title, the asset it plays (also the value a prayer's choice
 * stores), and whether it is previewing or chosen for the current prayer.
 */
public class PrayerAthanItem {
    /**
     * All four start null or false until set; the fields are independent, so nothing here stops
     * several items from being marked selected or playing at once.
     */
    private String title;
    private String assetPath;
    private boolean playing;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAssetPath() {
        return assetPath;
    }

    public void setAssetPath(String assetPath) {
        this.assetPath = assetPath;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
