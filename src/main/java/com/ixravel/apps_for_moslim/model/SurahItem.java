/*
 * Adds four fixed names to a QuranSection typed to surahs, plus a settable display string for the
 * number.
 */
package com.ixravel.apps_for_moslim.model;

/**
 * A surah of the Quran, with its number, verse count and names: transliterated, Arabic, English
 * and French.
 */
public class SurahItem extends QuranSection<SurahItem> {
    private final String name;
    private final String arabicName;
    private final String englishName;
    private final String frenchName;
    /**
     * Set by neither constructor, so it is null until setNumberText is called, and a copy made
     * with the copy constructor starts without it.
     */
    private String numberText;

    public SurahItem(int number, int ayahCount, String name, String arabicName, String englishName, String frenchName) {
        super(number, ayahCount);
        this.name = name;
        this.arabicName = arabicName;
        this.englishName = englishName;
        this.frenchName = frenchName;
    }

    /** A copy of the surah's number, verse count and names, without title or neighbours. */
    public SurahItem(SurahItem other) {
        // Reads the names directly from the other instance's private fields, which Java allows
        // within the same class.
        this(other.getNumber(), other.getAyahCount(), other.name, other.arabicName, other.englishName, other.frenchName);
    }

    public String getName() {
        return name;
    }

    public String getArabicName() {
        return arabicName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getFrenchName() {
        return frenchName;
    }

    /** The number in the digits the settings choose. */
    public String getNumberText() {
        return numberText;
    }

    public void setNumberText(String numberText) {
        this.numberText = numberText;
    }
}
