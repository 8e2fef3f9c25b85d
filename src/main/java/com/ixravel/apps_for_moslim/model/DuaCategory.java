/*
 * Holds a dua category's id and three titles as fixed values, with only its position open to
 * change, and sorting a list of categories orders it by that position.
 */
package com.ixravel.apps_for_moslim.model;

/**
 * A category of duas, with its title in the three languages; categories sort by position.
 */
public class DuaCategory implements Comparable<DuaCategory> {
    private final int id;
    private final String titleAr;
    private final String titleEn;
    private final String titleFr;
    /**
     * The one mutable field, and the only one compareTo reads, so changing it on a member of a
     * sorted collection leaves that collection out of order.
     */
    private int position;

    public DuaCategory(int id, String titleAr, String titleEn, String titleFr, int position) {
        this.id = id;
        this.titleAr = titleAr;
        this.titleEn = titleEn;
        this.titleFr = titleFr;
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public String getTitleAr() {
        return titleAr;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getTitleFr() {
        return titleFr;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int compareTo(DuaCategory other) {
        return Integer.compare(position, other.position);
    }
}
