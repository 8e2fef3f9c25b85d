/*
 * Shows the list of Quran items for one section (sura, hizb, juz or rub) held in an
 * activity-scoped QuranViewModel, and lets the user step to the next or previous section of the
 * same kind. onCreateView builds the binding, adapter and PrefsStore, and onViewCreated subscribes
 * to the view model. Each page emission goes to updateNavigation, which sets the toolbar title and
 * arrow buttons, and each item list goes to updateItems, which fills the adapter and scrolls to
 * the stored bookmark. Tapping a row writes that row's positions to PrefsStore as the bookmark,
 * and the arrow buttons publish a new page and request its items, which come back through the same
 * two observers.
 */
package com.ixravel.apps_for_moslim.ui.quran;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.TooltipCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.adapter.quran.list.QuranModeListAdapter;
import com.ixravel.apps_for_moslim.binding.QuranModeListBinding;
import com.ixravel.apps_for_moslim.model.QuranItem;
import com.ixravel.apps_for_moslim.model.QuranNavigation;
import com.ixravel.apps_for_moslim.settings.PrefsStore;
import com.ixravel.apps_for_moslim.ui.start.StartViewModel;

import java.util.List;

/**
 * Serves as the adapter's row-selection listener and as the shared click handler for every toolbar
 * button, telling buttons apart by view identity in onClick.
 */
public class QuranModeListFragment extends Fragment
    implements QuranModeListAdapter.OnItemSelectedListener, View.OnClickListener {

  /**
   * Created in onCreateView and never cleared here, and read by both observers, so they depend on
   * the view having been inflated first.
   */
  private QuranModeListBinding binding;
  private QuranModeListAdapter adapter;
  /**
   * Replaced on every item update, so onClick's scroll-to-top acts on whichever manager is
   * currently attached.
   */
  private LinearLayoutManager layoutManager;

  /**
   * Last non-null page received from the view model; stays null until the first emission, and the
   * arrow handlers return early while it is null.
   */
  private QuranNavigation navigation;
  private QuranViewModel viewModel;
  private PrefsStore prefs;

  public QuranModeListFragment() {}

  /**
   * Shared by the toolbar back button and the system back callback, so both pop the navigation
   * stack in the same way.
   */
  private void navigateBack() {
    Navigation.findNavController(requireView()).navigateUp();
  }

  /**
   * Modes are tried in the order sura, hizb, juz, rub, and only the first whose flag is set and
   * whose item is non-null updates the toolbar. A null page is ignored, so the previous navigation
   * and buttons stay. If a flag is set but its item is null, the next mode is tried; if none
   * matches, navigation is still replaced while the buttons keep their old state.
   */
  private void updateNavigation(QuranNavigation page) {
    if (page != null) {
      navigation = page;
      if (navigation.isSura() && navigation.getSuraItem() != null) {
        if (navigation.getSuraItem().getNext() != null) {
          // When a neighbouring section exists, the button gets its title as a tooltip, this
          // fragment as its listener and the active icon.
          TooltipCompat.setTooltipText(binding.nextButton, navigation.getSuraItem().getNext().getTitle());
          binding.nextButton.setOnClickListener(this);
          binding.nextButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_toolbar_next));
        } else {
          // With no neighbour, removing the listener turns taps into no-ops and the disabled icon
          // shows this. The tooltip from an earlier section is left unchanged.
          binding.nextButton.setOnClickListener(null);
          binding.nextButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_toolbar_empty_disabled));
        }
        if (navigation.getSuraItem().getPrevious() != null) {
          TooltipCompat.setTooltipText(binding.previousButton, navigation.getSuraItem().getPrevious().getTitle());
          binding.previousButton.setOnClickListener(this);
          binding.previousButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_toolbar_previous));
        } else {
          binding.previousButton.setOnClickListener(null);
          binding.previousButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_toolbar_empty_disabled));
        }
        // The toolbar shows the title of the current section item.
        binding.titleText.setText(navigation.getSuraItem().getTitle());
      } else if (navigation.isHizb() && navigation.getHizbItem() != null) {
        if (navigation.getHizbItem().getNext() != null) {
          TooltipCompat.setTooltipText(binding.nextButton, navigation.getHizbItem().getNext().getTitle());
          binding.nextButton.setOnClickListener(this);
          binding.nextButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_toolbar_next));
        } else {
          binding.nextButton.setOnClickListener(null);
          binding.nextButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_toolbar_empty_disabled));
        }
        if (navigation.getHizbItem().getPrevious() != null) {
          TooltipCompat.setTooltipText(binding.previousButton, navigation.getHizbItem().getPrevious().getTitle());
          binding.previousButton.setOnClickListener(this);
          binding.previousButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_toolbar_previous));
        } else {
          binding.previousButton.setOnClickListener(null);
          binding.previousButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_toolbar_empty_disabled));
        }
        binding.titleText.setText(navigation.getHizbItem().getTitle());
      } else if (navigation.isJuz() && navigation.getJuzItem() != null) {
        if (navigation.getJuzItem().getNext() != null) {
          TooltipCompat.setTooltipText(binding.nextButton, navigation.getJuzItem().getNext().getTitle());
          binding.nextButton.setOnClickListener(this);
          binding.nextButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_toolbar_next));
        } else {
          binding.nextButton.setOnClickListener(null);
          binding.nextButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_toolbar_empty_disabled));
        }
        if (navigation.getJuzItem().getPrevious() != null) {
          TooltipCompat.setTooltipText(binding.previousButton, navigation.getJuzItem().getPrevious().getTitle());
          binding.previousButton.setOnClickListener(this);
          binding.previousButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_toolbar_previous));
        } else {
          binding.previousButton.setOnClickListener(null);
          binding.previousButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_toolbar_empty_disabled));
        }
        binding.titleText.setText(navigation.getJuzItem().getTitle());
      } else if (navigation.isRub() && navigation.getRubItem() != null) {
        if (navigation.getRubItem().getNext() != null) {
          TooltipCompat.setTooltipText(binding.nextButton, navigation.getRubItem().getNext().getTitle());
          binding.nextButton.setOnClickListener(this);
          binding.nextButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_toolbar_next));
        } else {
          binding.nextButton.setOnClickListener(null);
          binding.nextButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_toolbar_empty_disabled));
        }
        if (navigation.getRubItem().getPrevious() != null) {
          TooltipCompat.setTooltipText(binding.previousButton, navigation.getRubItem().getPrevious().getTitle());
          binding.previousButton.setOnClickListener(this);
          binding.previousButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_toolbar_previous));
        } else {
          binding.previousButton.setOnClickListener(null);
          binding.previousButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_toolbar_empty_disabled));
        }
        binding.titleText.setText(navigation.getRubItem().getTitle());
      }
    }
  }

  /**
   * Scrolls only when navigation was already delivered and the current section's number equals the
   * stored bookmark for that mode; otherwise the list starts at the top. Stored positions are
   * one-based, so a bookmark at position 5 scrolls to adapter index 4.
   */
  private void updateItems(List<QuranItem> items) {
    adapter.setItems(items);
    // A fresh layout manager drops the previous scroll offset, so a new section never inherits the
    // old section's position.
    layoutManager = new LinearLayoutManager(requireActivity());
    binding.recyclerView.setLayoutManager(layoutManager);
    // Scroll to the bookmarked item when it belongs to the shown section
    if (navigation != null) {
      if (navigation.isSura()
          && navigation.getSuraItem() != null
          && navigation.getSuraItem().getNumber() == prefs.getQuranBookmarkSura()) {
        layoutManager.scrollToPosition(prefs.getQuranBookmarkPositionInSura() - 1);
      } else if (navigation.isHizb()
          && navigation.getHizbItem() != null
          && navigation.getHizbItem().getNumber() == prefs.getQuranBookmarkHizb()) {
        layoutManager.scrollToPosition(prefs.getQuranBookmarkPositionInHizb() - 1);
      } else if (navigation.isJuz()
          && navigation.getJuzItem() != null
          && navigation.getJuzItem().getNumber() == prefs.getQuranBookmarkJuz()) {
        layoutManager.scrollToPosition(prefs.getQuranBookmarkPositionInJuz() - 1);
      } else if (navigation.isRub()
          && navigation.getRubItem() != null
          && navigation.getRubItem().getNumber() == prefs.getQuranBookmarkPage()) {
        layoutManager.scrollToPosition(prefs.getQuranBookmarkPositionInPage() - 1);
      }
    }
  }

  /**
   * All eight bookmark values are taken from the selected item, so whichever mode is opened later
   * finds a matching section number and position for this same item. A null item changes nothing.
   */
  @Override
  public void onItemSelected(QuranItem item) {
    if (item != null) {
      prefs.setQuranBookmarkPositionInSura(item.getPositionInSura());
      prefs.setQuranBookmarkPositionInHizb(item.getPositionInHizb());
      prefs.setQuranBookmarkPositionInJuz(item.getPositionInJuz());
      prefs.setQuranBookmarkPositionInPage(item.getPositionInPage());
      prefs.setQuranBookmarkHizb(item.getHizb());
      prefs.setQuranBookmarkJuz(item.getJuz());
      prefs.setQuranBookmarkPage(item.getPage());
      prefs.setQuranBookmarkSura(item.getSura());
      if (adapter != null) {
        // Rebinds every row so any row that depends on the stored bookmark reflects the new one.
        adapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * The callback is registered with this fragment as its lifecycle owner, so it is active only
   * while the fragment is and is removed when it is destroyed. Because it is enabled from the
   * start, system back always navigates up instead of using the activity default.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    OnBackPressedCallback backPressedCallback =
        new OnBackPressedCallback(true) {
          @Override
          public void handleOnBackPressed() {
            navigateBack();
          }
        };

    requireActivity()
        .getOnBackPressedDispatcher()
        .addCallback(this, backPressedCallback);
  }

  /**
   * For the arrow buttons, a fresh QuranNavigation with the same mode flag is linked to the
   * neighbour item and published through setPage before its items are requested. The page observer
   * then redraws the toolbar, and the items observer replaces the list.
   */
  @Override
  public void onClick(View v) {
    if (v == binding.backButton) {
      navigateBack();
    } else if (v == binding.scrollTopButton) {
      // Jumps to the first row of the current list without changing the bookmark.
      layoutManager.scrollToPosition(0);
    } else if (v == binding.nextButton) {
      // No page has been received yet, so there is no section to step from.
      if (navigation == null) {
        return;
      }
      if (navigation.isSura()
          && navigation.getSuraItem() != null
          && navigation.getSuraItem().getNext() != null) {
        QuranNavigation nextPage = new QuranNavigation();
        nextPage.setSura(true);
        nextPage.setSuraLink(navigation.getSuraItem().getNext());
        viewModel.setPage(nextPage);
        viewModel.loadSurahItems(nextPage.getSuraItem().getNumber());
      } else if (navigation.isHizb()
          && navigation.getHizbItem() != null
          && navigation.getHizbItem().getNext() != null) {
        QuranNavigation nextPage = new QuranNavigation();
        nextPage.setHizb(true);
        nextPage.setHizbLink(navigation.getHizbItem().getNext());
        viewModel.setPage(nextPage);
        viewModel.loadHizbItems(nextPage.getHizbItem().getNumber());
      } else if (navigation.isJuz()
          && navigation.getJuzItem() != null
          && navigation.getJuzItem().getNext() != null) {
        QuranNavigation nextPage = new QuranNavigation();
        nextPage.setJuz(true);
        nextPage.setJuzLink(navigation.getJuzItem().getNext());
        viewModel.setPage(nextPage);
        viewModel.loadJuzItems(nextPage.getJuzItem().getNumber());
      } else if (navigation.isRub()
          && navigation.getRubItem() != null
          && navigation.getRubItem().getNext() != null) {
        QuranNavigation nextPage = new QuranNavigation();
        nextPage.setRub(true);
        nextPage.setRubLink(navigation.getRubItem().getNext());
        viewModel.setPage(nextPage);
        viewModel.loadRubItems(nextPage.getRubItem().getNumber());
      }
    } else if (v == binding.previousButton) {
      // Mirrors the next branch but follows each mode's previous link.
      if (navigation == null) {
        return;
      }
      if (navigation.isSura()
          && navigation.getSuraItem() != null
          && navigation.getSuraItem().getPrevious() != null) {
        QuranNavigation prevPage = new QuranNavigation();
        prevPage.setSura(true);
        prevPage.setSuraLink(navigation.getSuraItem().getPrevious());
        viewModel.setPage(prevPage);
        viewModel.loadSurahItems(prevPage.getSuraItem().getNumber());
      } else if (navigation.isHizb()
          && navigation.getHizbItem() != null
          && navigation.getHizbItem().getPrevious() != null) {
        QuranNavigation prevPage = new QuranNavigation();
        prevPage.setHizb(true);
        prevPage.setHizbLink(navigation.getHizbItem().getPrevious());
        viewModel.setPage(prevPage);
        viewModel.loadHizbItems(prevPage.getHizbItem().getNumber());
      } else if (navigation.isJuz()
          && navigation.getJuzItem() != null
          && navigation.getJuzItem().getPrevious() != null) {
        QuranNavigation prevPage = new QuranNavigation();
        prevPage.setJuz(true);
        prevPage.setJuzLink(navigation.getJuzItem().getPrevious());
        viewModel.setPage(prevPage);
        viewModel.loadJuzItems(prevPage.getJuzItem().getNumber());
      } else if (navigation.isRub()
          && navigation.getRubItem() != null
          && navigation.getRubItem().getPrevious() != null) {
        QuranNavigation prevPage = new QuranNavigation();
        prevPage.setRub(true);
        prevPage.setRubLink(navigation.getRubItem().getPrevious());
        viewModel.setPage(prevPage);
        viewModel.loadRubItems(prevPage.getRubItem().getNumber());
      }
    }
  }

  /**
   * Only the back and scroll-to-top buttons get listeners here; the arrow buttons are wired per
   * page in updateNavigation. The layout manager set here is replaced as soon as the first item
   * list arrives.
   */
  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = QuranModeListBinding.inflate(inflater);
    prefs = new PrefsStore(requireActivity());
    binding.backButton.setOnClickListener(this);
    binding.scrollTopButton.setOnClickListener(this);
    adapter = new QuranModeListAdapter(getContext());
    // Fixed size lets the RecyclerView skip relayout of itself when only its content changes.
    binding.recyclerView.setHasFixedSize(true);
    layoutManager = new LinearLayoutManager(requireActivity());
    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.setAdapter(adapter);
    adapter.setOnItemSelectedListener(this);
    return binding.getRoot();
  }

  /**
   * Clears the keep-screen-on flag added in onViewCreated, so the window no longer stays awake
   * after this fragment is gone.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * Both view models come from the activity's provider, so their state is shared with other
   * fragments of the same activity. The observers use the view lifecycle, so they stop with the
   * view and are added again for each new view.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The screen stays awake while the list is shown, until onDestroy clears the flag.
    requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    StartViewModel startViewModel = new ViewModelProvider(requireActivity()).get(StartViewModel.class);
    // Tells the start screen model which screen is current and hides the bottom bar while this
    // list is open.
    startViewModel.setCurrentScreen(QuranModeListFragment.class.getName());
    startViewModel.setBottomBarVisible(false);
    viewModel = new ViewModelProvider(requireActivity()).get(QuranViewModel.class);
    // Page updates are observed before item updates because updateItems reads navigation to decide
    // whether to scroll to the bookmark.
    viewModel.getPage().observe(getViewLifecycleOwner(), this::updateNavigation);
    viewModel.getItems().observe(getViewLifecycleOwner(), this::updateItems);
  }
}
