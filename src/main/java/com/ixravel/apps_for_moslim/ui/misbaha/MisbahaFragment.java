/*
 * Counts taps and keeps the running total in PrefsStore rather than in the fragment, so every
 * change goes through setMisbahaClicks and updateViews then reads it back to redraw. onCreateView
 * must run first, because it builds the store, the two number formats and the binding that every
 * click handler and updateViews use. The counter button adds one, the floating button subtracts
 * one but never below zero, reset sets zero, and tapping the indicator switches the round size
 * between two resource integers. After each count change, vibrateFeedback gives a long pulse on a
 * round boundary and a short one otherwise.
 */
package com.ixravel.apps_for_moslim.ui.misbaha;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.binding.MisbahaBinding;
import com.ixravel.apps_for_moslim.settings.PrefsStore;
import com.ixravel.apps_for_moslim.ui.start.StartViewModel;

import java.text.NumberFormat;
import java.util.Locale;

public class MisbahaFragment extends Fragment implements View.OnClickListener {
    private MisbahaBinding binding;
    private PrefsStore prefs;
    private Vibrator vibrator;
    private NumberFormat digitFormat;
    private NumberFormat countFormat;

    /**
     * Vibrates only when the user setting allows it and the system service exists. The boundary
     * check uses the total after the change, so with a round size of 33, totals of 33 or 66 give
     * 200 ms and 34 gives 30 ms. A total of zero also counts as a boundary, so reset and a
     * decrement refused at zero both give the long pulse.
     */
    private void vibrateFeedback() {
        if (prefs.getUseVibrate()) {
            if (vibrator != null) {
                if (prefs.getMisbahaClicks() % prefs.getMisbahaMaxCounter() == 0) {
                    vibrator.vibrate(200);
                } else {
                    vibrator.vibrate(30);
                }
            }
        }
    }

    private void goBack() {
        Navigation.findNavController(requireView()).navigateUp();
    }

    /**
     * At zero the total is left as it is, so it never goes negative, but the vibration still runs.
     */
    private void decrement() {
        if (prefs.getMisbahaClicks() > 0) {
            prefs.setMisbahaClicks(prefs.getMisbahaClicks() - 1);
            updateViews();
        }
        vibrateFeedback();
    }

    private void increment() {
        prefs.setMisbahaClicks(prefs.getMisbahaClicks() + 1);
        updateViews();
        vibrateFeedback();
    }

    private void reset() {
        prefs.setMisbahaClicks(0);
        updateViews();
        vibrateFeedback();
        Toast.makeText(requireContext(), getString(R.string.misbaha_msg_reset_with_succes), Toast.LENGTH_SHORT).show();
    }

    /**
     * Redraws everything from the store: the round size as indicator text and progress maximum,
     * the total with at least four digits, and the position within the round with at least two.
     */
    private void updateViews() {
        binding.tvIndicator.setText(digitFormat.format(prefs.getMisbahaMaxCounter()));
        binding.pbCounter.setMax(prefs.getMisbahaMaxCounter());
        // position within the current round; a completed round shows the full count
        int digit;
        // With a round size of 33, a total of 66 shows 33 and a full bar instead of 0, 67 shows 1,
        // and a total of 0 shows 0 because of the positive check.
        if ((prefs.getMisbahaClicks() % prefs.getMisbahaMaxCounter() == 0) && (prefs.getMisbahaClicks() > 0)) {
            digit = prefs.getMisbahaMaxCounter();
        } else {
            digit = prefs.getMisbahaClicks() % prefs.getMisbahaMaxCounter();
        }
        binding.tvCounter.setText(countFormat.format(prefs.getMisbahaClicks()));
        binding.tvIndex.setText(digitFormat.format(digit));
        binding.pbCounter.setProgress(digit);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Added with this fragment as lifecycle owner, so it handles back presses only while the
        // fragment is started.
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
        // Views are matched by identity against the binding, and each one registers this listener
        // in onCreateView.
        if (v == binding.ibBack) {
            goBack();
        } else if (v == binding.ibReset) {
            reset();
        } else if (v == binding.ibCounter) {
            increment();
        } else if (v == binding.fab) {
            decrement();
        } else if (v == binding.tvIndicator) {
            // Only the first resource value leads to the second; any other stored size, including
            // one set elsewhere, goes back to the first.
            if (prefs.getMisbahaMaxCounter() == getResources().getInteger(R.integer.misbaha_max_counter_33)) {
                prefs.setMisbahaMaxCounter(getResources().getInteger(R.integer.misbaha_max_counter_99));
            } else {
                prefs.setMisbahaMaxCounter(getResources().getInteger(R.integer.misbaha_max_counter_33));
            }
            updateViews();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The formats are fixed here from the Arabic-digits setting, so a change to that setting
        // shows only when the view is created again.
        prefs = new PrefsStore(requireContext());
        if (prefs.getUseNumberFormatArabic()) {
            digitFormat = NumberFormat.getInstance(new Locale("ar"));
            countFormat = NumberFormat.getInstance(new Locale("ar"));
        } else {
            digitFormat = NumberFormat.getInstance(Locale.ENGLISH);
            countFormat = NumberFormat.getInstance(Locale.ENGLISH);
        }
        // Grouping is off so totals print without separators: a total of 7 shows as 0007, position
        // 7 as 07, and 1234 stays 1234, not 1,234.
        digitFormat.setMinimumIntegerDigits(2);
        digitFormat.setGroupingUsed(false);
        countFormat.setMinimumIntegerDigits(4);
        countFormat.setGroupingUsed(false);
        binding = MisbahaBinding.inflate(inflater);
        vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
        binding.ibBack.setOnClickListener(this);
        binding.ibReset.setOnClickListener(this);
        binding.ibCounter.setOnClickListener(this);
        binding.fab.setOnClickListener(this);
        binding.tvIndicator.setOnClickListener(this);
        // The first draw happens before the view is returned, so the stored count is visible at
        // once.
        updateViews();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports this screen to the StartViewModel scoped to the activity, which other screens
        // share.
        new ViewModelProvider(requireActivity()).get(StartViewModel.class).setCurrentScreen(MisbahaFragment.class.getName());
    }
}
