/*
 * Reads the Quran, the duas, the dua categories and the names from a read-only SQLite file and
 * turns each row into a model object. getInstance keeps one open database for the current database
 * path. Each query opens a cursor, copies every row into a new list in a fixed order and closes
 * the cursor before returning, so callers get plain lists and never hold a cursor. Hizb, juz and
 * page lists are built by counting ayah rows per section, and the verses of any section come from
 * one shared query keyed by that section's column.
 */
package com.ixravel.apps_for_moslim.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixravel.apps_for_moslim.model.Dua;
import com.ixravel.apps_for_moslim.model.DuaCategory;
import com.ixravel.apps_for_moslim.model.HizbItem;
import com.ixravel.apps_for_moslim.model.JuzItem;
import com.ixravel.apps_for_moslim.model.NameItem;
import com.ixravel.apps_for_moslim.model.PageItem;
import com.ixravel.apps_for_moslim.model.QuranItem;
import com.ixravel.apps_for_moslim.model.SurahItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's data, read from the database that DatabaseInitializer copied from the assets.
 */
public class AppDatabase {
    public static final String DATABASE_NAME = "app_data.db";

    /**
     * Shared by all callers; getInstance replaces it when the database path changes.
     */
    private static AppDatabase instance;
    private final String path;
    private final SQLiteDatabase database;

    private AppDatabase(String path) {
        this.path = path;
        // Opened read-only and without a create flag, so the file must already exist, which means
        // DatabaseInitializer's copy has to finish before the first getInstance. Writes through
        // this handle fail.
        database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
    }

    /**
     * One open database per file: a context whose database folder differs (another app data
     * folder) gets its own.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        // Synchronized, so two threads asking at once cannot both open the file. The path is
        // compared, not the context, so contexts with the same database folder share one instance.
        String path = context.getDatabasePath(DATABASE_NAME).getPath();
        if (instance == null || !instance.path.equals(path)) {
            instance = new AppDatabase(path);
        }
        return instance;
    }

    public List<DuaCategory> getAllCategories() {
        List<DuaCategory> categories = new ArrayList<>();
        // Columns are read by index, so the SELECT order must match the constructor's arguments;
        // categories come sorted by their position column.
        try (Cursor c = database.rawQuery("SELECT id, title_ar, title_en, title_fr, position FROM dua_category ORDER BY position", null)) {
            while (c.moveToNext()) {
                categories.add(new DuaCategory(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getInt(4)));
            }
        }
        return categories;
    }

    public List<Dua> getAllDuas() {
        List<Dua> duas = new ArrayList<>();
        try (Cursor c = database.rawQuery("SELECT id, category_id, title_ar, title_en, title_fr, text_ar, text_en, text_fr FROM dua ORDER BY id", null)) {
            while (c.moveToNext()) {
                duas.add(new Dua(c.getInt(0), c.getInt(1), c.getString(2), c.getString(3), c.getString(4),
                        c.getString(5), c.getString(6), c.getString(7)));
            }
        }
        return duas;
    }

    public List<NameItem> getAllNames() {
        List<NameItem> names = new ArrayList<>();
        // id only sorts the names and is not read into NameItem.
        try (Cursor c = database.rawQuery("SELECT name_ar, transliteration, meaning_en, meaning_fr FROM name ORDER BY id", null)) {
            while (c.moveToNext()) {
                names.add(new NameItem(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        }
        return names;
    }

    public List<SurahItem> getSurahs() {
        List<SurahItem> surahs = new ArrayList<>();
        try (Cursor c = database.rawQuery("SELECT number, ayah_count, name, name_ar, name_en, name_fr FROM surah ORDER BY number", null)) {
            while (c.moveToNext()) {
                surahs.add(new SurahItem(c.getInt(0), c.getInt(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5)));
            }
        }
        return surahs;
    }

    public List<HizbItem> getHizbs() {
        List<HizbItem> hizbs = new ArrayList<>();
        for (int[] section : sections("hizb")) {
            hizbs.add(new HizbItem(section[0], section[1]));
        }
        return hizbs;
    }

    public List<JuzItem> getJuzs() {
        List<JuzItem> juzs = new ArrayList<>();
        for (int[] section : sections("juz")) {
            juzs.add(new JuzItem(section[0], section[1]));
        }
        return juzs;
    }

    /** The pages, which the reading screens call rubs. */
    public List<PageItem> getRubs() {
        List<PageItem> pages = new ArrayList<>();
        for (int[] section : sections("page")) {
            pages.add(new PageItem(section[0], section[1]));
        }
        return pages;
    }

    /** Number and verse count of each section of a kind (hizb, juz or page: a column name, never input). */
    private List<int[]> sections(String column) {
        List<int[]> sections = new ArrayList<>();
        // One row per section, with its number and its count of ayah rows. For column hizb the
        // query is SELECT hizb, COUNT(*) FROM ayah GROUP BY hizb ORDER BY hizb, which gives
        // [number, count] pairs in ascending order.
        try (Cursor c = database.rawQuery("SELECT " + column + ", COUNT(*) FROM ayah GROUP BY " + column + " ORDER BY " + column, null)) {
            while (c.moveToNext()) {
                sections.add(new int[]{c.getInt(0), c.getInt(1)});
            }
        }
        return sections;
    }

    public List<QuranItem> getItemsBySurah(int surah) {
        // Verses are keyed by the ayah table's sura column, while surah numbers come from the
        // surah table's number column.
        return items("sura", surah);
    }

    public List<QuranItem> getItemsByHizb(int hizb) {
        return items("hizb", hizb);
    }

    public List<QuranItem> getItemsByJuz(int juz) {
        return items("juz", juz);
    }

    public List<QuranItem> getItemsByRub(int page) {
        return items("page", page);
    }

    private List<QuranItem> items(String column, int number) {
        List<QuranItem> items = new ArrayList<>();
        // The section number is a bound argument; only the fixed column names of the four callers
        // are put into the SQL text. Rows come in id order, and the thirteen columns are read by
        // index into the constructor in the same order.
        try (Cursor c = database.rawQuery("SELECT sura, aya, hizb, position_in_hizb, juz, position_in_juz, page, position_in_page, text, "
                + "tafsir_muyassar, transliteration, translation_en, translation_fr FROM ayah WHERE " + column + " = ? ORDER BY id",
                new String[]{String.valueOf(number)})) {
            while (c.moveToNext()) {
                items.add(new QuranItem(c.getInt(0), c.getInt(1), c.getInt(2), c.getInt(3), c.getInt(4), c.getInt(5), c.getInt(6),
                        c.getInt(7), c.getString(8), c.getString(9), c.getString(10), c.getString(11), c.getString(12)));
            }
        }
        return items;
    }
}
