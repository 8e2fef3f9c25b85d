/*
 * Holds one name's four strings as fixed values, set once by the constructor and only read
 * afterwards, so an instance never changes after creation.
 */
package com.ixravel.apps_for_moslim.model;

/**
 * One of the names of Allah: the Arabic name, its transliteration and its English and French
 * meanings.
 */
public class NameItem {
    private final String nameAr;
    private final String transliteration;
    private final String meaningEn;
    private final String meaningFr;

    /**
     * All four parameters are Strings, so arguments passed in the wrong order compile without
     * complaint.
     */
    public NameItem(String nameAr, String transliteration, String meaningEn, String meaningFr) {
        this.nameAr = nameAr;
        this.transliteration = transliteration;
        this.meaningEn = meaningEn;
        this.meaningFr = meaningFr;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getTransliteration() {
        return transliteration;
    }

    public String getMeaningEn() {
        return meaningEn;
    }

    public String getMeaningFr() {
        return meaningFr;
    }
}
