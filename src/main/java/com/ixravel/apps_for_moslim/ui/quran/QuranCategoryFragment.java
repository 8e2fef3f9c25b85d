/*
 * Shows the Quran index as four switchable lists (surahs, hizbs, juzs and pages) and opens the
 * reader for the entry the user taps. Data comes from an activity-scoped QuranViewModel: each
 * LiveData list is copied into display items with localized numbers and previous/next links, then
 * given to its adapter. The view model's tab state picks which adapter the single RecyclerView
 * shows and scrolls it to the saved bookmark. A tap stores the chosen link in the view model,
 * starts loading its verses and navigates to one of two reading screens, depending on the
 * read-mode preference. onCreateView must build prefs, numberFormat, the adapters and
 * layoutManager before onViewCreated registers the observers, because every observer callback uses
 * them.
 */
package com.ixravel.apps_for_moslim.ui.quran;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.adapter.quran.category.HizbAdapter;
import com.ixravel.apps_for_moslim.adapter.quran.category.JuzAdapter;
import com.ixravel.apps_for_moslim.adapter.quran.category.PageAdapter;
import com.ixravel.apps_for_moslim.adapter.quran.category.SurahAdapter;
import com.ixravel.apps_for_moslim.binding.FragmentQuranCategoryBinding;
import com.ixravel.apps_for_moslim.model.CategoryTabState;
import com.ixravel.apps_for_moslim.model.HizbItem;
import com.ixravel.apps_for_moslim.model.JuzItem;
import com.ixravel.apps_for_moslim.model.PageItem;
import com.ixravel.apps_for_moslim.model.QuranNavigation;
import com.ixravel.apps_for_moslim.model.SurahItem;
import com.ixravel.apps_for_moslim.settings.LocaleHelper;
import com.ixravel.apps_for_moslim.settings.PrefsStore;
import com.ixravel.apps_for_moslim.ui.start.StartViewModel;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class QuranCategoryFragment extends Fragment implements SurahAdapter.SurahClickListener, HizbAdapter.HizbClickListener, JuzAdapter.JuzClickListener, View.OnClickListener, PageAdapter.PageClickListener {
    private FragmentQuranCategoryBinding binding;
    /**
     * Obtained from the activity, so the selection stored here on a tap is still there when the
     * reading screen runs in the same activity.
     */
    private QuranViewModel viewModel;
    private SurahAdapter surahAdapter;
    private JuzAdapter juzAdapter;
    private PageAdapter pageAdapter;
    private HizbAdapter hizbAdapter;
    /**
     * One layout manager serves all four adapters; scroll-to-top and the bookmark scrolls act on
     * whichever adapter is attached at that moment.
     */
    private LinearLayoutManager layoutManager;
    private PrefsStore prefs;
    /**
     * Chosen once per view creation from the Arabic-number preference; a change to that preference
     * shows only after the view is created again.
     */
    private NumberFormat numberFormat;

    /**
     * Copies each juz, labels it and links neighbours, the same way as the other three populate
     * methods.
     */
    private void populateJuzs(List<JuzItem> juzs) {
        JuzItem item;
        List<JuzItem> items = new ArrayList<>();
        // The tab label carries the list size, for example 30 items gives the juz title followed
        // by "(30)" in the chosen number format; an empty list shows a count of zero and clears
        // the adapter.
        binding.juzTab.setText(String.format("%s (%s)", getString(R.string.quran_action_ajza), numberFormat.format(juzs.size())));
        for (int i = 0; i < juzs.size(); i++) {
            item = new JuzItem(juzs.get(i));
            item.setTitle(String.format("%s %s %s", getString(R.string.quran_msg_juz), getString(R.string.quran_msg_number), numberFormat.format(item.getNumber())));
            item.setSubtitle(String.format("%s: %s", getString(R.string.quran_msg_number_aya), numberFormat.format(item.getAyahCount())));
            // The first item gets no previous link here, and the last gets no next link, because
            // the loop never sets one for it.
            if (i != 0) {
                item.setPrevious(items.get(i - 1));
            }
            items.add(item);
            // The earlier item can be linked forward only once the current one exists. With three
            // items this gives 0 <-> 1 <-> 2.
            if (i > 0) {
                items.get(i - 1).setNext(item);
            }
        }
        juzAdapter.setItems(items);
    }

    /**
     * Builds the page list from the values observed on the view model's rub LiveData, giving each
     * a numbered title and an ayah-count subtitle.
     */
    private void populatePages(List<PageItem> pageItems) {
        PageItem item;
        List<PageItem> items = new ArrayList<>();
        binding.pageTab.setText(String.format("%s (%s)", getString(R.string.quran_action_pages), numberFormat.format(pageItems.size())));
        for (int i = 0; i < pageItems.size(); i++) {
            item = new PageItem(pageItems.get(i));
            item.setTitle(String.format("%s %s %s", getString(R.string.quran_msg_page), getString(R.string.quran_msg_number), numberFormat.format(item.getNumber())));
            item.setSubtitle(String.format("%s: %s", getString(R.string.quran_msg_number_aya), numberFormat.format(item.getAyahCount())));
            if (i != 0) {
                item.setPrevious(items.get(i - 1));
            }
            items.add(item);
            if (i > 0) {
                items.get(i - 1).setNext(item);
            }
        }
        pageAdapter.setItems(items);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered with this fragment as lifecycle owner, so the system back press is handled
        // here only while the fragment is started, and the callback is removed when the fragment
        // is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navigateBack();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onClick(View v) {
        // One listener serves every toolbar control, told apart by identity against the binding's
        // views.
        if (v == binding.backButton) {
            navigateBack();
        } else if (v == binding.scrollTopButton) {
            layoutManager.scrollToPosition(0);
        } else if (v == binding.surahTab) {
            // A tab tap does not switch the list directly. It posts a new state, and the state
            // observer (applyTabState) then restyles the tabs and swaps the adapter.
            viewModel.setState(new CategoryTabState(true, false, false, false));
        } else if (v == binding.hizbTab) {
            viewModel.setState(new CategoryTabState(false, true, false, false));
        } else if (v == binding.juzTab) {
            viewModel.setState(new CategoryTabState(false, false, true, false));
        } else if (v == binding.pageTab) {
            viewModel.setState(new CategoryTabState(false, false, false, true));
        } else if (v == binding.readModeButton) {
            // Flips the stored flag first, so both the icon update and the toast below read the
            // new value.
            prefs.setQuranReadMode(!prefs.getQuranReadMode());
            updateReadModeIcon();
            Toast.makeText(requireContext(), prefs.getQuranReadMode() ? getString(R.string.quran_action_reading_mode_is_enabled) : getString(R.string.quran_action_reading_mode_disabled), Toast.LENGTH_LONG).show();
        } else if (v == binding.settingsButton) {
            Navigation.findNavController(v).navigate(QuranCategoryDirections.actionQuranCategoryFragmentToQuranSettingsFragment());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        prefs = new PrefsStore(requireContext());
        // A true preference formats numbers with Arabic locale conventions; otherwise English
        // conventions are used.
        Locale locale = prefs.getUseNumberFormatArabic() ? new Locale("ar") : Locale.ENGLISH;
        numberFormat = NumberFormat.getInstance(locale);
        binding = FragmentQuranCategoryBinding.inflate(inflater);
        updateReadModeIcon();
        binding.backButton.setOnClickListener(this);
        binding.scrollTopButton.setOnClickListener(this);
        binding.hizbTab.setOnClickListener(this);
        binding.juzTab.setOnClickListener(this);
        binding.surahTab.setOnClickListener(this);
        binding.pageTab.setOnClickListener(this);
        binding.readModeButton.setOnClickListener(this);
        layoutManager = new LinearLayoutManager(requireActivity());
        surahAdapter = new SurahAdapter(getContext());
        surahAdapter.setClickListener(this);
        juzAdapter = new JuzAdapter(getContext());
        juzAdapter.setClickListener(this);
        hizbAdapter = new HizbAdapter(getContext());
        hizbAdapter.setClickListener(this);
        pageAdapter = new PageAdapter(getContext());
        pageAdapter.setClickListener(this);
        // All four adapters share one RecyclerView, and the adapter is attached only later, when a
        // tab state arrives.
        binding.categoryList.setHasFixedSize(true);
        binding.categoryList.setLayoutManager(layoutManager);
        binding.settingsButton.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each flag is checked on its own. If several are true, the last matching block (page, then
     * juz, hizb, surah) leaves its adapter attached; if none is true, the current adapter stays.
     */
    private void applyTabState(CategoryTabState state) {
        if (state.isSurah()) {
            binding.surahTab.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_toolbar_selected_color));
            binding.surahTab.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_toolbar_category));
            binding.categoryList.setAdapter(surahAdapter);
            // Bookmarks are 1-based numbers while adapter positions start at 0, so a saved surah 2
            // scrolls to position 1.
            layoutManager.scrollToPosition(prefs.getQuranBookmarkSura() - 1);
        } else {
            binding.surahTab.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_toolbar_unselected_color));
            binding.surahTab.setBackground(null);
        }

        if (state.isHizb()) {
            binding.hizbTab.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_toolbar_selected_color));
            binding.hizbTab.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_toolbar_category));
            binding.categoryList.setAdapter(hizbAdapter);
            layoutManager.scrollToPosition(prefs.getQuranBookmarkHizb() - 1);
        } else {
            binding.hizbTab.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_toolbar_unselected_color));
            binding.hizbTab.setBackground(null);
        }

        if (state.isJuz()) {
            binding.juzTab.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_toolbar_selected_color));
            binding.juzTab.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_toolbar_category));
            binding.categoryList.setAdapter(juzAdapter);
            layoutManager.scrollToPosition(prefs.getQuranBookmarkJuz() - 1);
        } else {
            binding.juzTab.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_toolbar_unselected_color));
            binding.juzTab.setBackground(null);
        }

        if (state.isPage()) {
            binding.pageTab.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_toolbar_selected_color));
            binding.pageTab.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_toolbar_category));
            binding.categoryList.setAdapter(pageAdapter);
            layoutManager.scrollToPosition(prefs.getQuranBookmarkPage() - 1);
        } else {
            binding.pageTab.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_toolbar_unselected_color));
            binding.pageTab.setBackground(null);
        }
    }

    /**
     * Shows the read-mode icon when the preference is on, and the list-mode icon when it is off.
     */
    private void updateReadModeIcon() {
        binding.readModeButton.setImageDrawable(prefs.getQuranReadMode() ?
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_toolbar_read_mode) :
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_toolbar_list_mode));
    }

    /**
     * Shared by the toolbar back button and the system back callback, so both leave the screen the
     * same way.
     */
    private void navigateBack() {
        NavController navController = Navigation.findNavController(requireView());
        navController.navigateUp();
    }

    /**
     * The read-mode preference decides the destination: true opens the spannable reading fragment,
     * false opens the plain Quran fragment.
     */
    private void navigateToQuran(View v) {
        boolean prefsReadMode = prefs.getQuranReadMode();
        Navigation.findNavController(v).navigate(prefsReadMode ?
                QuranCategoryDirections.actionQuranCategoryFragmentToQuranSpannableFragment() :
                QuranCategoryDirections.actionQuranCategoryFragmentToQuranFragment());
    }

    private void populateSurahs(List<SurahItem> suwar) {
        SurahItem item;
        List<SurahItem> items = new ArrayList<>();
        binding.surahTab.setText(String.format("%s (%s)", getString(R.string.quran_action_suwar), numberFormat.format(suwar.size())));
        for (int i = 0; i < suwar.size(); i++) {
            item = new SurahItem(suwar.get(i));
            item.setNumberText(numberFormat.format(item.getNumber()));
            String title;
            // The saved app language chooses the title. English gives the name with its English
            // name in parentheses, French gives the name with its French name, and any other
            // language shows only the Arabic name.
            if (LocaleHelper.getSavedLanguage(requireContext()).equalsIgnoreCase(getString(R.string.lang_en))) {
                title = String.format("%s (%s)", item.getName(), item.getEnglishName());
            } else if (LocaleHelper.getSavedLanguage(requireContext()).equalsIgnoreCase(getString(R.string.lang_fr))) {
                title = String.format("%s (%s)", item.getName(), item.getFrenchName());
            } else {
                title = String.format("%s", item.getArabicName());
            }

            item.setTitle(title);
            item.setSubtitle(String.format("%s: %s", getString(R.string.quran_msg_number_aya), numberFormat.format(item.getAyahCount())));
            if (i != 0) {
                item.setPrevious(items.get(i - 1));
            }
            items.add(item);
            if (i > 0) {
                items.get(i - 1).setNext(item);
            }
        }
        surahAdapter.setItems(items);
    }

    /**
     * Builds hizb entries with the same labelling and neighbour linking as the juz and page lists.
     */
    private void populateHizbs(List<HizbItem> hizbs) {
        HizbItem item;
        List<HizbItem> items = new ArrayList<>();
        binding.hizbTab.setText(String.format("%s (%s)", getString(R.string.quran_action_ahzab), numberFormat.format(hizbs.size())));
        for (int i = 0; i < hizbs.size(); i++) {
            item = new HizbItem(hizbs.get(i));
            item.setTitle(String.format("%s %s %s", getString(R.string.quran_msg_hizb), getString(R.string.quran_msg_number), numberFormat.format(item.getNumber())));
            item.setSubtitle(String.format("%s: %s", getString(R.string.quran_msg_number_aya), numberFormat.format(item.getAyahCount())));
            if (i != 0) {
                item.setPrevious(items.get(i - 1));
            }
            items.add(item);
            if (i > 0) {
                items.get(i - 1).setNext(item);
            }
        }
        hizbAdapter.setItems(items);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The activity-scoped start view model is told which screen is current and that ads are
        // hidden here.
        StartViewModel startViewModel = new ViewModelProvider(requireActivity()).get(StartViewModel.class);
        startViewModel.setCurrentScreen(QuranCategoryFragment.class.getName());
        startViewModel.setShowAds(false);

        viewModel = new ViewModelProvider(requireActivity()).get(QuranViewModel.class);
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again for each new view. This avoids duplicate callbacks after returning from
        // the reader.
        viewModel.getSurahs().observe(getViewLifecycleOwner(), this::populateSurahs);
        viewModel.getHizbs().observe(getViewLifecycleOwner(), this::populateHizbs);
        viewModel.getJuzs().observe(getViewLifecycleOwner(), this::populateJuzs);
        viewModel.getRubs().observe(getViewLifecycleOwner(), this::populatePages);
        viewModel.getState().observe(getViewLifecycleOwner(), this::applyTabState);
    }

    @Override
    public void onSurahClick(View v, SurahItem surah) {
        // Null items are ignored. Otherwise the navigation target is stored before loading and
        // navigating, so the view model already holds the selection when the reader opens.
        if (surah != null) {
            QuranNavigation page = new QuranNavigation();
            page.setSura(true);
            page.setSuraLink(surah);
            viewModel.setPage(page);
            // Verse loading starts here, keyed by the surah number, before the navigation call.
            viewModel.loadSurahItems(surah.getNumber());
            navigateToQuran(v);
        }
    }

    @Override
    public void onHizbClick(View v, HizbItem hizb) {
        // Follows the same order as a surah tap: mark the category, store the link, load by
        // number, then navigate.
        if (hizb != null) {
            QuranNavigation page = new QuranNavigation();
            page.setHizb(true);
            page.setHizbLink(hizb);
            viewModel.setPage(page);
            viewModel.loadHizbItems(hizb.getNumber());
            navigateToQuran(v);
        }
    }

    @Override
    public void onJuzClick(View v, JuzItem juz) {
        // Same sequence for a juz: flag and link first, then the load by juz number, then
        // navigation chosen by read mode.
        if (juz != null) {
            QuranNavigation page = new QuranNavigation();
            page.setJuz(true);
            page.setJuzLink(juz);
            viewModel.setPage(page);
            viewModel.loadJuzItems(juz.getNumber());
            navigateToQuran(v);
        }
    }

    @Override
    public void onPageClick(View v, PageItem pageItem) {
        if (pageItem != null) {
            QuranNavigation page = new QuranNavigation();
            // Pages use setRub as their flag, where the other categories use setSura,
            // setHizb and setJuz.
            page.setRub(true);
            page.setRubLink(pageItem);
            viewModel.setPage(page);
            // Loads by the page number through the rub loader, matching the rub flag set above.
            viewModel.loadRubItems(pageItem.getNumber());
            navigateToQuran(v);
        }
    }
}
