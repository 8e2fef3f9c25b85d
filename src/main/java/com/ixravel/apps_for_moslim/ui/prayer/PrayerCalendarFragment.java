/*
 * Shows a month of prayer times and lets the user capture that view and share it as a JPEG.
 * selectedDate holds the shown month. Clicks move it by one month or reset it to now, and each
 * change goes to the activity-scoped PrayerViewModel. That view model's times LiveData fills the
 * adapter and triggers updateTitles, which also rebuilds monthKey for the image file name. The
 * screenshot button follows screenshotEnabled, mirrored from StartViewModel: when disabled it only
 * requests permission, and when enabled it renders captureLayout to a bitmap, previews it for five
 * seconds, plays a shutter sound or vibrates, then saves the image and opens a share chooser.
 */
package com.ixravel.apps_for_moslim.ui.prayer;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaActionSound;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.common.adapter.prayer.PrayerTimesAdapter;
import com.ixravel.apps_for_moslim.binding.PrayerCalendarBinding;
import com.ixravel.apps_for_moslim.settings.AppHelpers;
import com.ixravel.apps_for_moslim.settings.LocaleHelper;
import com.ixravel.apps_for_moslim.settings.PrefsStore;
import com.ixravel.apps_for_moslim.ui.start.StartViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class PrayerCalendarFragment extends Fragment implements View.OnClickListener {
    private PrayerViewModel calendarViewModel;
    private StartViewModel startViewModel;

    private PrayerCalendarBinding binding;
    private PrayerTimesAdapter timesAdapter;

    /**
     * Changed in place by add for month steps, then passed again to setSelectedDate after each
     * change.
     */
    private Calendar selectedDate;
    /**
     * Mirrors StartViewModel's screenshot-allowed LiveData through updateScreenshotButton.
     */
    private boolean screenshotEnabled;
    /**
     * Formats the year and UTC offset with at least two integer digits, in Arabic or English
     * digits per the setting. An offset of 5.5 becomes "05.5" and -3 becomes "-03".
     */
    private NumberFormat numberFormat;
    /**
     * English digits without grouping, so monthKey and the file name read 2024 rather than 2,024
     * whatever the digit setting.
     */
    private NumberFormat plainNumberFormat;
    /**
     * For example "march_2024". It is set only in updateTitles, so it stays null until the first
     * times emission.
     */
    private String monthKey;

    /**
     * Hides the preview five seconds after start. It is cancelled and restarted on each capture,
     * so repeated taps extend the preview.
     */
    private CountDownTimer screenshotTimer;
    // One shutter sound for the fragment's life, released in onDestroy.
    private final MediaActionSound shutterAudio = new MediaActionSound();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navigateBack();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.backButton) {
            navigateBack();

        } else if (view == binding.dateTitle) {
            // Tapping the title jumps back to the current month.
            selectedDate = Calendar.getInstance();
            calendarViewModel.setSelectedDate(selectedDate);

        } else if (view == binding.nextMonthButton) {
            selectedDate.add(Calendar.MONTH, 1);
            calendarViewModel.setSelectedDate(selectedDate);

        } else if (view == binding.previousMonthButton) {
            selectedDate.add(Calendar.MONTH, -1);
            calendarViewModel.setSelectedDate(selectedDate);

        } else if (view == binding.screenshotButton) {
            // When not enabled, the tap only asks StartViewModel for a screenshot, and the button
            // state updates through the observed LiveData.
            if (screenshotEnabled) {
                screenshotTimer.cancel();
                // The bitmap is rendered at captureLayout's current laid-out width and height.
                Bitmap bitmap = AppHelpers.viewToBitmap(binding.captureLayout, binding.captureLayout.getWidth(), binding.captureLayout.getHeight());
                binding.screenshotPreview.setImageBitmap(bitmap);
                binding.screenshotPreviewContainer.setVisibility(View.VISIBLE);
                AudioManager audioManager = (AudioManager) requireContext().getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    // Normal ringer plays the shutter click, vibrate mode vibrates for 500 ms, and
                    // silent mode gives no feedback.
                    if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                        shutterAudio.play(MediaActionSound.SHUTTER_CLICK);

                    } else if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
                        Vibrator vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
                        if (vibrator != null) {
                            vibrator.vibrate(500);
                        }
                    }
                }
                screenshotTimer.start();
                // With monthKey "march_2024" and saved language "EN", the file name is
                // prayer_times_march_2024__en.jpeg.
                saveAndShareImage(bitmap, "prayer_times_" + monthKey + "__" + LocaleHelper.getSavedLanguage(requireContext()).toLowerCase() + ".jpeg");
            } else {
                startViewModel.requestScreenshot(true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PrefsStore appSettings = new PrefsStore(requireContext());
        selectedDate = Calendar.getInstance();

        binding = PrayerCalendarBinding.inflate(inflater);

        // Runs 5000 ms with 1000 ms ticks. Only onFinish matters, since onTick is empty.
        screenshotTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                binding.screenshotPreviewContainer.setVisibility(View.GONE);
            }
        };

        Locale locale;
        if (appSettings.getUseNumberFormatArabic()) {
            locale = new Locale("ar");
        } else {
            locale = Locale.ENGLISH;
        }
        numberFormat = NumberFormat.getInstance(locale);
        numberFormat.setMinimumIntegerDigits(2);
        numberFormat.setGroupingUsed(false);

        plainNumberFormat = NumberFormat.getInstance(new Locale("en"));
        plainNumberFormat.setGroupingUsed(false);

        // Up to six fraction digits for coordinates, so 21.4225 prints as "21.4225". Used only
        // while building the header text below.
        NumberFormat fullNumberFormat = NumberFormat.getInstance(Locale.ENGLISH);
        fullNumberFormat.setMaximumFractionDigits(6);
        fullNumberFormat.setGroupingUsed(false);

        binding.backButton.setOnClickListener(this);
        binding.nextMonthButton.setOnClickListener(this);
        binding.previousMonthButton.setOnClickListener(this);
        binding.dateTitle.setOnClickListener(this);
        binding.screenshotButton.setOnClickListener(this);

        String latLot;
        // With a saved city the text is "CITY (lat / lon)" in upper case, otherwise just "lat /
        // lon".
        if (!appSettings.getLocationCity().equals("")) {
            latLot = appSettings.getLocationCity().toUpperCase() + " (" + fullNumberFormat.format(appSettings.getLocationLatitude()) + " / " + fullNumberFormat.format(appSettings.getLocationLongitude()) + ")";
        } else {
            latLot = fullNumberFormat.format(appSettings.getLocationLatitude()) + " / " + fullNumberFormat.format(appSettings.getLocationLongitude());
        }
        // locationText shows the calculation type name, while the coordinates go into timezoneText
        // below.
        binding.locationText.setText(AppHelpers.getPrayerTypeName(requireContext(), appSettings.getPrayerTimesCalcType()));

        // Current UTC offset in hours
        TimeZone currentTimeZone = TimeZone.getDefault();
        // The offset is taken at the current instant, so it includes daylight saving. Milliseconds
        // become hours: 19800000 / 3600000 = 5.5.
        int offsetTimeZone = currentTimeZone.getOffset(new Date().getTime());
        double latTimeZero = (double) offsetTimeZone / 3600000;
        String sign;
        // A negative value carries its own minus sign from the formatter, so only "UTC" is
        // prefixed. For example, -3 gives "UTC-03".
        if (latTimeZero >= 0) {
            sign = "UTC+";
        } else {
            sign = "UTC";
        }
        String offsetTimeZoneText = sign + numberFormat.format(latTimeZero);
        // Two lines: the location or coordinates, then the localized timezone label with the
        // offset.
        binding.timezoneText.setText(String.format("%s\n%s: %s", latLot, getString(R.string.prayer_title_timezone), offsetTimeZoneText));

        timesAdapter = new PrayerTimesAdapter(requireContext());
        binding.timesRecyclerView.setHasFixedSize(true);
        binding.timesRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.timesRecyclerView.setAdapter(timesAdapter);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutterAudio is created with the fragment and released here, once, at the end of its
        // life.
        shutterAudio.release();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startViewModel = new ViewModelProvider(requireActivity()).get(StartViewModel.class);
        startViewModel.setCurrentScreen(PrayerCalendarFragment.class.getName());
        // Hides the shared bottom bar while this screen is shown.
        startViewModel.setBottomBarVisible(false);

        calendarViewModel = new ViewModelProvider(requireActivity()).get(PrayerViewModel.class);
        // Pushes the initial month before the times observer is attached.
        calendarViewModel.setSelectedDate(selectedDate);

        calendarViewModel.getTimesLiveData().observe(getViewLifecycleOwner(), this::onTimesLoaded);
        startViewModel.getScreenshotAllowed().observe(getViewLifecycleOwner(), this::updateScreenshotButton);
    }

    private void saveAndShareImage(Bitmap bitmap, String filename) {
        try {
            Uri uri;
            OutputStream fileOutputStream;
            // From Android Q, the image goes in as a MediaStore row under Pictures, and the stream
            // opens on the returned content URI. requireNonNull turns a null insert result into a
            // NullPointerException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = requireContext().getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, filename);
                contentValues.put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                fileOutputStream = resolver.openOutputStream(Objects.requireNonNull(uri));
            } else {
                // Before Q, the file is written straight into the public Pictures directory. Its
                // shareable URI comes from FileProvider, with the package name as the authority.
                String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + filename;
                File file = new File(imagesDir);
                fileOutputStream = new FileOutputStream(file);
                uri = FileProvider.getUriForFile(requireContext(), requireContext().getApplicationContext().getPackageName(), file);
            }
            // Quality 100 is the highest JPEG quality setting. The stream is closed even when
            // writing fails.
            try (fileOutputStream) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                Objects.requireNonNull(fileOutputStream);
                fileOutputStream.flush();
            }
            // ACTION_SEND carries the image URI as EXTRA_STREAM and is shown through a chooser
            // with no title.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/jpeg");
            Intent chooserIntent = Intent.createChooser(intent, null);
            startActivity(chooserIntent);
        } catch (IOException e) {
            Toast.makeText(requireContext(), getString(R.string.quran_error_save_image), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Submits the month's rows and then refreshes the titles, so the header follows each month
     * change once its data arrives.
     */
    private void onTimesLoaded(List items) {
        timesAdapter.submitList(items);
        updateTitles();
    }

    private void updateTitles() {
        String monthString;
        // The month name is Arabic or French when the saved language matches, otherwise English.
        // The year always uses numberFormat.
        if (LocaleHelper.getSavedLanguage(requireContext()).equalsIgnoreCase(getString(R.string.lang_ar))) {
            monthString = selectedDate.getDisplayName(Calendar.MONTH, Calendar.LONG, new Locale("ar")) + " " + numberFormat.format(selectedDate.get(Calendar.YEAR));
        } else if (LocaleHelper.getSavedLanguage(requireContext()).equalsIgnoreCase(getString(R.string.lang_fr))) {
            monthString = selectedDate.getDisplayName(Calendar.MONTH, Calendar.LONG, new Locale("fr")) + " " + numberFormat.format(selectedDate.get(Calendar.YEAR));
        } else {
            monthString = selectedDate.getDisplayName(Calendar.MONTH, Calendar.LONG, new Locale("en")) + " " + numberFormat.format(selectedDate.get(Calendar.YEAR));
        }
        // The key always uses the lowercased English month name and plain digits, regardless of
        // the display language.
        monthKey = Objects.requireNonNull(selectedDate.getDisplayName(Calendar.MONTH, Calendar.LONG, new Locale("en"))).toLowerCase() + "_" + plainNumberFormat.format(selectedDate.get(Calendar.YEAR));
        binding.dateTitle.setText(monthString.toUpperCase());
        binding.headerDateTitle.setText(monthString.toUpperCase());
    }

    private void navigateBack() {
        Navigation.findNavController(requireView()).navigateUp();
    }

    private void updateScreenshotButton(Boolean enabled) {
        screenshotEnabled = enabled;
        if (!screenshotEnabled) {
            binding.screenshotButton.setImageResource(R.drawable.ic_toolbar_screenshot_disabled);
        } else {
            binding.screenshotButton.setImageResource(R.drawable.ic_toolbar_screenshot);
        }
    }
}
