/*
 * Keeps a section's number and verse count fixed and its display texts and neighbour links
 * settable; the self-referencing type parameter makes each subclass link only to sections of its
 * own kind.
 */
package com.ixravel.apps_for_moslim.model;

/**
 * A section of the Quran listed on a category tab (a surah, hizb, juz or page): its number, its
 * verse count, the title and subtitle the tab shows, and its neighbours of the same kind.
 */
public abstract class QuranSection<T extends QuranSection<T>> {
    private final int number;
    private final int ayahCount;
    private String title;
    private String subtitle;
    /**
     * Both links start null and stay null until set, so the first and last sections have no
     * previous or next unless a caller links them; the subclasses' copy constructors do not copy
     * them.
     */
    private T previous;
    private T next;

    protected QuranSection(int number, int ayahCount) {
        this.number = number;
        this.ayahCount = ayahCount;
    }

    public int getNumber() {
        return number;
    }

    public int getAyahCount() {
        return ayahCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public T getPrevious() {
        return previous;
    }

    public void setPrevious(T previous) {
        this.previous = previous;
    }

    public T getNext() {
        return next;
    }

    public void setNext(T next) {
        this.next = next;
    }
}
