/*
 * Fixes QuranSection's neighbour type to PageItem, so the previous and next of a page can only be
 * pages.
 */
package com.ixravel.apps_for_moslim.model;

/**
 * A page of the Quran, with its number and verse count.
 */
public class PageItem extends QuranSection<PageItem> {
    public PageItem(int number, int ayahCount) {
        super(number, ayahCount);
    }

    /** A copy of the page's number and verse count, without title or neighbours. */
    public PageItem(PageItem other) {
        this(other.getNumber(), other.getAyahCount());
    }
}
