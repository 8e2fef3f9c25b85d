/*
 * Launch screen that makes sure the bundled database is copied before moving on. When
 * DatabaseInitializer reports the copy already done, the next screen opens at once; otherwise
 * copyDatabase runs on a one-thread executor and its result is handed back to the UI thread.
 * Success opens SettingsActivity while getLaunchApp() is 0, and StartActivity otherwise, then
 * finishes the splash. On failure a toast is shown and the app stays on this screen.
 */
package com.ixravel.apps_for_moslim.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.database.DatabaseInitializer;
import com.ixravel.apps_for_moslim.settings.LocaleHelper;
import com.ixravel.apps_for_moslim.settings.PrefsStore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SplashActivity extends AppCompatActivity {
    private PrefsStore preferences;

    @Override
    public void applyOverrideConfiguration(Configuration override) {
        // Keeps the LocaleHelper-adjusted base configuration and takes only uiMode from the
        // override, so the saved locale is not lost.
        if (override != null) {
            int uiMode = override.uiMode;
            override.setTo(getBaseContext().getResources().getConfiguration());
            override.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(override);
    }

    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.applyFontAndLocale(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read later by openNextScreen to choose the first screen.
        preferences = new PrefsStore(this);
        DatabaseInitializer dbInitializer = new DatabaseInitializer(this);
        if(dbInitializer.isDatabaseCopied()) {
            openNextScreen();
        }else{
            // Running on a separate thread
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> onCopyFinished(dbInitializer));
            // the thread ends once the copy is done
            executor.shutdown();

        }

    }

    private void onCopyFinished(DatabaseInitializer result){
        // Runs on the executor thread, so the Toast and startActivity that follow are moved to the
        // UI thread.
        boolean copied = result.copyDatabase();
        // Run on UI thread
        runOnUiThread(() -> handleCopyResult(copied));

    }

    private void handleCopyResult(boolean copied){
        if (copied) {
            openNextScreen();

        } else {
            Toast.makeText(this, getString(R.string.splash_error_copying_db), Toast.LENGTH_SHORT).show();

        }

    }


    private void openNextScreen(){
        Intent intent;
        if(preferences.getLaunchApp() == 0){
            intent = new Intent(this, SettingsActivity.class);

        }else{
            intent = new Intent(this, StartActivity.class);

        }
        startActivity(intent);
        finish();
    }
}
