package com.ixravel.apps_for_moslim.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixravel.apps_for_moslim.model.Dua;
import com.ixravel.apps_for_moslim.model.DuaCategory;
import com.ixravel.apps_for_moslim.model.NameItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's data, read from the database that DatabaseInitializer copied from the assets.
 */
public class AppDatabase {
    public static final String DATABASE_NAME = "app_data.db";

    private static AppDatabase instance;
    private final String path;
    private final SQLiteDatabase database;

    private AppDatabase(String path) {
        this.path = path;
        database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
    }

    /**
     * One open database per file: a context whose database folder differs (another app data
     * folder) gets its own.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        String path = context.getDatabasePath(DATABASE_NAME).getPath();
        if (instance == null || !instance.path.equals(path)) {
            instance = new AppDatabase(path);
        }
        return instance;
    }

    public List<DuaCategory> getAllCategories() {
        List<DuaCategory> categories = new ArrayList<>();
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
        try (Cursor c = database.rawQuery("SELECT name_ar, transliteration, meaning_en, meaning_fr FROM name ORDER BY id", null)) {
            while (c.moveToNext()) {
                names.add(new NameItem(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        }
        return names;
    }
}
