/*
 * A dua loaded from the database. Its identity, category and texts are fixed at construction.
 * count, position and selected start at 0, 0 and false and are changed afterwards only through
 * their setters.
 */
package com.ixravel.apps_for_moslim.model;

/**
 * A dua with its title and text in the three languages, its category and its counter. The
 * position is its index in the list of all duas; selected marks the duas of the chosen category.
 */
public class Dua {
    private final int id;
    private final int categoryId;
    private final String titleAr;
    private final String titleEn;
    private final String titleFr;
    private final String textAr;
    private final String textEn;
    private final String textFr;
    /**
     * Not loaded from the database; the constructor leaves it at 0.
     */
    private int count;
    /**
     * Also left at 0 by the constructor, so it only means an index once it has been set.
     */
    private int position;
    /**
     * False until set, so a new dua starts outside any chosen category.
     */
    private boolean selected;

    public Dua(int id, int categoryId, String titleAr, String titleEn, String titleFr, String textAr, String textEn, String textFr) {
        this.id = id;
        this.categoryId = categoryId;
        this.titleAr = titleAr;
        this.titleEn = titleEn;
        this.titleFr = titleFr;
        this.textAr = textAr;
        this.textEn = textEn;
        this.textFr = textFr;
    }

    public int getId() {
        return id;
    }

    public int getCategoryId() {
        return categoryId;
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

    public String getTextAr() {
        return textAr;
    }

    public String getTextEn() {
        return textEn;
    }

    public String getTextFr() {
        return textFr;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
