package com.ixravel.apps_for_moslim.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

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
}
