/*
 * Fixes QuranSection's neighbour type to HizbItem, so the previous and next of a hizb can only be
 * hizbs.
 */
package com.ixravel.apps_for_moslim.model;

/**
 * A hizb of the Quran, with its number and verse count.
 */
public class HizbItem extends QuranSection<HizbItem> {
    public HizbItem(int number, int ayahCount) {
        super(number, ayahCount);
    }

    /** A copy of the hizb's number and verse count, without title or neighbours. */
    public HizbItem(HizbItem other) {
        this(other.getNumber(), other.getAyahCount());
    }
}
