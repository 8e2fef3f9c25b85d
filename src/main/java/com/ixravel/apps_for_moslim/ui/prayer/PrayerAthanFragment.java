/*
 * Lets the user choose an athan audio file for each of six prayer slots (indices 0, 1, 2, 3, 5 and
 * 6) and preview it. onCreateView builds the item list once from two string arrays that pair asset
 * paths with titles. onViewCreated hands that list to an activity-scoped AthanPreviewViewModel and
 * observes its item LiveData, which feeds the adapter. A tab click changes selectedCategory,
 * restyles the tabs and asks the view model to mark the item for that slot. A row's select button
 * saves the item's asset path to PrefsStore under the current slot and re-marks it, its play
 * button toggles preview playback, and onDestroy stops playback.
 */
package com.ixravel.apps_for_moslim.ui.prayer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.common.adapter.prayer.PrayerAthanAdapter;
import com.ixravel.apps_for_moslim.binding.PrayerAthanBinding;
import com.ixravel.apps_for_moslim.model.PrayerAthanItem;
import com.ixravel.apps_for_moslim.settings.PrefsStore;
import com.ixravel.apps_for_moslim.ui.start.StartViewModel;

import java.util.ArrayList;
import java.util.List;

public class PrayerAthanFragment extends Fragment implements View.OnClickListener, PrayerAthanAdapter.ItemClickListener {
    private PrefsStore appSettings;
    private AthanPreviewViewModel viewModel;
    private PrayerAthanBinding binding;
    private PrayerAthanAdapter adapter;

    // Category indices used: 0, 1, 2, 3, 5, 6
    private int selectedCategory = 0;

    /**
     * Filled only when null in onCreateView, so the list survives view recreation while this
     * fragment instance lives.
     */
    private ArrayList<PrayerAthanItem> athanItems;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A system back press takes the same path as the toolbar back button. Registering with
        // this fragment as lifecycle owner ties the callback to the fragment's lifecycle.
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
        // Each tab branch sets selectedCategory before calling updateCategoryTabs, because that
        // method reads the field to pick which tab to highlight. No tab exists for index 4.
        if (view == binding.backButton) {
            navigateBack();

        } else if (view == binding.categoryTab0) {
            selectedCategory = 0;
            updateCategoryTabs();
            viewModel.markSelectedByOption(0);

        } else if (view == binding.categoryTab1) {
            selectedCategory = 1;
            updateCategoryTabs();
            viewModel.markSelectedByOption(1);

        } else if (view == binding.categoryTab2) {
            selectedCategory = 2;
            updateCategoryTabs();
            viewModel.markSelectedByOption(2);

        } else if (view == binding.categoryTab3) {
            selectedCategory = 3;
            updateCategoryTabs();
            viewModel.markSelectedByOption(3);

        } else if (view == binding.categoryTab5) {
            selectedCategory = 5;
            updateCategoryTabs();
            viewModel.markSelectedByOption(5);

        } else if (view == binding.categoryTab6) {
            selectedCategory = 6;
            updateCategoryTabs();
            viewModel.markSelectedByOption(6);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        appSettings = new PrefsStore(requireContext());
        // Resets to the first slot each time the view is built, matching the
        // markSelectedByOption(0) call in onViewCreated.
        selectedCategory = 0;

        binding = PrayerAthanBinding.inflate(inflater);

        binding.backButton.setOnClickListener(this);
        binding.categoryTab0.setOnClickListener(this);
        binding.categoryTab1.setOnClickListener(this);
        binding.categoryTab2.setOnClickListener(this);
        binding.categoryTab3.setOnClickListener(this);
        binding.categoryTab5.setOnClickListener(this);
        binding.categoryTab6.setOnClickListener(this);

        adapter = new PrayerAthanAdapter(getContext());
        adapter.setItemClickListener(this);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // With no item animator, rows re-marked through submitList change without animation.
        binding.recyclerView.setItemAnimator(null);

        if (athanItems == null) {
            athanItems = new ArrayList<>();
            // The loop runs over the files array and reads titles with the same index, so the
            // titles array needs at least as many entries or the read throws
            // ArrayIndexOutOfBoundsException.
            String[] athanFiles = getResources().getStringArray(R.array.prayer_athan_files_not_translate);
            String[] athanTitles = getResources().getStringArray(R.array.prayer_athan_titles);
            for (int i = 0; i < athanFiles.length; i++) {
                PrayerAthanItem item = new PrayerAthanItem();
                item.setAssetPath(athanFiles[i]);
                // A null or empty title falls back to the generic title plus a 1-based number, so
                // index 2 becomes that title followed by " 3".
                if (athanTitles[i] == null || athanTitles[i].equals("")) {
                    item.setTitle(getString(R.string.prayer_athan_title_if_null) + " " + (i + 1));
                } else {
                    item.setTitle(athanTitles[i]);
                }
                athanItems.add(item);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The view model is activity-scoped and outlives this fragment, so playback is stopped
        // explicitly here.
        viewModel.stopPlayback();

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports this screen's class name as the current screen to the shared StartViewModel.
        new ViewModelProvider(requireActivity()).get(StartViewModel.class).setCurrentScreen(PrayerAthanFragment.class.getName());
        viewModel = new ViewModelProvider(requireActivity()).get(AthanPreviewViewModel.class);
        // The item list is handed to the view model before any marking call or observer is set up.
        viewModel.setAthanItems(athanItems);

        updateCategoryTabs();
        viewModel.markSelectedByOption(0);

        // The observer is bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.getItemsLiveData().observe(getViewLifecycleOwner(), this::updateList);
    }

    @Override
    public void onItemClick(View view, PrayerAthanItem item) {
        // Select stores the tapped item's asset path in the setting for the current slot, then
        // re-marks that same slot so the list shows the new choice. Any other selectedCategory
        // value does nothing.
        if (view.getId() == R.id.ib_select) { // If select button pressed
            switch (selectedCategory) {
                case 0:
                    appSettings.setAthanPrayerFajr(item.getAssetPath());
                    viewModel.markSelectedByOption(0);
                    break;

                case 1:
                    appSettings.setAthanPrayerChorouq(item.getAssetPath());
                    viewModel.markSelectedByOption(1);
                    break;

                case 2:
                    appSettings.setAthanPrayerDohr(item.getAssetPath());
                    viewModel.markSelectedByOption(2);
                    break;

                case 3:
                    appSettings.setAthanPrayerAsr(item.getAssetPath());
                    viewModel.markSelectedByOption(3);
                    break;

                case 5:
                    appSettings.setAthanPrayerMaghrib(item.getAssetPath());
                    viewModel.markSelectedByOption(5);
                    break;

                case 6:
                    appSettings.setAthanPrayerIsha(item.getAssetPath());
                    viewModel.markSelectedByOption(6);
                    break;
            }
        } else if (view.getId() == R.id.ib_play) {
            // Play delegates to the view model, which keeps the playback state across taps.
            viewModel.togglePlayback(item);
        }
    }

    private void navigateBack() {
        // requireView throws if the view does not exist, so this only works while the view is
        // alive.
        Navigation.findNavController(requireView()).navigateUp();
    }

    private void updateList(List<PrayerAthanItem> items) {
        adapter.submitList(items);
    }

    /**
     * First sets all six tabs to the unselected color with no background, then highlights only the
     * tab matching selectedCategory. A value outside the six leaves every tab unselected.
     */
    private void updateCategoryTabs() {
        binding.categoryTab0.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_toolbar_unselected_color));
        binding.categoryTab0.setBackground(null);
        binding.categoryTab1.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_toolbar_unselected_color));
        binding.categoryTab1.setBackground(null);
        binding.categoryTab2.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_toolbar_unselected_color));
        binding.categoryTab2.setBackground(null);
        binding.categoryTab3.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_toolbar_unselected_color));
        binding.categoryTab3.setBackground(null);
        binding.categoryTab5.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_toolbar_unselected_color));
        binding.categoryTab5.setBackground(null);
        binding.categoryTab6.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_toolbar_unselected_color));
        binding.categoryTab6.setBackground(null);
        switch (selectedCategory) {
            case 0:
                binding.categoryTab0.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_toolbar_selected_color));
                binding.categoryTab0.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_toolbar_category));
                break;

            case 1:
                binding.categoryTab1.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_toolbar_selected_color));
                binding.categoryTab1.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_toolbar_category));
                break;

            case 2:
                binding.categoryTab2.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_toolbar_selected_color));
                binding.categoryTab2.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_toolbar_category));
                break;

            case 3:
                binding.categoryTab3.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_toolbar_selected_color));
                binding.categoryTab3.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_toolbar_category));
                break;

            case 5:
                binding.categoryTab5.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_toolbar_selected_color));
                binding.categoryTab5.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_toolbar_category));
                break;

            case 6:
                binding.categoryTab6.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_toolbar_selected_color));
                binding.categoryTab6.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_toolbar_category));
                break;

        }
    }

}
