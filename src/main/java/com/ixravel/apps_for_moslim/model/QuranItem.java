/*
 * Holds one verse's eight location numbers and five texts as fixed values, set once by the
 * constructor and only read afterwards.
 */
package com.ixravel.apps_for_moslim.model;

/**
 * One verse: its texts (Arabic, the Muyassar tafsir, transliteration, English and French) and
 * where it stands, as the surah, hizb, juz and page it belongs to and its place in each.
 */
public class QuranItem {
    private final int sura;
    /**
     * Each position counts within its own section, so one verse carries four separate positions,
     * one each for its surah, hizb, juz and page.
     */
    private final int positionInSura;
    private final int hizb;
    private final int positionInHizb;
    private final int juz;
    private final int positionInJuz;
    private final int page;
    private final int positionInPage;
    /**
     * The five strings are independent of each other and unchecked by the constructor, so each
     * holds whatever the caller passed, null included.
     */
    private final String text;
    private final String tafsirMuyassar;
    private final String transliteration;
    private final String translationEnglish;
    private final String translationFrench;

    /**
     * Eight ints then five Strings in a fixed order; two ints swapped compile silently, so callers
     * must follow the order of the parameter names.
     */
    public QuranItem(int sura, int positionInSura, int hizb, int positionInHizb, int juz, int positionInJuz, int page,
                     int positionInPage, String text, String tafsirMuyassar, String transliteration,
                     String translationEnglish, String translationFrench) {
        this.sura = sura;
        this.positionInSura = positionInSura;
        this.hizb = hizb;
        this.positionInHizb = positionInHizb;
        this.juz = juz;
        this.positionInJuz = positionInJuz;
        this.page = page;
        this.positionInPage = positionInPage;
        this.text = text;
        this.tafsirMuyassar = tafsirMuyassar;
        this.transliteration = transliteration;
        this.translationEnglish = translationEnglish;
        this.translationFrench = translationFrench;
    }

    public int getSura() {
        return sura;
    }

    /** The verse number within its surah. */
    public int getPositionInSura() {
        return positionInSura;
    }

    public int getHizb() {
        return hizb;
    }

    public int getPositionInHizb() {
        return positionInHizb;
    }

    public int getJuz() {
        return juz;
    }

    public int getPositionInJuz() {
        return positionInJuz;
    }

    public int getPage() {
        return page;
    }

    public int getPositionInPage() {
        return positionInPage;
    }

    public String getText() {
        return text;
    }

    public String getTafsirMuyassar() {
        return tafsirMuyassar;
    }

    public String getTransliteration() {
        return transliteration;
    }

    public String getTranslationEnglish() {
        return translationEnglish;
    }

    public String getTranslationFrench() {
        return translationFrench;
    }
}
