/*
 * Shows the duas of the selected category, each with a counter that can be raised, lowered or
 * reset, and a copy action that copies text in the saved language. The list is the same instance
 * DuaViewModel emits. Counter edits change it in place and hand it back through setDuas, which
 * emits it again to the adapter. onPause saves every non-zero counter to PrefsStore as
 * comma-separated "id:count" pairs, which DuaViewModel.updateDuaCounts parses on the next category
 * tap. The reset button clears both the saved string and the counters in memory.
 */
package com.ixravel.apps_for_moslim.ui.dua;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.adapters.recycler.dua.DuaAdapter;
import com.ixravel.apps_for_moslim.binding.DuaBinding;
import com.ixravel.apps_for_moslim.model.Dua;
import com.ixravel.apps_for_moslim.model.DuaCategory;
import com.ixravel.apps_for_moslim.settings.LocaleHelper;
import com.ixravel.apps_for_moslim.settings.PrefsStore;
import com.ixravel.apps_for_moslim.ui.start.StartViewModel;

import java.util.List;

public class DuaFragment extends Fragment implements DuaAdapter.OnDuaActionListener,
        View.OnClickListener {
    private DuaBinding binding;
    private DuaViewModel viewModel;
    private DuaAdapter adapter;
    private PrefsStore preferences;
    private List<Dua> duas;
    /**
     * The layout manager is kept in a field so the top button can scroll it back to the first
     * item.
     */
    private LinearLayoutManager layoutManager;

    public DuaFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        preferences = new PrefsStore(requireContext());
        binding = DuaBinding.inflate(inflater);
        binding.ibBack.setOnClickListener(this);
        binding.ibTop.setOnClickListener(this);
        binding.ibReset.setOnClickListener(this);
        adapter = new DuaAdapter(getContext());
        binding.rvDuas.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(requireActivity());
        binding.rvDuas.setLayoutManager(layoutManager);
        binding.rvDuas.setAdapter(adapter);
        adapter.setOnDuaActionListener(this);
        // With no item animator, a new list emission redraws the rows without change animations.
        binding.rvDuas.setItemAnimator(null);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // save number of counters
        if (!duas.isEmpty()) {
            String counts = null;
            for (int i = 0; i < duas.size(); i++) {
                if (duas.get(i).getCount() > 0) {
                    if (counts == null) {
                        counts = String.format("%s:%s", duas.get(i).getId(), duas.get(i).getCount());
                    } else {
                        counts = String.format("%s,%s:%s", counts, duas.get(i).getId(), duas.get(i).getCount());
                    }
                }
            }
            preferences.setCountersDua(counts);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navigateBack();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    private void navigateBack() {
        NavController navController = Navigation.findNavController(requireView());
        navController.navigateUp();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StartViewModel mSharedStart = new ViewModelProvider(requireActivity()).get(StartViewModel.class);
        mSharedStart.setCurrentScreen(DuaFragment.class.getName());
        // The shared StartViewModel is told not to show ads while this screen is open.
        mSharedStart.setShowAds(false);
        viewModel = new ViewModelProvider(requireActivity()).get(DuaViewModel.class);
        // selectedCategory() returns a LiveData that only exists after selectCategory has run.
        // This screen therefore relies on DuaCategoryFragment selecting a category before
        // navigating here.
        viewModel.selectedCategory().observe(getViewLifecycleOwner(), category -> updateTitle(category));
        viewModel.duas().observe(getViewLifecycleOwner(), duaList -> onDuasLoaded(duaList));
    }

    private void updateTitle(DuaCategory category) {
        // The saved language picks the title. Arabic and French have their own titles, and any
        // other language falls back to English.
        if (LocaleHelper.getSavedLanguage(getContext()).equalsIgnoreCase(getString(R.string.lang_ar))) {
            binding.tvTitle.setText(category.getTitleAr());
        } else if (LocaleHelper.getSavedLanguage(getContext()).equalsIgnoreCase(getString(R.string.lang_fr))) {
            binding.tvTitle.setText(category.getTitleFr());
        } else {
            binding.tvTitle.setText(category.getTitleEn());
        }
    }

    private void onDuasLoaded(List<Dua> list) {
        // The reference to the view model's own list is kept, so later edits through duas change
        // the view model's data as well.
        duas = list;
        adapter.setDuas(list);
    }

    @Override
    public void onDuaAction(View view, Dua duaActioned) {
        if (duaActioned == null) return;
        // Copying uses the saved language too. Here, any language other than English or French
        // copies the Arabic title and text, joined by a colon and a line break.
        if (view.getId() == R.id.ib_copy) {
            String savedLanguage = LocaleHelper.getSavedLanguage(getContext());
            String text;
            if (savedLanguage.equalsIgnoreCase(getString(R.string.lang_en))) {
                text = new StringBuilder().append(duaActioned.getTitleEn().trim()).append(":\n")
                        .append(duaActioned.getTextEn().trim()).toString();
            } else if (savedLanguage.equalsIgnoreCase(getString(R.string.lang_fr))) {
                text = new StringBuilder().append(duaActioned.getTitleFr().trim()).append(":\n")
                        .append(duaActioned.getTextFr().trim()).toString();
            } else {
                text = new StringBuilder().append(duaActioned.getTitleAr().trim()).append(":\n")
                        .append(duaActioned.getTextAr().trim()).toString();
            }
            ClipboardManager clipboard =
                    (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip is labelled with the app name. The toast appears only when the clipboard
            // service is available.
            ClipData clip = ClipData.newPlainText(getString(R.string.app_name), text);
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), getString(R.string.msg_then_copy_successfully), Toast.LENGTH_LONG).show();
            }
            return;
        }
        int counts;
        // + button
        if (view.getId() == R.id.ib_plus) {
            counts = duaActioned.getCount() + 1;
            // getPosition is the index updateDuaCounts assigned in the full list, so it addresses
            // the same element in duas.
            duas.get(duaActioned.getPosition()).setCount(counts);
        }
        // - button
        else if (view.getId() == R.id.ib_minus) {
            counts = duaActioned.getCount() - 1;
            // Counters never go below zero: at 0, the minus button leaves the list unchanged and
            // emits nothing.
            if (counts < 0) return;
            duas.get(duaActioned.getPosition()).setCount(counts);
        }
        // click on counter
        else if (view.getId() == R.id.tv_counter) {
            // Tapping the counter itself resets that one dua's count to 0.
            duas.get(duaActioned.getPosition()).setCount(0);
        } else {
            return;
        }
        // The same list instance is emitted again so the adapter rebinds the changed counts.
        viewModel.setDuas(duas);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ibBack) {
            navigateBack();
        } else if (v == binding.ibTop) {
            layoutManager.scrollToPosition(0);
        } else if (v == binding.ibReset) {
            // An empty string means no saved counters, and updateDuaCounts skips parsing in that
            // case.
            preferences.setCountersDua("");
            for (int i = 0; i < duas.size(); i++) {
                duas.get(i).setCount(0);
            }
            viewModel.setDuas(duas);
        }
    }
}
