/*
 * Builds the read view from the activity-scoped QuranViewModel: the page LiveData gives the title
 * and the items LiveData gives the verses. Each verse is followed by its number, formatted for the
 * Arabic locale and set between ornate parentheses in the accent colour, and everything goes into
 * one spannable text on a single view. The typeface comes from QuranModeListAdapter and the size
 * from PrefsStore, both once when the view is created. Back, from the button or the system, leaves
 * the screen.
 */
package com.ixravel.apps_for_moslim.ui.quran;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.adapter.quran.list.QuranModeListAdapter;
import com.ixravel.apps_for_moslim.binding.FragmentQuranModeReadBinding;
import com.ixravel.apps_for_moslim.model.QuranItem;
import com.ixravel.apps_for_moslim.model.QuranNavigation;
import com.ixravel.apps_for_moslim.settings.PrefsStore;
import com.ixravel.apps_for_moslim.ui.start.StartViewModel;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Read mode: the chosen section's verses as one running text with their numbers, in the Quran
 * font and size of the settings.
 */
public class QuranModeReadFragment extends Fragment {
    private FragmentQuranModeReadBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Routes system back through the nav controller, the same as the back button; the callback
        // lives only as long as the fragment.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navigateBack();
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuranModeReadBinding.inflate(inflater, null, false);
        binding.backButton.setOnClickListener(v -> navigateBack());
        binding.quranText.setTypeface(QuranModeListAdapter.quranTypeface(requireContext()));
        // Read once per view, so a changed size shows the next time the view is built; setTextSize
        // takes the value in sp.
        binding.quranText.setTextSize(new PrefsStore(requireContext()).getQuranFontSize());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StartViewModel startViewModel = new ViewModelProvider(requireActivity()).get(StartViewModel.class);
        startViewModel.setCurrentScreen(QuranModeReadFragment.class.getName());
        startViewModel.setBottomBarVisible(false);
        QuranViewModel viewModel = new ViewModelProvider(requireActivity()).get(QuranViewModel.class);
        // Observed with the view's lifecycle, so updates stop when the view is destroyed and a new
        // view gets the current values again.
        viewModel.getPage().observe(getViewLifecycleOwner(), this::showTitle);
        viewModel.getItems().observe(getViewLifecycleOwner(), this::showText);
    }

    private void showTitle(QuranNavigation page) {
        // Checked in the order sura, hizb, juz, rub; a page that matches none leaves the title as
        // it was.
        if (page.isSura()) {
            binding.titleText.setText(page.getSuraItem().getTitle());
        } else if (page.isHizb()) {
            binding.titleText.setText(page.getHizbItem().getTitle());
        } else if (page.isJuz()) {
            binding.titleText.setText(page.getJuzItem().getTitle());
        } else if (page.isRub()) {
            binding.titleText.setText(page.getRubItem().getTitle());
        }
    }

    private void showText(List<QuranItem> items) {
        NumberFormat numberFormat = NumberFormat.getInstance(new Locale("ar"));
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (QuranItem item : items) {
            text.append(item.getText()).append(" ");
            // start is taken after the verse and its space, so only the bracketed number is
            // coloured.
            int start = text.length();
            // U+FD3F and U+FD3E are the Unicode ornate right and left parentheses, which wrap the
            // number.
            text.append("\uFD3F").append(numberFormat.format(item.getPositionInSura())).append("\uFD3E");
            // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to the space appended next.
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.settings_card_accent_color)),
                    start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append(" ");
        }
        // The whole section is one text, rebuilt in full each time the items change.
        binding.quranText.setText(text);
    }

    private void navigateBack() {
        Navigation.findNavController(requireView()).navigateUp();
    }
}
