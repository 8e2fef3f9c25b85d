/*
 * A mutable holder with four independent kind flags and four item slots, each set and read on its
 * own; nothing ties a flag to its slot except the readers that check both.
 */
package com.ixravel.apps_for_moslim.model;

/**
 * The section the reading screens show: one kind flag (surah, hizb, juz, or rub for a page) and
 * its section, whose neighbours the next and previous buttons open.
 */
public class QuranNavigation {
    /**
     * Nothing here keeps the flags exclusive or clears the other slots, so setting one kind leaves
     * any earlier flag and item in place.
     */
    private boolean sura;
    private boolean hizb;
    private boolean juz;
    private boolean rub;
    private SurahItem suraItem;
    private HizbItem hizbItem;
    private JuzItem juzItem;
    /**
     * The rub slot holds a PageItem and pairs with the rub flag.
     */
    private PageItem rubItem;

    public boolean isSura() {
        return sura;
    }

    public void setSura(boolean sura) {
        this.sura = sura;
    }

    public boolean isHizb() {
        return hizb;
    }

    public void setHizb(boolean hizb) {
        this.hizb = hizb;
    }

    public boolean isJuz() {
        return juz;
    }

    public void setJuz(boolean juz) {
        this.juz = juz;
    }

    public boolean isRub() {
        return rub;
    }

    public void setRub(boolean rub) {
        this.rub = rub;
    }

    public SurahItem getSuraItem() {
        return suraItem;
    }

    public void setSuraLink(SurahItem suraItem) {
        this.suraItem = suraItem;
    }

    public HizbItem getHizbItem() {
        return hizbItem;
    }

    public void setHizbLink(HizbItem hizbItem) {
        this.hizbItem = hizbItem;
    }

    public JuzItem getJuzItem() {
        return juzItem;
    }

    public void setJuzLink(JuzItem juzItem) {
        this.juzItem = juzItem;
    }

    public PageItem getRubItem() {
        return rubItem;
    }

    public void setRubLink(PageItem rubItem) {
        this.rubItem = rubItem;
    }
}
