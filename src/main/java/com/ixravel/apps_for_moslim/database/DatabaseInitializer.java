/*
 * Makes sure the read-only database exists in the app's database folder by streaming the bundled
 * asset of the same name there. isDatabaseCopied only checks that the file exists. copyDatabase
 * creates the folder if needed, copies the asset in 8 KB chunks and reports success as a boolean.
 */
package com.ixravel.apps_for_moslim.database;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the database bundled in the assets to the app's database folder, once.
 */
public class DatabaseInitializer {
    private final Context context;

    public DatabaseInitializer(Context context) {
        this.context = context;
    }

    public boolean isDatabaseCopied() {
        return context.getDatabasePath(AppDatabase.DATABASE_NAME).exists();
    }

    /**
     * A failed copy leaves no file behind, so the next start tries again.
     */
    public boolean copyDatabase() {
        File target = context.getDatabasePath(AppDatabase.DATABASE_NAME);
        File parent = target.getParentFile();
        // The folder must exist before FileOutputStream opens the file, or the open fails.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (InputStream in = context.getAssets().open(AppDatabase.DATABASE_NAME);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the asset, which ends the loop, and each pass writes
            // only the bytes actually read.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            target.delete();
            return false;
        }
    }
}
