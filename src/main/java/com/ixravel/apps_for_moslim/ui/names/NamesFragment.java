/*
 * Shows a list of names from NamesViewModel as one line of tappable text, and lets the user copy
 * it or capture it as a JPEG to save and share. onCreateView builds the binding and a five-second
 * timer. onViewCreated then observes two LiveData streams: the names, which showNames turns into
 * clickable spans, and the screenshot permission flag from the activity-scoped StartViewModel,
 * which updateScreenshotButton stores in screenshotEnabled. A screenshot tap either captures the
 * names container or, when the flag is false, asks StartViewModel for permission. After a capture
 * the preview container appears, and the timer hides it again.
 */
package com.ixravel.apps_for_moslim.ui.names;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.binding.NamesBinding;
import com.ixravel.apps_for_moslim.model.NameItem;
import com.ixravel.apps_for_moslim.settings.LocaleHelper;
import com.ixravel.apps_for_moslim.settings.PrefsStore;
import com.ixravel.apps_for_moslim.settings.AppHelpers;
import com.ixravel.apps_for_moslim.ui.start.StartViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;

public class NamesFragment extends Fragment implements View.OnClickListener {
    private NamesBinding binding;
    private NamesViewModel viewModel;
    private CountDownTimer screenshotTimer;
    private StartViewModel startViewModel;
    private PrefsStore prefs;
    /**
     * Copy of the last flag delivered by getScreenshotAllowed; it is false until the first value
     * arrives.
     */
    private boolean screenshotEnabled;
    /**
     * App name in lower case with spaces replaced by underscores, used in saved file names.
     */
    private String fileTag;
    // One shutter sound for the fragment's life, released in onDestroy.
    private final MediaActionSound sound = new MediaActionSound();

    /**
     * Writes the bitmap as a JPEG at quality 100 into the shared Pictures folder, then opens a
     * share chooser for it. From Android Q on, it inserts a MediaStore row and writes through the
     * resolver. On older releases it writes a file directly and gets a content URI from
     * FileProvider, with the package name as authority. An IOException becomes a long toast, and
     * no chooser is shown in that case.
     */
    private void saveImage(Bitmap bitmap, String filename) {
        try {
            Uri imageUri;
            OutputStream fos;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = requireContext().getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                Objects.requireNonNull(imageUri);
                fos = resolver.openOutputStream(imageUri);
            } else {
                // The file goes straight into the public Pictures directory, and FileOutputStream
                // overwrites an earlier file with the same name.
                String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                File image = new File((imagesDir + File.separator + filename));
                fos = new FileOutputStream(image);
                imageUri = FileProvider.getUriForFile(requireContext(), requireContext().getApplicationContext().getPackageName(), image);
            }
            // The stream is closed even when writing fails.
            try (fos) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                Objects.requireNonNull(fos);
                fos.flush();
            }
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.setType("image/jpeg");
            // Uses a null chooser title, so the system chooser shows its default heading.
            startActivity(Intent.createChooser(shareIntent, null));
        } catch (IOException e) {
            Toast.makeText(requireContext(), getString(R.string.names_error_save_image), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds one spannable string. For each item it adds the Arabic name when the saved language
     * matches the Arabic tag, and the transliteration otherwise. Each piece gets a ClickableSpan
     * whose toast shows the transliteration, or the transliteration plus the French or English
     * meaning. An empty meaning falls back to a not-translated placeholder in parentheses. A
     * space, U+FDFB and a space follow every item, the last one included.
     */
    private void showNames(List<NameItem> items) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < items.size(); i++) {
            final String txtToAdd;
            final String showMessage;
            // Any saved language other than the Arabic and French tags uses the English meaning.
            if (LocaleHelper.getSavedLanguage(requireContext()).equalsIgnoreCase(getString(R.string.lang_ar))) {
                txtToAdd = items.get(i).getNameAr();
                showMessage = items.get(i).getTransliteration();
            } else if (LocaleHelper.getSavedLanguage(requireContext()).equalsIgnoreCase(getString(R.string.lang_fr))) {
                txtToAdd = items.get(i).getTransliteration();
                if (!TextUtils.isEmpty(items.get(i).getMeaningFr())) {
                    showMessage = items.get(i).getTransliteration() + ": " + items.get(i).getMeaningFr();
                } else {
                    showMessage = items.get(i).getTransliteration() + ": (" + getString(R.string.names_message_not_translate) + ")";
                }
            } else {
                txtToAdd = items.get(i).getTransliteration();
                if (!TextUtils.isEmpty(items.get(i).getMeaningEn())) {
                    showMessage = items.get(i).getTransliteration() + ": " + items.get(i).getMeaningEn();
                } else {
                    showMessage = items.get(i).getTransliteration() + ": (" + getString(R.string.names_message_not_translate) + ")";
                }
            }
            builder.append(txtToAdd);
            // showMessage is a new final local on each iteration, so each span toasts the text of
            // its own item.
            ClickableSpan span = new ClickableSpan() {
                /**
                 * Performs the click action associated with this span.
                 */
                @Override
                public void onClick(View widget) {
                    Toast.makeText(requireContext(), showMessage, Toast.LENGTH_SHORT).show();
                }

                /**
                 * Draws the text in the note color, without underline.
                 */
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.linkColor = ContextCompat.getColor(requireContext(), R.color.names_note_color);
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false); // this remove the underline
                }
            };
            // The span covers exactly the text just appended, with flags 0: a 5-character piece
            // that brings the builder to length 12 spans 7 to 12.
            builder.setSpan(span, builder.length() - txtToAdd.length(), builder.length(), 0);
            builder.append(" \uFDFB ");
        }
        // LinkMovementMethod routes touches to the clickable spans; without it, tapping a name
        // would not show its toast.
        binding.tvName.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvName.setText(builder, TextView.BufferType.SPANNABLE);
    }

    private void goBack() {
        Navigation.findNavController(requireView()).navigateUp();
    }

    private void updateScreenshotButton(Boolean allow) {
        screenshotEnabled = allow;
        if (allow) {
            binding.ibScreenshot.setImageResource(R.drawable.ic_toolbar_screenshot);
        } else {
            binding.ibScreenshot.setImageResource(R.drawable.ic_toolbar_screenshot_disabled);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                goBack();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ibBack) {
            goBack();
        } else if (v == binding.ibCopy) {
            // Copies the visible names text with the app name as the clip label; the confirmation
            // toast appears only when the clipboard service exists.
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(getString(R.string.app_name), String.valueOf(binding.tvName.getText()));
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                Toast.makeText(requireContext(), getString(R.string.msg_then_copy_successfully), Toast.LENGTH_SHORT).show();
            }
        } else if (v == binding.ibScreenshot) {
            if (screenshotEnabled) {
                // Cancelled first so that the five-second hide counts from this capture rather
                // than from an earlier one; it is started again below.
                screenshotTimer.cancel();
                // Captures the names container at its current laid-out size, and the same bitmap
                // is shown as the preview.
                Bitmap bitmapToSave = AppHelpers.viewToBitmap(binding.containerNames, binding.containerNames.getWidth(), binding.containerNames.getHeight());
                binding.ivScreenshot.setImageBitmap(bitmapToSave);
                binding.containerScreenshot.setVisibility(View.VISIBLE);
                AudioManager audio = (AudioManager) requireContext().getSystemService(Context.AUDIO_SERVICE);
                if (audio != null) {
                    // Plays the shutter sound only in normal ringer mode, vibrates for 500 ms in
                    // vibrate mode, and does nothing in silent mode.
                    if (audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                        sound.play(MediaActionSound.SHUTTER_CLICK);
                    } else if (audio.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
                        Vibrator vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
                        if (vibrator != null) {
                            vibrator.vibrate(500);
                        }
                    }
                }
                screenshotTimer.start();
                // An app name "My App" with saved language "EN" gives
                // names_of_allah_by_my_app_en.jpeg.
                saveImage(bitmapToSave, "names_of_allah_by_" + fileTag + "_" + LocaleHelper.getSavedLanguage(requireContext()).toLowerCase() + ".jpeg");
            } else {
                // Without permission the request goes to the shared StartViewModel, and the button
                // becomes active when the observer receives true.
                startViewModel.requestScreenshot(true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        prefs = new PrefsStore(requireContext());
        fileTag = getString(R.string.app_name).toLowerCase().replace(" ", "_");
        binding = NamesBinding.inflate(inflater);
        // Runs 5000 ms with 1000 ms ticks that do nothing; only onFinish matters, and it hides the
        // preview.
        screenshotTimer = new CountDownTimer(5000, 1000) {
            /**
             * Callback fired on regular interval.
             *
             * @param millisUntilFinished The amount of time until finished.
             */
            @Override
            public void onTick(long millisUntilFinished) {

            }

            /**
             * Callback fired when the time is up.
             */
            @Override
            public void onFinish() {
                binding.containerScreenshot.setVisibility(View.GONE);
            }
        };
        binding.ibBack.setOnClickListener(this);
        binding.ibCopy.setOnClickListener(this);
        binding.ibScreenshot.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sound.release();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are scoped to the activity, so the names list outlives this fragment's
        // views and the screenshot flag is shared with the host.
        startViewModel = new ViewModelProvider(requireActivity()).get(StartViewModel.class);
        startViewModel.setCurrentScreen(NamesFragment.class.getName());
        viewModel = new ViewModelProvider(requireActivity()).get(NamesViewModel.class);
        // Observers are bound to the view lifecycle, so they stop delivering when the view is
        // destroyed.
        viewModel.getNames().observe(getViewLifecycleOwner(), this::showNames);
        startViewModel.getScreenshotAllowed().observe(getViewLifecycleOwner(), this::updateScreenshotButton);
    }
}
