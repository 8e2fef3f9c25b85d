/*
 * Installs the locale and font before anything loads, counts a fresh start as a launch, and then
 * wires StartViewModel's LiveData to the footer, the ad view, the paywall and the screenshot
 * permission request. The player bar is bound to the activity-scoped AudioViewModel: its LiveData
 * drives the views, and the buttons and seek bar call back into it. Permission state is rechecked
 * on every resume and every permission answer and pushed into StartViewModel, and activity results
 * are forwarded there too.
 */
package com.ixravel.apps_for_moslim.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.binding.ActivityStartBinding;
import com.ixravel.apps_for_moslim.model.ActivityResultData;
import com.ixravel.apps_for_moslim.settings.AppHelpers;
import com.ixravel.apps_for_moslim.settings.LocaleHelper;
import com.ixravel.apps_for_moslim.settings.PrefsStore;
import com.ixravel.apps_for_moslim.ui.audio.AudioViewModel;
import com.ixravel.apps_for_moslim.ui.start.StartViewModel;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Hosts the navigation graph, whose start is the home screen, above the footer with the player
 * bar and the ad view. It carries out what the screens ask through the shared StartViewModel:
 * footer and ads, permissions, activity results and the paywall; the player bar plays what the
 * audio screen chose. Each start counts as a launch.
 */
public class StartActivity extends AppCompatActivity {
    /**
     * Request codes for the two permission prompts; both answers end in the same recheck, so the
     * codes are never read back.
     */
    private static final int REQUEST_LOCATION = 10101;
    private static final int REQUEST_STORAGE = 10102;

    private ActivityStartBinding binding;
    private StartViewModel viewModel;

    @Override
    public void applyOverrideConfiguration(Configuration override) {
        // Every field but uiMode is overwritten with the base context's configuration, so the
        // override only carries the day/night mode and the rest comes from the context
        // attachBaseContext installed.
        if (override != null) {
            int uiMode = override.uiMode;
            override.setTo(getBaseContext().getResources().getConfiguration());
            override.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(override);
    }

    protected void attachBaseContext(Context base) {
        // Wrapping before super means every resource this activity loads comes from the context
        // LocaleHelper.applyFontAndLocale returns.
        super.attachBaseContext(LocaleHelper.applyFontAndLocale(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start counts; a recreation, after rotation for instance, passes a saved
        // state and is not counted.
        if (savedInstanceState == null) {
            PrefsStore preferences = new PrefsStore(this);
            preferences.setLaunchApp(preferences.getLaunchApp() + 1);
        }
        // Scoped to this activity, so the same instance survives recreation and the observers
        // below reattach to it.
        viewModel = new ViewModelProvider(this).get(StartViewModel.class);
        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel.getBottomBarVisible().observe(this, visible -> binding.layoutTop.setVisibility(visible ? View.VISIBLE : View.GONE));
        viewModel.getShowAds().observe(this, show -> binding.adView.setVisibility(show ? View.VISIBLE : View.GONE));
        viewModel.getPaywall().observe(this, this::onPaywallRequested);
        viewModel.getScreenshotRequested().observe(this, requested -> {
            if (requested) {
                // Cleared before asking, since LiveData hands its last value to every new observer
                // and a recreated activity would otherwise prompt again.
                viewModel.requestScreenshot(false);
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
            }
        });

        bindPlayer();

        // Asked only on a fresh start, so a recreated activity does not prompt again; coarse is
        // requested along with fine.
        if (!isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        }
    }

    /** The player bar shows and drives the clip the audio screen chose. */
    private void bindPlayer() {
        AudioViewModel audio = new ViewModelProvider(this).get(AudioViewModel.class);
        // Durations show at least two digits and no grouping, in the Arabic locale's digits when
        // the setting asks for them.
        NumberFormat digits = NumberFormat.getInstance(new PrefsStore(this).getUseNumberFormatArabic() ? new Locale("ar") : Locale.ENGLISH);
        digits.setMinimumIntegerDigits(2);
        digits.setGroupingUsed(false);
        // The bar stays hidden while no clip is current.
        audio.getCurrent().observe(this, clip -> binding.layoutBottom.setVisibility(clip == null ? View.GONE : View.VISIBLE));
        audio.getPlaying().observe(this, playing -> binding.ibPlay.setImageResource(playing ? R.drawable.ic_player_pause : R.drawable.ic_player_play));
        audio.getRepeat().observe(this, repeat -> binding.ibRepeat.setImageResource(repeat ? R.drawable.ic_player_repeat : R.drawable.ic_player_repeat_off));
        audio.getDuration().observe(this, total -> {
            // The seek bar's maximum is the duration itself, so the position values below map
            // straight onto progress.
            binding.seekAthan.setMax(total);
            binding.tvTimeTotal.setText(AppHelpers.formatDuration(total, digits, false));
        });
        audio.getPosition().observe(this, elapsed -> {
            binding.seekAthan.setProgress(elapsed);
            binding.tvTimeCurrent.setText(AppHelpers.formatDuration(elapsed, digits, false));
        });
        binding.ibPlay.setOnClickListener(v -> audio.togglePlay());
        binding.ibNext.setOnClickListener(v -> audio.next());
        binding.ibPrevious.setOnClickListener(v -> audio.previous());
        binding.ibStop.setOnClickListener(v -> audio.stop());
        binding.ibRepeat.setOnClickListener(v -> audio.toggleRepeat());
        binding.seekAthan.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress set by the position observer arrives with fromUser false, so only drags
                // seek and updates cannot loop back into seekTo.
                if (fromUser) {
                    audio.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume because permissions can change in system settings while the
        // app is away.
        updatePermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both request codes end here; the recheck reads the current state rather than
        // grantResults.
        updatePermissions();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two codes are passed on; the returned Intent is dropped.
        viewModel.setActivityResult(new ActivityResultData(requestCode, resultCode));
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * From Android Q on, pictures go through MediaStore, which needs no storage permission.
     */
    private void updatePermissions() {
        // Either fine or coarse counts as location granted.
        boolean location = isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                || isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        boolean storage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        viewModel.setPermissions(location, storage);
    }

    private void onPaywallRequested(Boolean requested) {
        if (!requested) {
            return;
        }
        // Cleared before acting, for the same LiveData redelivery reason as the screenshot flag.
        viewModel.showPaywall(false);
        if (!viewModel.purchasePremium(this)) {
            // A false result from purchasePremium tells the user that premium is required.
            Toast.makeText(this, getString(R.string.main_msg_premium_required), Toast.LENGTH_LONG).show();
        }
    }
}
