/*
 * Fixes QuranSection's neighbour type to JuzItem, so the previous and next of a juz can only be
 * juz sections.
 */
package com.ixravel.apps_for_moslim.model;

/**
 * A juz of the Quran, with its number and verse count.
 */
public class JuzItem extends QuranSection<JuzItem> {
    public JuzItem(int number, int ayahCount) {
        super(number, ayahCount);
    }

    /** A copy of the juz's number and verse count, without title or neighbours. */
    public JuzItem(JuzItem other) {
        this(other.getNumber(), other.getAyahCount());
    }
}
