/*
 * Holds four independent flags fixed at construction, one per tab. The constructor enforces
 * nothing, so callers decide which flag is true, and a state with none or several true is stored
 * as given.
 */
package com.ixravel.apps_for_moslim.model;

/**
 * Which tab of the Quran category screen is shown: surahs, ahzab, ajza or pages.
 */
public class CategoryTabState {
    private final boolean surah;
    private final boolean hizb;
    private final boolean juz;
    private final boolean page;

    public CategoryTabState(boolean surah, boolean hizb, boolean juz, boolean page) {
        this.surah = surah;
        this.hizb = hizb;
        this.juz = juz;
        this.page = page;
    }

    public boolean isSurah() {
        return surah;
    }

    public boolean isHizb() {
        return hizb;
    }

    public boolean isJuz() {
        return juz;
    }

    public boolean isPage() {
        return page;
    }
}
