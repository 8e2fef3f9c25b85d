/*
 * Describes one home tile whose identity and appearance are fixed, with two mutable fields.
 * position is rewritten when tiles are dragged, and enabled switches the tile between its normal
 * and disabled look. Sorting a list of tiles orders them by position alone.
 */
package com.ixravel.apps_for_moslim.model;

/**
 * One home tile. The id is what the home switches on and what the saved order stores; tiles sort
 * by position.
 */
public class DirectionItem implements Comparable<DirectionItem> {
    private final String id;
    private final String title;
    private final String contentDescription;
    /**
     * Not final: the adapter renumbers it to the tile's index after every move, so it matches the
     * list order.
     */
    private int position;
    private final int icon;
    private final int iconDisabled;
    private final int color;
    private final int background;
    private final boolean premium;
    /**
     * Mutable, unlike premium, so a tile can be enabled or disabled without being rebuilt.
     */
    private boolean enabled;

    public DirectionItem(String id, String title, String contentDescription, int position, int icon, int iconDisabled,
                         int color, int background, boolean premium, boolean enabled) {
        this.id = id;
        this.title = title;
        this.contentDescription = contentDescription;
        this.position = position;
        this.icon = icon;
        this.iconDisabled = iconDisabled;
        this.color = color;
        this.background = background;
        this.premium = premium;
        this.enabled = enabled;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getIcon() {
        return icon;
    }

    public int getIconDisabled() {
        return iconDisabled;
    }

    public int getColor() {
        return color;
    }

    public int getBackground() {
        return background;
    }

    public boolean isPremium() {
        return premium;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int compareTo(DirectionItem other) {
        // Integer.compare avoids the overflow a subtraction could hit. Positions 2 and 5 give a
        // negative result, so the tile at 2 sorts first, and equal positions compare as 0 whatever
        // the ids.
        return Integer.compare(position, other.position);
    }
}
